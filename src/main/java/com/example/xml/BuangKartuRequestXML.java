/*
 * Encodes a BuangKartuRequest as one XML element with type, username and password attributes, and
 * decodes such bytes back into a request. read parses with external entities turned off. It prints
 * the error and returns null when parsing fails or the type is missing or non-numeric.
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

public class BuangKartuRequestXML {
    /**
     * Output has no XML declaration; the bytes are UTF-8, the encoding an XML parser assumes when
     * none is declared.
     */
    public byte[] write(BuangKartuRequest buangKartuRequest) {
        Element rootElement = new Element("veronica");
        rootElement.setAttribute("dilys", String.valueOf(buangKartuRequest.getType()));
        rootElement.setAttribute("christine", buangKartuRequest.getUserName());
        rootElement.setAttribute("charlie", buangKartuRequest.getPassword());

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(rootElement);

        return message.getBytes(StandardCharsets.UTF_8);
    }

    public BuangKartuRequest read(byte[] bytes) {
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities from incoming data
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        try {
            Document doc = builder.build(in);
            Element rootElement = doc.getRootElement();

            BuangKartuRequest request = new BuangKartuRequest();
            // Integer.parseInt on a missing attribute throws NumberFormatException, caught below,
            // giving null. Username and password are stored as read, null when absent.
            request.setType(Integer.parseInt(rootElement.getAttributeValue("dilys")));
            request.setUserName(rootElement.getAttributeValue("christine"));
            request.setPassword(rootElement.getAttributeValue("charlie"));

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
