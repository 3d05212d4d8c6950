/*
 * Serializes a Pong to UTF-8 XML bytes and parses such bytes back into a Pong. write builds one
 * root element named veronica, with the type under dilys and the user name under christine. It
 * renders that element with JDOM and appends the terminator from
 * StringUtil.getTerminatedNullCharacter before encoding. read parses with a SAXBuilder whose
 * entity resolver hands back empty input. When parsing fails, read prints the stack trace and
 * returns null.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class PongXML
{
    public byte[] write(Pong pong)
    {
        Element root = new Element("veronica");

        root.setAttribute("dilys", String.valueOf(pong.getType()));
        root.setAttribute("christine", pong.getUserName());

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        // The terminator is appended to the string before the UTF-8 encoding, so it is encoded
        // together with the XML text.
        StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
    
    public Pong read(byte[] bytes)
    {
        InputStream in = new ByteArrayInputStream(bytes);
        
        SAXBuilder builder = new SAXBuilder();
        // external entities and DTDs resolve to nothing
        builder.setEntityResolver(new EntityResolver()
        {
            public InputSource resolveEntity(String publicId, String systemId)
            {
                return new InputSource(new StringReader(""));
            }
        });

        try
        {
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            
            Pong pong = new Pong();
            // Only the user name is copied back; the type attribute that write emits is not read
            // here.
            pong.setUserName(root.getAttributeValue("christine"));
            
            return pong;
        }
        catch (JDOMException jdomex)
        {
            jdomex.printStackTrace();
        }
        catch (IOException ioex)
        {
            ioex.printStackTrace();
        }
        
        return null;
    }
}
