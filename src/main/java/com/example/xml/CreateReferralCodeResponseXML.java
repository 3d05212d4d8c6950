/*
 * Serialises a CreateReferralCodeResponse as one veronica element whose dilys, fenny and xdmp
 * attributes carry type, status and message, returned as UTF-8 with no suffix. It parses such
 * bytes back into a new response with status and message.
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

public class CreateReferralCodeResponseXML {
	private static final String TEXT_MESSAGE = "xdmp";
	public CreateReferralCodeResponseXML(){}
	
	public byte[] write(CreateReferralCodeResponse oResponse){
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oResponse.getType()));
		oRoot.setAttribute("fenny", String.valueOf(oResponse.getStatus()));
		oRoot.setAttribute(TEXT_MESSAGE, oResponse.getMessage());
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		
		return sMessage.getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Integer.parseInt on a missing or non-numeric fenny throws NumberFormatException out of this
	 * method. Only parse and I/O errors are printed and become null. For fenny="0" xdmp="ok" the
	 * result has status 0 and message ok.
	 */
	public CreateReferralCodeResponse read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			CreateReferralCodeResponse oResponse = new CreateReferralCodeResponse();
			
			oResponse.setStatus(Integer.parseInt(rootNode.getAttributeValue("fenny")));
			oResponse.setMessage(rootNode.getAttributeValue(TEXT_MESSAGE));
			
			return oResponse;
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
