/*
 * Converts a ChangePasswordRequest to and from a single veronica element. write sets the type,
 * user name, password and ljrn value as attributes, with no trailing suffix. read rebuilds a
 * request from christine, charlie and ljrn and ignores dilys.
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

public class ChangePasswordRequestXML {
	private static final String TEXT_PASSWORD_BARU = "ljrn";
	public ChangePasswordRequestXML() {}

	/**
	 * All three string getters must return non-null values, since JDOM rejects a null attribute
	 * value.
	 */
	public byte[] write(ChangePasswordRequest oRequest) {
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oRequest.getType()));
		oRoot.setAttribute("christine", oRequest.getUserName());
		oRoot.setAttribute("charlie", oRequest.getPassword());
		oRoot.setAttribute(TEXT_PASSWORD_BARU, oRequest.getPasswordBaru());
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		
		// Unlike the colokan writers, no StringUtil suffix is appended. The bytes are UTF-8, as
		// the reader expects.
		return sMessage.getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * All three values are read as plain strings, so a missing attribute gives null in the request
	 * rather than an error. Only parse and I/O failures are caught; they are printed and the
	 * method returns null.
	 */
	public ChangePasswordRequest read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			ChangePasswordRequest oRequest = new ChangePasswordRequest();
			
			oRequest.setUserName(rootNode.getAttributeValue("christine"));
			oRequest.setPassword(rootNode.getAttributeValue("charlie"));
			oRequest.setPasswordBaru(rootNode.getAttributeValue(TEXT_PASSWORD_BARU));
			
			return oRequest;
		}catch (JDOMException e) {
			// handle JDOMException
			e.printStackTrace();
		}catch (IOException ioe) {
			// handle IOException
			ioe.printStackTrace();
		}
		return null;
	}

}
