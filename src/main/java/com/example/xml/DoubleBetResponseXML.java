/*
 * Maps a DoubleBetResponse to a root element with type, status, openCard and four numeric
 * attributes, and maps it back. write encodes the serialized element as UTF-8. read parses with
 * SAXBuilder, sets every field except type, and returns null when parsing or any number conversion
 * fails.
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

public class DoubleBetResponseXML {
	/**
	 * These attribute names belong to this class; TEXT_BET here has a different value from
	 * DoubleBetRequestXML.TEXT_BET, so the request and the response name the bet differently.
	 */
	private static final String TEXT_OPEN_CARD = "prts";
	
	private static final String TEXT_BET = "khru";
	private static final String TEXT_WIN_BET = "ivzy";
	private static final String TEXT_BET_TYPE = "kgjw";
	private static final String TEXT_CREDIT = "qirln";
		
	public byte[] write(DoubleBetResponse obj) {
		Element root = new Element(GameFormat.TEXT_ROOT);

		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));
		root.setAttribute(GameFormat.TEXT_STATUS, String.valueOf(obj.getStatus()));

		// openCard defaults to an empty string in DoubleBetResponse, so an unset card writes an
		// empty attribute.
		root.setAttribute(TEXT_OPEN_CARD, obj.getOpenCard());
		root.setAttribute(TEXT_BET, String.valueOf(obj.getBet()));
		root.setAttribute(TEXT_WIN_BET, String.valueOf(obj.getWinBet()));
		root.setAttribute(TEXT_BET_TYPE, String.valueOf(obj.getBetType()));
		root.setAttribute(TEXT_CREDIT, String.valueOf(obj.getCredit()));

		XMLOutputter xmlOut = new XMLOutputter();
		String strResult = xmlOut.outputString(root);
				
		return strResult.getBytes(StandardCharsets.UTF_8);
	}

	public DoubleBetResponse read(byte[] data) {
		InputStream inStream = new ByteArrayInputStream(data);
		SAXBuilder builder = new SAXBuilder();
		// messages never carry a DOCTYPE; refusing it blocks external entities
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		
		try {
			Document document = builder.build(inStream);

			Element rootNode = document.getRootElement();

			DoubleBetResponse obj = new DoubleBetResponse();
			obj.setStatus(Integer.parseInt(rootNode.getAttributeValue(GameFormat.TEXT_STATUS)));
			// A missing openCard attribute sets null, replacing the empty default.
			obj.setOpenCard(rootNode.getAttributeValue(TEXT_OPEN_CARD));
			obj.setBet(Integer.parseInt(rootNode.getAttributeValue(TEXT_BET)));
			obj.setWinBet(Integer.parseInt(rootNode.getAttributeValue(TEXT_WIN_BET)));
			obj.setBetType(Integer.parseInt(rootNode.getAttributeValue(TEXT_BET_TYPE)));
			// credit is a long, so it is parsed with Long.parseLong; a value past the int range,
			// such as 3000000000, still reads back intact.
			obj.setCredit(Long.parseLong(rootNode.getAttributeValue(TEXT_CREDIT)));
			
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
