/*
 * Converts a JadiKartuBesarInfo to and from one XML element whose attributes hold the type, id and
 * message. The written text ends with the StringUtil terminator and is encoded as UTF-8. read
 * rebuilds the object through its constructor, because the class has no setters, and returns null
 * when the bytes cannot be parsed as XML.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class JadiKartuBesarInfoXML {
    
    private static String TEXT_ID_JADI = "gkdx";
    private static String TEXT_MESSAGE = "ljri";
    
    public byte[] write(JadiKartuBesarInfo data) {
        
        Element root = new Element("veronica");
        
        root.setAttribute("dilys", String.valueOf(data.getType()));
        root.setAttribute(TEXT_ID_JADI, String.valueOf(data.getIdJadi()));
        root.setAttribute(TEXT_MESSAGE, data.getMessage());
        
        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        StringBuilder sb = new StringBuilder(message)
                .append(StringUtil.getTerminatedNullCharacter());
        
        return sb.toString().getBytes(StandardCharsets.UTF_8);
        
    }

    public JadiKartuBesarInfo read(byte[] bytes) {
    
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // messages carry no DTD; refuse one to block external entities
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        
        try {
            
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            
            int idJadi = 0;
            // A missing or non-numeric id is swallowed here and leaves idJadi at 0. For example,
            // an id attribute of "abc" still yields an object with id 0 and the parsed message.
            try {
                idJadi = Integer.parseInt(root.getAttributeValue(TEXT_ID_JADI));
            } catch (Exception ex) {}
            // An absent message attribute gives null, which is passed to the constructor as is.
            String message = root.getAttributeValue(TEXT_MESSAGE);
            
            return new JadiKartuBesarInfo(idJadi, message);
            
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
