/*
 * Writes a Ping as a root element holding only its type attribute, encoded as UTF-8.
 */
package com.example.xml;

import java.nio.charset.StandardCharsets;
import com.example.utils.StringUtil;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

public class PingXML {
	/**
	 * @return the object already terminated by \0
	 * 
	 */
	public byte[] write(Ping ping) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(ping.getType()));
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		// The terminator is appended before encoding, so it ends the byte array; no other write
		// method shown here adds one.
		StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}
}
