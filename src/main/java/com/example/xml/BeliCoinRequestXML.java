/*
 * Converts a BeliCoinRequest to XML and back, placing the type, credentials and credit in
 * attributes of one root element. write returns the bare XML in UTF-8 with no terminator appended.
 * read catches any Exception and returns null.
 */
package com.example.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class BeliCoinRequestXML {
	private static final String TEXT_CREDIT = "hl";
	
	public byte[] write(BeliCoinRequest request) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(request.getType()));
		
		root.setAttribute("christine", request.getUserName());
		root.setAttribute("charlie", request.getPassword());
		root.setAttribute(TEXT_CREDIT, String.valueOf(request.getCredit()));
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	public BeliCoinRequest read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never resolve external entities
		builder.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			
			BeliCoinRequest request = new BeliCoinRequest();
			request.setUserName(root.getAttributeValue("christine"));
			request.setPassword(root.getAttributeValue("charlie"));
			// credit must be present and numeric, otherwise parseInt throws and read returns null.
			// Name and password are copied as-is and are null when their attributes are absent.
			request.setCredit(Integer.parseInt(root.getAttributeValue(TEXT_CREDIT)));
			
			return request;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}
}
