/*
 * Writes a RegisterFriendResponse as one veronica element holding its type, its status under fenny
 * and its message, encoded as UTF-8, and reads such bytes back into a new response. read uses an
 * entity resolver that yields empty input. On a parse or number error it prints the stack trace
 * and returns null, and it lets an IOException from the parser reach the caller.
 */
package com.example.xml;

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

public class RegisterFriendResponseXML
{
    private static final String TEXT_MESSAGE = "vlfr";
     
    public byte[] write(RegisterFriendResponse response)
    {
        Element root = new Element("veronica");

        root.setAttribute("dilys", String.valueOf(response.getType()));
        root.setAttribute("fenny", String.valueOf(response.getStatus()));
        root.setAttribute(TEXT_MESSAGE, response.getMessage());

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        // The output has no XML declaration, so the parser decodes it as UTF-8, the charset
        // written here.
        return message.getBytes(StandardCharsets.UTF_8);
    }
    
    public RegisterFriendResponse read(byte[] bytes) throws IOException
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
            
            RegisterFriendResponse response = new RegisterFriendResponse();
            // A missing or non-numeric fenny attribute makes parseInt throw NumberFormatException,
            // which turns the result into null; "2" becomes status 2. The type is not read back.
            response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            response.setMessage(root.getAttributeValue(TEXT_MESSAGE));
            
            return response;
        }
        catch (JDOMException jdomex)
        {
            jdomex.printStackTrace();
        }
        catch (NumberFormatException nfex)
        {
            nfex.printStackTrace();
        }
        
        // Reached only after one of the two caught exceptions; an IOException leaves through the
        // throws clause instead.
        return null;
    }
}
