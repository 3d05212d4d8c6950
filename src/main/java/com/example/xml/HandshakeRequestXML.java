/*
 * Writes a HandshakeRequest with JDOM and reads it back by searching the text, with no XML parser.
 * write appends StringUtil.getTerminatedNullCharacter() and encodes with the platform default
 * charset. read(byte[]) decodes with that same default, so both sides must share the charset. read
 * returns a request whose username and key are the quoted values found after each attribute name.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

public class HandshakeRequestXML{
	private static final String TEXT_PUBLIC_KEY = "cvwn";
	
	public byte[] write(HandshakeRequest obj) {
		Element root = new Element(GameFormat.TEXT_ROOT);
		
		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));
		root.setAttribute(GameFormat.TEXT_USERNAME, obj.getUserName());
		root.setAttribute(TEXT_PUBLIC_KEY, obj.getBase64PublicKey());
	
		XMLOutputter xmlOut = new XMLOutputter();
		String strResult = xmlOut.outputString(root);
		
		StringBuilder sb = new StringBuilder(strResult).append(StringUtil.getTerminatedNullCharacter());
		
		// getBytes() with no argument uses the JVM's default charset.
		return sb.toString().getBytes();
	}
	
	public HandshakeRequest read(byte[] data) {		
		return read(new String(data));
	}
	
	public HandshakeRequest read(String data) {			
		HandshakeRequest obj = new HandshakeRequest();
		// The terminator written by write stays at the end of the string, past the last quoted
		// value, so neither parse reaches it.
		obj.setUserName(parseUserName(data));
		obj.setBase64PublicKey(parsePublicKey(data));
	
		return obj;		
	}
	
	/**
	 * The value ends at the next double quote. XMLOutputter writes a quote inside a value as
	 * &quot;, so the value comes back still escaped.
	 */
	private String parseUserName(String data) {
		// '="' = 2 char length, so int[] += 2
		int idx = data.indexOf(GameFormat.TEXT_USERNAME);
		int lenStr = GameFormat.TEXT_USERNAME.length();
		String subData = data.substring(idx + lenStr + 2);
		String onlyUsr = subData.substring(0, subData.indexOf("\""));
		
		return onlyUsr;		
	}
	
	private String parsePublicKey(String data) {
		// '="' = 2 char length, so int[] += 2
		int idx = data.indexOf(TEXT_PUBLIC_KEY);
		int lenStr = TEXT_PUBLIC_KEY.length();
		// A Base64 key holds no double quote, so the first quote after it ends the value; for
		// cvwn="AAAA" the result is AAAA.
		String subData = data.substring(idx + lenStr + 2);
		String onlyPubKey = subData.substring(0, subData.indexOf("\""));
		
		return onlyPubKey;		
	}

}
