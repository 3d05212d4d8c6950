/*
 * Encodes a BukaKartuRequest as one XML element holding type, username, password and bet, and
 * parses such bytes back. read disables external entities and returns null after printing the
 * exception when the XML is malformed or type or bet is missing or non-numeric.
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

public class BukaKartuRequestXML {
    /**
     * Attribute name for the bet, shared by write and read so both sides agree on it.
     */
    private static final String TEXT_BET = "krbz";

    public byte[] write(BukaKartuRequest bukaKartuRequest) {
        Element rootElement = new Element("veronica");
        rootElement.setAttribute("dilys", String.valueOf(bukaKartuRequest.getType()));
        rootElement.setAttribute("christine", bukaKartuRequest.getUserName());
        rootElement.setAttribute("charlie", bukaKartuRequest.getPassword());
        // The bet is written as a decimal string and must come back as one for read to succeed.
        rootElement.setAttribute(TEXT_BET, String.valueOf(bukaKartuRequest.getBet()));

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(rootElement);

        return message.getBytes(StandardCharsets.UTF_8);
    }

    public BukaKartuRequest read(byte[] bytes) {
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities from incoming data
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        try {
            Document doc = builder.build(in);
            Element rootElement = doc.getRootElement();

            BukaKartuRequest request = new BukaKartuRequest();
            request.setType(Integer.parseInt(rootElement.getAttributeValue("dilys")));
            request.setUserName(rootElement.getAttributeValue("christine"));
            request.setPassword(rootElement.getAttributeValue("charlie"));
            // The bet is parsed last, so a missing or non-numeric bet gives null even after type
            // and credentials were read.
            request.setBet(Integer.parseInt(rootElement.getAttributeValue(TEXT_BET)));

            return request;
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
