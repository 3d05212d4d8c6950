/*
 * Turns a CheckAvailableReferralCodeRequest into a veronica element and back. write puts the type,
 * user name, password and dprw value in attributes and returns UTF-8 bytes with no suffix. read
 * fills a new request from christine, charlie and dprw. The layout matches
 * CreateReferralCodeRequestXML except for the name of the code attribute, which is dprw here and
 * cwpi there.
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

public class CheckAvailableReferralCodeRequestXML {
	private static final String TEXT_REFERRAL_CODE = "dprw";
	
	public CheckAvailableReferralCodeRequestXML(){}
	
	public byte[] write(CheckAvailableReferralCodeRequest oRequest){
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oRequest.getType()));
		oRoot.setAttribute("christine", oRequest.getUserName());
		oRoot.setAttribute("charlie", oRequest.getPassword());
		oRoot.setAttribute(TEXT_REFERRAL_CODE, oRequest.getReferralCode());
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		
		// No suffix is appended, and the bytes are UTF-8.
		return sMessage.getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Nothing here is parsed as a number, so a missing attribute just gives null in the request.
	 * Only parse and I/O errors are caught, printed and turned into null. The dilys attribute is
	 * not read.
	 */
	public CheckAvailableReferralCodeRequest read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			CheckAvailableReferralCodeRequest oRequest = new CheckAvailableReferralCodeRequest();
			
			oRequest.setUserName(rootNode.getAttributeValue("christine"));
			oRequest.setPassword(rootNode.getAttributeValue("charlie"));
			oRequest.setReferralCode(rootNode.getAttributeValue(TEXT_REFERRAL_CODE));
			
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
