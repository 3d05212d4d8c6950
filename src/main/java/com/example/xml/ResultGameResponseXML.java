/*
 * Converts a ResultGameResponse to and from one XML element named veronica whose attributes carry
 * the fields, encoded as UTF-8 bytes. write sets each attribute from a getter and serialises the
 * element with JDOM's XMLOutputter. read parses bytes with SAXBuilder and fills a fresh response
 * through the setters under the same attribute names. The constants below are shared by both
 * methods, so changing one name breaks decoding of messages made before the change.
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

public class ResultGameResponseXML {
	/**
	 * Attribute names on the wire; each must be unique within the element, since a second
	 * setAttribute with the same name replaces the first value.
	 */
	private static final String TEXT_BAYAR_JADI = "nbffs"	;
	private static final String TEXT_BAYAR_JADI_EXTRA = "qwuya";
	private static final String TEXT_BET = "snkcs";
	private static final String TEXT_BONUS = "ikrhk";
	private static final String TEXT_BONUS_BAYANGAN = "zxnkl";
	private static final String TEXT_BONUS_COLOKAN = "mcbsf";
	private static final String TEXT_BS_FIVE_OF_A_KIND = "ncvsj";
	private static final String TEXT_BS_FOUR_OF_A_KIND = "ourxz";
	private static final String TEXT_BS_ROYAL_FLUSH = "lkksn";
	private static final String TEXT_BS_STRAIGHT_FLUSH = "pweyg";
	private static final String TEXT_CARDS = "rtnk";
	private static final String TEXT_CREDIT = "prtew";
	private static final String TEXT_ID_JADI = "qolm";
	private static final String TEXT_ID_JADI_EXTRA = "akrrx";
	private static final String TEXT_KODE_BONUS = "bkwkn";
	private static final String TEXT_SUB_TYPE = "wnxn";
	private static final String TEXT_TOTAL_BAYAR = "cbnp";
	private static final String TEXT_TOTAL_BET = "tixew";
	
	/**
	 * Unlike ServerInfoXML and TextJalanMessageXML, no terminating character is appended. The
	 * bytes are UTF-8.
	 */
	public byte[] write(ResultGameResponse resp){
		Element veronicaElem = new Element("veronica");
		// dilys carries the type code and fenny the status; read never looks at dilys, because the
		// type comes from the ResultGameResponse field itself.
		veronicaElem.setAttribute("dilys", String.valueOf(resp.getType()));
		veronicaElem.setAttribute("fenny", String.valueOf(resp.getStatus()));
		veronicaElem.setAttribute(
				TEXT_SUB_TYPE, 
				String.valueOf(resp.getSubType()));
		veronicaElem.setAttribute(TEXT_BET, String.valueOf(resp.getBet()));
		veronicaElem.setAttribute(TEXT_TOTAL_BET, String.valueOf(resp.getTotalBet()));
		veronicaElem.setAttribute(TEXT_CREDIT, String.valueOf(resp.getCredit()));
		// cards is the only value passed through as is; the others become decimal text, e.g. a
		// credit of 1500 is written as "1500".
		veronicaElem.setAttribute(TEXT_CARDS, resp.getCards());
		veronicaElem.setAttribute(TEXT_ID_JADI, String.valueOf(resp.getIdJadi()));
		veronicaElem.setAttribute(TEXT_ID_JADI_EXTRA, String.valueOf(resp.getIdJadiExtra()));
		veronicaElem.setAttribute(TEXT_TOTAL_BAYAR, String.valueOf(resp.getTotalBayar()));
		veronicaElem.setAttribute(TEXT_BAYAR_JADI, String.valueOf(resp.getBayarJadi()));
		veronicaElem.setAttribute(TEXT_BAYAR_JADI_EXTRA, String.valueOf(resp.getBayarJadiExtra()));
		veronicaElem.setAttribute(TEXT_BONUS, String.valueOf(resp.getBonus()));
		veronicaElem.setAttribute(TEXT_KODE_BONUS, String.valueOf(resp.getKodeBonus()));
		veronicaElem.setAttribute(TEXT_BONUS_BAYANGAN, String.valueOf(resp.getBonusBayangan()));
		veronicaElem.setAttribute(TEXT_BS_ROYAL_FLUSH, String.valueOf(resp.getBonusSampingRoyalFlush()));
		veronicaElem.setAttribute(TEXT_BS_FIVE_OF_A_KIND, String.valueOf(resp.getBonusSampingFiveOfAKind()));
		veronicaElem.setAttribute(TEXT_BS_STRAIGHT_FLUSH, String.valueOf(resp.getBonusSampingStraightFlush()));
		veronicaElem.setAttribute(TEXT_BS_FOUR_OF_A_KIND, String.valueOf(resp.getBonusSampingFourOfAKind()));
		veronicaElem.setAttribute(TEXT_BONUS_COLOKAN, String.valueOf(resp.getBonusColokan()));
		// Given an Element rather than a Document, outputString writes just the element, with no
		// XML declaration in front of it.
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(veronicaElem);
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Returns null instead of throwing when the bytes are not well-formed XML, contain a DOCTYPE,
	 * or lack a numeric attribute: getAttributeValue gives null for a missing attribute, and
	 * Integer.parseInt(null) or Long.parseLong(null) throws NumberFormatException, which is
	 * caught. A missing cards attribute is not an error and leaves cards null.
	 */
	public ResultGameResponse read(byte[] buff){
		InputStream in = new ByteArrayInputStream(buff);
		SAXBuilder builder = new SAXBuilder();
		// refuse DOCTYPE declarations so no external entities get resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			ResultGameResponse resp = new ResultGameResponse();
			resp.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			resp.setSubType(Integer.parseInt(root.getAttributeValue(TEXT_SUB_TYPE)));
			resp.setBet(Integer.parseInt(root.getAttributeValue(TEXT_BET)));
			resp.setTotalBet(Integer.parseInt(root.getAttributeValue(TEXT_TOTAL_BET)));
			resp.setCredit(Long.parseLong(root.getAttributeValue(TEXT_CREDIT)));
			resp.setCards(root.getAttributeValue(TEXT_CARDS));
			resp.setIdJadi(Integer.parseInt(root.getAttributeValue(TEXT_ID_JADI)));
			resp.setIdJadiExtra(Integer.parseInt(root.getAttributeValue(TEXT_ID_JADI_EXTRA)));
			resp.setTotalBayar(Integer.parseInt(root.getAttributeValue(TEXT_TOTAL_BAYAR)));
			resp.setBayarJadi(Integer.parseInt(root.getAttributeValue(TEXT_BAYAR_JADI)));
			resp.setBayarJadiExtra(Integer.parseInt(root.getAttributeValue(TEXT_BAYAR_JADI_EXTRA)));
			resp.setBonus(Integer.parseInt(root.getAttributeValue(TEXT_BONUS)));
			resp.setKodeBonus(Integer.parseInt(root.getAttributeValue(TEXT_KODE_BONUS)));
			resp.setBonusBayangan(Integer.parseInt(root.getAttributeValue(TEXT_BONUS_BAYANGAN)));
			resp.setBonusSampingRoyalFlush(Integer.parseInt(root.getAttributeValue(TEXT_BS_ROYAL_FLUSH)));
			resp.setBonusSampingFiveOfAKind(Integer.parseInt(root.getAttributeValue(TEXT_BS_FIVE_OF_A_KIND)));
			resp.setBonusSampingStraightFlush(Integer.parseInt(root.getAttributeValue(TEXT_BS_STRAIGHT_FLUSH)));
			resp.setBonusSampingFourOfAKind(Integer.parseInt(root.getAttributeValue(TEXT_BS_FOUR_OF_A_KIND)));
			resp.setBonusColokan(Integer.parseInt(root.getAttributeValue(TEXT_BONUS_COLOKAN)));
			return resp;
		} catch (JDOMException e) {
			// Each failure is only printed to standard error; the caller learns of it solely
			// through the null result.
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
