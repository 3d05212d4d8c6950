/*
 * Serialises a BukaKartuResponse into one XML element whose attributes carry every field, and
 * parses such bytes back. Numeric fields are written with String.valueOf and read with
 * Integer.parseInt, or Long.parseLong for credit, so all nine numeric attributes must be present
 * and well formed for read to succeed. The cards string alone is copied as text. read builds its
 * parser with external entities off and returns null after printing the exception on any failure.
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

public class BukaKartuResponseXML {
    /**
     * Short attribute names for each field, shared by write and read, so renaming one changes the
     * wire format for both.
     */
    private static final String TEXT_BET = "jhbq";
    private static final String TEXT_CREDIT = "lkro";
    private static final String TEXT_CARDS = "mthw";
    private static final String TEXT_BS_ROYAL_FLUSH = "itrn";
    private static final String TEXT_BS_FIVE_OF_A_KIND = "oinm";
    private static final String TEXT_BS_STRAIGHT_FLUSH = "pqwn";
    private static final String TEXT_BS_FOUR_OF_A_KIND = "bsiv";
    private static final String TEXT_BONUS_COLOKAN = "sdmh";

    public byte[] write(BukaKartuResponse bukaKartuResponse) {
        Element rootElement = new Element("veronica");
        rootElement.setAttribute("dilys", String.valueOf(bukaKartuResponse.getType()));
        rootElement.setAttribute("fenny", String.valueOf(bukaKartuResponse.getStatus()));
        rootElement.setAttribute(TEXT_BET, String.valueOf(bukaKartuResponse.getBet()));
        rootElement.setAttribute(TEXT_CREDIT, String.valueOf(bukaKartuResponse.getCredit()));
        // Cards are written as text unchanged; a response never given cards writes the empty
        // string it was created with.
        rootElement.setAttribute(TEXT_CARDS, bukaKartuResponse.getCards());
        rootElement.setAttribute(TEXT_BS_ROYAL_FLUSH, String.valueOf(bukaKartuResponse.getBonusSampingRoyalFlush()));
        rootElement.setAttribute(TEXT_BS_FIVE_OF_A_KIND, String.valueOf(bukaKartuResponse.getBonusSampingFiveOfAKind()));
        rootElement.setAttribute(TEXT_BS_STRAIGHT_FLUSH, String.valueOf(bukaKartuResponse.getBonusSampingStraightFlush()));
        rootElement.setAttribute(TEXT_BS_FOUR_OF_A_KIND, String.valueOf(bukaKartuResponse.getBonusSampingFourOfAKind()));
        rootElement.setAttribute(TEXT_BONUS_COLOKAN, String.valueOf(bukaKartuResponse.getBonusColokan()));

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(rootElement);

        // UTF-8 without an XML declaration, matching the encoding an XML parser assumes when none
        // is declared.
        return message.getBytes(StandardCharsets.UTF_8);
    }

    public BukaKartuResponse read(byte[] bytes) {
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities from incoming data
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        try {
            Document doc = builder.build(in);
            Element rootElement = doc.getRootElement();

            BukaKartuResponse response = new BukaKartuResponse();
            response.setType(Integer.parseInt(rootElement.getAttributeValue("dilys")));
            response.setStatus(Integer.parseInt(rootElement.getAttributeValue("fenny")));
            // Fields are parsed in order, and the first missing or non-numeric one throws, so a
            // partly filled response is never returned.
            response.setBet(Integer.parseInt(rootElement.getAttributeValue(TEXT_BET)));
            response.setCredit(Long.parseLong(rootElement.getAttributeValue(TEXT_CREDIT)));
            // A missing cards attribute is not an error here: the cards value becomes null instead
            // of the empty default.
            response.setCards(rootElement.getAttributeValue(TEXT_CARDS));
            response.setBonusSampingRoyalFlush(Integer.parseInt(rootElement.getAttributeValue(TEXT_BS_ROYAL_FLUSH)));
            response.setBonusSampingFiveOfAKind(Integer.parseInt(rootElement.getAttributeValue(TEXT_BS_FIVE_OF_A_KIND)));
            response.setBonusSampingStraightFlush(Integer.parseInt(rootElement.getAttributeValue(TEXT_BS_STRAIGHT_FLUSH)));
            response.setBonusSampingFourOfAKind(Integer.parseInt(rootElement.getAttributeValue(TEXT_BS_FOUR_OF_A_KIND)));
            response.setBonusColokan(Integer.parseInt(rootElement.getAttributeValue(TEXT_BONUS_COLOKAN)));

            return response;
        } catch (JDOMException jdomex) {
            jdomex.printStackTrace();
        } catch (NumberFormatException nfex) {
            nfex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
