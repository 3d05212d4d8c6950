/*
 * Converts a JualCoinResponse to and from one XML element whose attributes hold the type, status,
 * saldo and credit, encoded as UTF-8 with no terminator. read parses the status as an int and both
 * amounts as longs into a new response. It returns null if parsing fails or if any of those three
 * attributes is absent or not a number.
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

public class JualCoinResponseXML {

    private static final String TEXT_SALDO = "xmnrf";
    private static final String TEXT_CREDIT = "lkdfv";
    
    public byte[] write(JualCoinResponse response) {
        
        Element root = new Element("veronica");
        
        root.setAttribute("dilys", String.valueOf(response.getType()));
        root.setAttribute("fenny", String.valueOf(response.getStatus()));
        root.setAttribute(TEXT_SALDO, String.valueOf(response.getSaldo()));
        root.setAttribute(TEXT_CREDIT, String.valueOf(response.getCredit()));
        
        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        return message.getBytes(StandardCharsets.UTF_8);
                
        
        
    }
    
    public JualCoinResponse read(byte[] bytes) {
        
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // messages carry no DTD; refuse one to block external entities
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        
        try {
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            
            JualCoinResponse response = new JualCoinResponse();
            
            // The status uses the fenny attribute name, as KasirResponseXML does. The dilys type
            // is not read because JualCoinResponse fixes its own type and has no setter for it.
            response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            response.setSaldo(Long.parseLong(root.getAttributeValue(TEXT_SALDO)));
            response.setCredit(Long.parseLong(root.getAttributeValue(TEXT_CREDIT)));
            
            
            return response;
            
        } catch (JDOMException jdomex) {
            jdomex.printStackTrace();
        } catch (NumberFormatException nfex) {
            nfex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        // A failed read never returns a partly filled response, because the instance is returned
        // only after all three setters succeed.
        return null;
        
        
    }
    
}
