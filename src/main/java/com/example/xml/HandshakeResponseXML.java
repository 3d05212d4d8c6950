/*
 * Writes a HandshakeResponse with JDOM, appending StringUtil.getTerminatedNullCharacter() and
 * encoding with the default charset. It reads the response back by searching the text for each
 * attribute name instead of using an XML parser. read returns null only when the status text is
 * not an int. Other failures, such as a value with no closing quote, throw
 * StringIndexOutOfBoundsException to the caller.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

public class HandshakeResponseXML {
	private static final String TEXT_MESSAGE = "dfcl";
	private static final String TEXT_PUBLIC_KEY = "nkrs";

	
	public byte[] write(HandshakeResponse obj) {
		Element root = new Element(GameFormat.TEXT_ROOT);

		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));		
		root.setAttribute(GameFormat.TEXT_STATUS, String.valueOf(obj.getStatus()));
		root.setAttribute(TEXT_MESSAGE, obj.getMessage());
		root.setAttribute(TEXT_PUBLIC_KEY, obj.getBase64PublicKey());		

		XMLOutputter xmlOut = new XMLOutputter();
		String strResult = xmlOut.outputString(root);
		
		StringBuilder sb = new StringBuilder(strResult).append(StringUtil.getTerminatedNullCharacter());
		
		return sb.toString().getBytes();
	}

	public HandshakeResponse read(byte[] data) {
		return read(new String(data));
	}
	
	public HandshakeResponse read(String data) {		
		try {
			HandshakeResponse obj = new HandshakeResponse();			
			// Status is parsed first, so a bad status returns null before the message or key is
			// read.
			obj.setStatus(Integer.parseInt(parseStatus(data)));
			obj.setMessage(parseMessage(data));
			obj.setBase64PublicKey(parsePublicKey(data));

			return obj;			
		}
		catch(NumberFormatException nfex) {
			// malformed status value
		}
		return null;
	}
	
	private String parseStatus(String data) {
		// '="' = 2 char length, so int[] += 2
		int idx = data.indexOf(GameFormat.TEXT_STATUS);
		int lenStr = GameFormat.TEXT_STATUS.length();
		// For fenny="201" the text after '="' starts 201", and cutting at the quote gives 201,
		// which read turns into GameFormat.STATUS_OK.
		String subData = data.substring(idx + lenStr + 2);
		String onlyStatus = subData.substring(0, subData.indexOf("\""));
		
		return onlyStatus;		
	}
	
	private String parseMessage(String data) {
		// '="' = 2 char length, so int[] += 2
		int idx = data.indexOf(TEXT_MESSAGE);
		int lenStr = TEXT_MESSAGE.length();
		String subData = data.substring(idx + lenStr + 2);
		// The message comes back with any &quot; or &amp; still escaped, since no XML decoding
		// happens.
		String onlyMessage = subData.substring(0, subData.indexOf("\""));
		
		return onlyMessage;				
	}
	
	private String parsePublicKey(String data) {
		// '="' = 2 char length, so int[] += 2
		int idx = data.indexOf(TEXT_PUBLIC_KEY);
		int lenStr = TEXT_PUBLIC_KEY.length();
		String subData = data.substring(idx + lenStr + 2);
		String onlyPublicKey = subData.substring(0, subData.indexOf("\""));
		
		return onlyPublicKey;						
	}
}
