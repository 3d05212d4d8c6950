/*
 * Converts a JualCoinRequest to and from one XML element whose attributes hold the type, user
 * name, password and credit. Unlike the HtmlMessage and JadiKartuBesarInfo writers, write encodes
 * the serialized element as UTF-8 with no terminator appended. read fills a new request through
 * its setters and returns null on any parse or conversion failure.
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

public class JualCoinRequestXML {

    private static final String TEXT_CREDIT = "trwdv";
    
    public byte[] write(JualCoinRequest request) {
        
        Element root = new Element("veronica");
        
        root.setAttribute("dilys", String.valueOf(request.getType()));
        root.setAttribute("christine", request.getUserName());
        root.setAttribute("charlie", request.getPassword());
        root.setAttribute(TEXT_CREDIT, String.valueOf(request.getCredit()));
        
        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        return message.getBytes(StandardCharsets.UTF_8);
        
    }
    
    public JualCoinRequest read(byte[] bytes) {
        
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // messages carry no DTD; refuse one to block external entities
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        
        try {
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            
            // Only the user name, password and credit are copied; the dilys type attribute is not
            // read.
            JualCoinRequest request = new JualCoinRequest();
            
            request.setUserName(root.getAttributeValue("christine"));
            request.setPassword(root.getAttributeValue("charlie"));
            // Credit is a long, so values up to 9223372036854775807 parse. A missing, fractional
            // or larger value throws NumberFormatException, and read then returns null.
            request.setCredit(Long.parseLong(root.getAttributeValue(TEXT_CREDIT)));
            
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
