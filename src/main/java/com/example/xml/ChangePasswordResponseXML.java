/*
 * Serialises a ChangePasswordResponse into one veronica element and parses it back with JDOM.
 * write emits type and status as decimal strings plus the ikcq, wrnf and srdg string attributes,
 * as UTF-8 with no suffix. read restores status and the three strings. The constants are the only
 * link between the two directions.
 */
package com.example.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class ChangePasswordResponseXML {
	private static final String TEXT_MESSAGE = "srdg";
	private static final String TEXT_PASSWORD_LAMA = "ikcq";
	private static final String TEXT_PASSWORD_BARU = "wrnf";
	public ChangePasswordResponseXML() {}

	/**
	 * getPasswordLama, getPasswordBaru and getMessage must not return null, as JDOM rejects null
	 * attribute values.
	 */
	public byte[] write(ChangePasswordResponse oResponse){
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oResponse.getType()));
		oRoot.setAttribute("fenny", String.valueOf(oResponse.getStatus()));
		oRoot.setAttribute(TEXT_PASSWORD_LAMA, oResponse.getPasswordLama());
		oRoot.setAttribute(TEXT_PASSWORD_BARU, oResponse.getPasswordBaru());
		oRoot.setAttribute(TEXT_MESSAGE, oResponse.getMessage());
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		
		return sMessage.getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * A missing or non-numeric fenny makes Integer.parseInt throw NumberFormatException, which
	 * escapes to the caller. Only parse and I/O errors are printed and turned into null. The three
	 * string attributes come back as null when absent.
	 */
	public ChangePasswordResponse read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			ChangePasswordResponse oResponse = new ChangePasswordResponse();
			
			oResponse.setStatus(Integer.parseInt(rootNode.getAttributeValue("fenny")));
			oResponse.setPasswordLama(rootNode.getAttributeValue(TEXT_PASSWORD_LAMA));
			oResponse.setPasswordBaru(rootNode.getAttributeValue(TEXT_PASSWORD_BARU));
			oResponse.setMessage(rootNode.getAttributeValue(TEXT_MESSAGE));
			
			return oResponse;
		} catch (JDOMException e) {
			// handle JDOMException
			e.printStackTrace();
		} catch (IOException e) {
			// handle IOException
			e.printStackTrace();
		}
		return null;
	}
}
