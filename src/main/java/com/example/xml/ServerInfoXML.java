/*
 * Converts a ServerInfo to and from a veronica XML element with the type, message and last-coin
 * flag as attributes. write ends the XML with StringUtil's terminator character before encoding it
 * as UTF-8. read parses bytes with SAXBuilder and returns a new ServerInfo, or null when parsing
 * fails.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class ServerInfoXML {
	private static final String TEXT_LAST_COIN = "lfvtg";
	private static final String TEXT_MESSAGE = "yxkfh";
	public byte[] write(ServerInfo info){
		Element veronicaElem = new Element("veronica");
		veronicaElem.setAttribute("dilys", String.valueOf(info.getType()));
		// JDOM refuses a null attribute value, so the message must not have been set to null; the
		// default empty string is fine.
		veronicaElem.setAttribute(TEXT_MESSAGE, info.getMessage());
		veronicaElem.setAttribute(TEXT_LAST_COIN, String.valueOf(info.isLastCoin()));
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(veronicaElem);
		StringBuilder sb = new StringBuilder(message);
		sb.append(StringUtil.getTerminatedNullCharacter());
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}
	public ServerInfo read(byte[] buff){
		InputStream in = new ByteArrayInputStream(buff);
		SAXBuilder builder = new SAXBuilder();
		// refuse DOCTYPE declarations so no external entities get resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			ServerInfo info = new ServerInfo();
			info.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			// Boolean.valueOf never throws: a missing attribute or any text other than true, in
			// any letter case, gives false. A missing message attribute sets the message to null.
			info.setLastCoin(Boolean.valueOf(root.getAttributeValue(TEXT_LAST_COIN)));
			return info;
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
