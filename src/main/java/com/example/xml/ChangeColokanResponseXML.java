/*
 * Encodes a ChangeColokanResponse as attributes of one veronica element and decodes it again with
 * JDOM. write stores type, status and colokan as decimal strings under dilys, fenny and kjrn, adds
 * the StringUtil suffix and returns UTF-8 bytes. read parses status and colokan back and leaves
 * the type at the fixed value the new object starts with.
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

public class ChangeColokanResponseXML {
	private static final String TEXT_COLOKAN = "kjrn";
	
	public ChangeColokanResponseXML(){}
	
	public byte[] write(ChangeColokanResponse oResponse){
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oResponse.getType()));
		oRoot.setAttribute("fenny", String.valueOf(oResponse.getStatus()));
		oRoot.setAttribute(TEXT_COLOKAN, String.valueOf(oResponse.getColokan()));
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		// As in the request writer, the StringUtil suffix follows the element, and the bytes are
		// UTF-8.
		StringBuilder oSB = new StringBuilder(sMessage).append(StringUtil.getTerminatedNullCharacter());
		
		return oSB.toString().getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Any failure is printed and gives null, so callers must check for null. This includes a
	 * missing or non-numeric fenny or kjrn value that makes Integer.parseInt throw. For fenny="1"
	 * kjrn="5" the result has status 1 and colokan 5.
	 */
	public ChangeColokanResponse read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			ChangeColokanResponse oResponse = new ChangeColokanResponse();
			
			oResponse.setStatus(Integer.parseInt(rootNode.getAttributeValue("fenny")));
			oResponse.setColokan(Integer.parseInt(rootNode.getAttributeValue(TEXT_COLOKAN)));
			
			return oResponse;
		}catch (JDOMException e) {
			// handle JDOMException
			e.printStackTrace();
		}catch (IOException ioe) {
			// handle IOException
			ioe.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
