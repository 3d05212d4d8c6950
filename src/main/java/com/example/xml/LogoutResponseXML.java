/*
 * Converts a LogoutResponse to and from UTF-8 XML. write stores the type, status and message as
 * root attributes, and read parses the status and message into a new response. read returns null
 * when the bytes are not well-formed XML or the status is missing or not an integer.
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

public class LogoutResponseXML {
	
	/**
	 * This message attribute name belongs to this class only and differs from the one
	 * LoginResponseXML uses for its message.
	 */
	private static String TEXT_MESSAGE = "dnwfz";

	public byte[] write(LogoutResponse response) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(response.getType()));
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute(TEXT_MESSAGE, response.getMessage());
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
			
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	public LogoutResponse read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never load external entities
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Document doc;
		try {
			doc = builder.build(in);
			Element root = doc.getRootElement();
			LogoutResponse response = new LogoutResponse();
			// Status is parsed first; if it fails, the message is never read and the whole result
			// is null.
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			return response;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		return null;
	}
}
