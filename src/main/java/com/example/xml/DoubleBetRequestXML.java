/*
 * Maps a DoubleBetRequest to a root element carrying credentials and three integer attributes, and
 * maps it back. write emits the type, username, password, bet, double bet type and score
 * attributes and returns UTF-8 bytes. read takes every one of these except type and returns null
 * on any exception. The attribute name constants are public here, so they are visible outside this
 * class.
 */
package com.example.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class DoubleBetRequestXML {
	public final static String TEXT_BET = "pirn";
	public final static String TEXT_DOUBLE_BET_TYPE = "dhfk";
	public final static String TEXT_SCORE = "uryg";
	
	public byte[] write(DoubleBetRequest obj) {
		Element root = new Element(GameFormat.TEXT_ROOT);
		
		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));
		
		root.setAttribute(GameFormat.TEXT_USERNAME, obj.getUserName());
		root.setAttribute(GameFormat.TEXT_PASSWORD, obj.getPassword());
		// Each int is written with String.valueOf as plain decimal, such as "-5" or "100", which
		// Integer.parseInt in read accepts back.
		root.setAttribute(TEXT_BET, String.valueOf(obj.getBet()));
		root.setAttribute(TEXT_DOUBLE_BET_TYPE, String.valueOf(obj.getDoubleBetType()));		
		root.setAttribute(TEXT_SCORE, String.valueOf(obj.getScore()));
		
		XMLOutputter xmlOut = new XMLOutputter();		
		String strResult = xmlOut.outputString(root);
				
		return strResult.getBytes(StandardCharsets.UTF_8);
	}
	
	
	public DoubleBetRequest read(byte[] data) {			
		InputStream  inStream = new ByteArrayInputStream(data);
		SAXBuilder builder = new SAXBuilder();
		// messages never carry a DOCTYPE; refusing it blocks external entities
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		
		try {
			Document document = builder.build(inStream);
			
			Element rootNode = document.getRootElement();
			
			DoubleBetRequest obj = new DoubleBetRequest();
			
			obj.setUserName(rootNode.getAttributeValue(GameFormat.TEXT_USERNAME));
			obj.setPassword(rootNode.getAttributeValue(GameFormat.TEXT_PASSWORD));
			// If any of the three numeric attributes is missing or not an int, parseInt throws and
			// read returns null rather than a partly filled object.
			obj.setBet(Integer.parseInt(rootNode.getAttributeValue(TEXT_BET)));		
			obj.setDoubleBetType(Integer.parseInt(rootNode.getAttributeValue(TEXT_DOUBLE_BET_TYPE)));
			obj.setScore(Integer.parseInt(rootNode.getAttributeValue(TEXT_SCORE)));			
			
			return obj;			
		}
		catch(JDOMException jdomex) {
			jdomex.printStackTrace();
		}
		catch(NumberFormatException nfex) {
			nfex.printStackTrace();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return null;		
	}
}
