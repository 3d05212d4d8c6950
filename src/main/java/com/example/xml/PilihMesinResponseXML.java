/*
 * Converts a PilihMesinResponse to and from UTF-8 XML in which every field is an attribute of a
 * single root element, including the six card names in fixed order. write replaces a null message
 * or card name with an empty string. read builds a new response and falls back to defaults only
 * for rasioMesin and a missing message. Any other missing or non-numeric number, or malformed XML,
 * makes read return null.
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
import org.xml.sax.InputSource;

public class PilihMesinResponseXML {
	
	private static final String TEXT_NOMOR_MESIN = "kjrn";
	private static final String TEXT_BET_NOMINAL = "pqns";
	private static final String TEXT_RASIO_MESIN = "ljxt";
	private static final String TEXT_COLOKAN = "wtnz";

	private static final String TEXT_BS_ROYAL_FLUSH = "anhr";
	private static final String TEXT_BS_FIVE_OF_A_KIND = "bfre";
	private static final String TEXT_BS_STRAIGHT_FLUSH = "shyhl";
	private static final String TEXT_BS_FOUR_OF_A_KIND = "itln";
	
	private static final String TEXT_MESSAGE = "rnich";
	
	/**
	 * Each card constant maps to one array index, card 1 to index 0 through card 6 to index 5, in
	 * both write and read.
	 */
	private static String TEXT_OPENED_CARD_1 = "mtha";
	private static String TEXT_OPENED_CARD_2 = "sust";
	private static String TEXT_OPENED_CARD_3 = "dibng";
	private static String TEXT_OPENED_CARD_4 = "tkmrz";
	private static String TEXT_OPENED_CARD_5 = "iownd";
	private static String TEXT_OPENED_CARD_6 = "cfwnk";


	public byte[] write(PilihMesinResponse response) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(response.getType()));
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute(TEXT_NOMOR_MESIN, String.valueOf(response.getNomorMesin()));
		root.setAttribute(TEXT_BET_NOMINAL, String.valueOf(response.getBetNominal()));
		root.setAttribute(TEXT_RASIO_MESIN, String.valueOf(response.getRasioMesin()));
		root.setAttribute(TEXT_COLOKAN, String.valueOf(response.getColokan()));

		root.setAttribute(TEXT_BS_ROYAL_FLUSH, String.valueOf(response.getBonusSampingRoyalFlush()));
		root.setAttribute(TEXT_BS_FIVE_OF_A_KIND, String.valueOf(response.getBonusSampingFiveOfAKind()));
		root.setAttribute(TEXT_BS_STRAIGHT_FLUSH, String.valueOf(response.getBonusSampingStraightFlush()));
		root.setAttribute(TEXT_BS_FOUR_OF_A_KIND, String.valueOf(response.getBonusSampingFourOfAKind()));
		
		String msg = response.getMessage();
		// A null message is written as an empty attribute, so after a round trip it is empty
		// rather than null.
		if (msg == null)
			msg = "";
		root.setAttribute(TEXT_MESSAGE, msg);

		// The array must hold at least six entries: a shorter one throws
		// ArrayIndexOutOfBoundsException below, and entries past index 5 are not written.
		String ocnames[] = response.getOpenedCardNames();
		// A null name is written as an empty string, so read gets an empty string back for it;
		// only an attribute absent from the XML comes back null.
		root.setAttribute(TEXT_OPENED_CARD_1, ocnames[0] == null ? "" : ocnames[0]);
		root.setAttribute(TEXT_OPENED_CARD_2, ocnames[1] == null ? "" : ocnames[1]);
		root.setAttribute(TEXT_OPENED_CARD_3, ocnames[2] == null ? "" : ocnames[2]);
		root.setAttribute(TEXT_OPENED_CARD_4, ocnames[3] == null ? "" : ocnames[3]);
		root.setAttribute(TEXT_OPENED_CARD_5, ocnames[4] == null ? "" : ocnames[4]);
		root.setAttribute(TEXT_OPENED_CARD_6, ocnames[5] == null ? "" : ocnames[5]);
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	public PilihMesinResponse read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never load external entities
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Document doc;
		try {
			doc = builder.build(in);
			Element root = doc.getRootElement();
			PilihMesinResponse response = new PilihMesinResponse();
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setNomorMesin(Integer.parseInt(root.getAttributeValue(TEXT_NOMOR_MESIN)));
			response.setBetNominal(Integer.parseInt(root.getAttributeValue(TEXT_BET_NOMINAL)));
			try {
				// A missing or non-numeric rasioMesin is skipped and the default 1 from
				// PilihMesinResponse stays; colokan on the next line has no such fallback.
				response.setRasioMesin(Integer.parseInt(root.getAttributeValue(TEXT_RASIO_MESIN)));
			} catch (NumberFormatException e) {
			}
			response.setColokan(Integer.parseInt(root.getAttributeValue(TEXT_COLOKAN)));
			
			// The four bonus values are required; if one fails to parse, reading stops there and
			// returns null.
			response.setBonusSampingRoyalFlush(Integer.parseInt(root.getAttributeValue(TEXT_BS_ROYAL_FLUSH)));
			response.setBonusSampingFiveOfAKind(Integer.parseInt(root.getAttributeValue(TEXT_BS_FIVE_OF_A_KIND)));
			response.setBonusSampingStraightFlush(Integer.parseInt(root.getAttributeValue(TEXT_BS_STRAIGHT_FLUSH)));
			response.setBonusSampingFourOfAKind(Integer.parseInt(root.getAttributeValue(TEXT_BS_FOUR_OF_A_KIND)));
			
			String msg = root.getAttributeValue(TEXT_MESSAGE);
			// A missing message becomes an empty string, matching what write produces for null.
			response.setMessage(msg == null ? "" : msg);
			
			// Card names are taken as given, so an absent attribute leaves null in its slot.
			String ocnames[] = new String[6];
			ocnames[0] = root.getAttributeValue(TEXT_OPENED_CARD_1);
			ocnames[1] = root.getAttributeValue(TEXT_OPENED_CARD_2);
			ocnames[2] = root.getAttributeValue(TEXT_OPENED_CARD_3);
			ocnames[3] = root.getAttributeValue(TEXT_OPENED_CARD_4);
			ocnames[4] = root.getAttributeValue(TEXT_OPENED_CARD_5);
			ocnames[5] = root.getAttributeValue(TEXT_OPENED_CARD_6);
				
			response.setOpenedCardNames(ocnames);
			
			return response;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (Exception ex) {
			// This broader catch also turns any other exception during reading into a printed
			// trace and a null result.
			ex.printStackTrace();
		}
		return null;
	}
}
