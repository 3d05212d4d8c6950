/*
 * Converts an HtmlMessage to and from one XML element whose attributes hold its fields. write
 * builds the element, serializes it with JDOM's default XMLOutputter, appends the StringUtil
 * terminator and encodes the text as UTF-8. read parses such bytes into a new HtmlMessage through
 * its setters and returns null when parsing or number conversion fails.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class HtmlMessageXML {

    private static final String TEXT_MESSAGE = "brth";
    private static final String TEXT_DISPLAY_WIDTH = "cmqz";
    private static final String TEXT_DISPLAY_HEIGHT = "dxnf";
    private static final String TEXT_TITLE = "agvk";
    private static final String TEXT_WANT_REMEMBER = "ewls";
    private static final String TEXT_REMEMBER_CAPTION = "fzyj";
    
    public byte[] write(HtmlMessage html) {
        
        Element root = new Element("veronica");

        // dilys carries getType(); the write methods of the other XML classes use the same
        // attribute name for the type.
        root.setAttribute("dilys", String.valueOf(html.getType()));
        root.setAttribute(TEXT_TITLE, html.getTitle());
        root.setAttribute(TEXT_MESSAGE, html.getMessage());
        root.setAttribute(TEXT_DISPLAY_WIDTH, String.valueOf(html.getDisplayWidth()));
        root.setAttribute(TEXT_DISPLAY_HEIGHT, String.valueOf(html.getDisplayHeight()));
        root.setAttribute(TEXT_WANT_REMEMBER, String.valueOf(html.isWantRemember()));
        root.setAttribute(TEXT_REMEMBER_CAPTION, 
                html.getRememberCaption());

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);

        StringBuilder sb = new StringBuilder(message)
                .append(StringUtil.getTerminatedNullCharacter());

        return sb.toString().getBytes(StandardCharsets.UTF_8);
        
    }
    
    public HtmlMessage read(byte[] bytes) {
        
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // messages carry no DTD; refuse one to block external entities
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        
        try {
            
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            
            HtmlMessage html = new HtmlMessage();
            
            html.setTitle(root.getAttributeValue(TEXT_TITLE));
            html.setMessage(root.getAttributeValue(TEXT_MESSAGE));
            // A missing width or height attribute gives null, which Integer.parseInt rejects with
            // NumberFormatException, so read returns null instead of a message.
            html.setDisplayWidth(Integer.parseInt(root.getAttributeValue(TEXT_DISPLAY_WIDTH)));
            html.setDisplayHeight(Integer.parseInt(root.getAttributeValue(TEXT_DISPLAY_HEIGHT)));
            // Boolean.parseBoolean throws nothing: only "true" in any letter case gives true,
            // while a missing attribute or other text such as "yes" gives false.
            html.setWantRemember(Boolean.parseBoolean(root.getAttributeValue(TEXT_WANT_REMEMBER)));
            html.setRememberCaption(root.getAttributeValue(TEXT_REMEMBER_CAPTION));
            
            return html;
            
        } catch (JDOMException jdomex) {
            jdomex.printStackTrace();
        } catch (NumberFormatException nfex) {
            nfex.printStackTrace();
        } catch (IOException ioex) {
            ioex.printStackTrace();
        }
        
        // Reached only after a caught exception has been printed, so callers must handle a null
        // result.
        return null;
        
    }
    
}
