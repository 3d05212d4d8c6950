/*
 * Converts a LogoutRequest to and from UTF-8 XML whose root element holds the type, user name and
 * password as attributes. It uses the same root and credential attribute names as
 * PilihMesinRequestXML. read rebuilds the request from the two credential attributes only, and
 * returns null on a parse or I/O failure.
 */
package com.example.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.InputSource;

public class LogoutRequestXML {
	
	/**
	 * The bytes are UTF-8, the charset the reader assumes for XML without a declaration.
	 */
	public byte[] write(LogoutRequest request) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(request.getType()));
		root.setAttribute("christine", request.getUserName());
		root.setAttribute("charlie", request.getPassword());
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	
	public LogoutRequest read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never load external entities
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Document doc;
		try {
			doc = builder.build(in);
			Element root = doc.getRootElement();
			
			LogoutRequest request = new LogoutRequest();
			// getAttributeValue returns null for an absent attribute rather than failing, so read
			// can return a request whose fields are null.
			request.setUserName(root.getAttributeValue("christine"));
			request.setPassword(root.getAttributeValue("charlie"));
			return request;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		return null;
	}

}
