/*
 * Converts a CipherMessage to a veronica element with christine and xjrl attributes, and back.
 * write builds the element with JDOM, adds the StringUtil suffix and encodes with the platform
 * default charset. read does not parse XML; it finds each attribute by plain text search. It
 * therefore depends on the double-quoted name="value" form that XMLOutputter produces.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

public class CipherMessageXML {
	private static final String TEXT_BASE64 = "xjrl";
	public CipherMessageXML(){}
	
	public byte[] write(CipherMessage oMessage){
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oMessage.getType()));
		oRoot.setAttribute("christine", oMessage.getUserName());
		oRoot.setAttribute(TEXT_BASE64, oMessage.getBase64Message());
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sXmlMessage = oXmlOut.outputString(oRoot);
		StringBuilder oSB = new StringBuilder(sXmlMessage).append(StringUtil.getTerminatedNullCharacter());
		
		return oSB.toString().getBytes();
	}
	
	/**
	 * new String uses the platform default charset, so it matches the getBytes call in write only
	 * when both sides share that default.
	 */
	public CipherMessage read(byte[] arrUtXmlMessage){
		String sXmlMessage = new String(arrUtXmlMessage);
		return read(sXmlMessage);
	}
	
	public CipherMessage read(String sXmlMessage){
		CipherMessage oMessage = new CipherMessage();
		oMessage.setUserName(parseUserName(sXmlMessage));
		oMessage.setBase64Message(parseBase64Cipher(sXmlMessage));
		
		return oMessage;
	}
	
	private String parseUserName(String sXmlMessage){
		String sPatterned = "christine";
		int idx = sXmlMessage.indexOf(sPatterned);
		int lenStr = sPatterned.length();
		// The +2 skips the =" after the name, so for christine="bob" the cut starts at b. The
		// first match anywhere in the text is used, and entities such as &amp; are not decoded.
		String sSplitStr = sXmlMessage.substring(idx + lenStr + 2);
		return sSplitStr.substring(0, sSplitStr.indexOf("\""));
	}
	
	/**
	 * This uses the same cut as parseUserName: for xjrl="abc" the start is idx + 4 + 2, the a.
	 * Base64 text holds no double quote, so the next quote ends the value.
	 */
	private String parseBase64Cipher(String sXmlMessage){
		int idx = sXmlMessage.indexOf(TEXT_BASE64);
		int lenStr = TEXT_BASE64.length();
		String sSplitStr = sXmlMessage.substring(idx + lenStr + 2);
		return sSplitStr.substring(0, sSplitStr.indexOf("\""));
	}
}
