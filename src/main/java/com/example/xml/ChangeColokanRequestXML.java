/*
 * Turns a ChangeColokanRequest into a one-element XML message and back. write puts getType, the
 * user name, the password and the colokan number as attributes of a veronica element, adds the
 * StringUtil suffix and encodes the text as UTF-8. read parses such bytes with JDOM and fills a
 * new request from the christine, charlie and pghsc attributes. The two methods share only the
 * attribute names, so a name change must be made in both.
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

public class ChangeColokanRequestXML {
	private static final String TEXT_COLOKAN = "pghsc";
	public ChangeColokanRequestXML(){}
	
	public byte[] write(ChangeColokanRequest oRequest) throws IOException{
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oRequest.getType()));
		oRoot.setAttribute("christine", oRequest.getUserName());
		oRoot.setAttribute("charlie", oRequest.getPassword());
		oRoot.setAttribute(TEXT_COLOKAN, String.valueOf(oRequest.getColokan()));
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		StringBuilder oSB = new StringBuilder(sMessage).append(StringUtil.getTerminatedNullCharacter());
		
		// UTF-8, the charset the reader assumes for XML without a declaration.
		return oSB.toString().getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * The dilys attribute is not read here. A missing or non-numeric pghsc value makes
	 * Integer.parseInt throw NumberFormatException, which is not caught and reaches the caller.
	 * Parse and I/O errors are printed and give null.
	 */
	public ChangeColokanRequest read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			ChangeColokanRequest oRequest = new ChangeColokanRequest();
			
			oRequest.setUserName(rootNode.getAttributeValue("christine"));
			oRequest.setPassword(rootNode.getAttributeValue("charlie"));
			oRequest.setColokan(Integer.parseInt(rootNode.getAttributeValue(TEXT_COLOKAN)));
			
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
