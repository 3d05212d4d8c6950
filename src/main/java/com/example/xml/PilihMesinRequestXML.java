/*
 * Converts a PilihMesinRequest to and from UTF-8 XML. write puts the type, user name, password and
 * nomorMesin on the root element, and read parses them back. It shares the root and credential
 * attribute names with LogoutRequestXML and adds one numeric attribute.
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

public class PilihMesinRequestXML {
	
	private static final String TEXT_NOMOR_MESIN = "ikjw";

	public byte[] write(PilihMesinRequest request) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(request.getType()));
		root.setAttribute("christine", request.getUserName());
		root.setAttribute("charlie", request.getPassword());
		root.setAttribute(TEXT_NOMOR_MESIN, String.valueOf(request.getNomorMesin()));
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	
	public PilihMesinRequest read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never load external entities
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Document doc;
		try {
			doc = builder.build(in);
			Element root = doc.getRootElement();
			
			PilihMesinRequest request = new PilihMesinRequest();
			request.setUserName(root.getAttributeValue("christine"));
			request.setPassword(root.getAttributeValue("charlie"));
			// NumberFormatException is not among the caught types here, so a missing or
			// non-numeric nomorMesin propagates to the caller instead of producing null.
			request.setNomorMesin(Integer.parseInt(root.getAttributeValue(TEXT_NOMOR_MESIN)));
			return request;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		// Reached only after a caught parse or I/O error.
		return null;
	}

}
