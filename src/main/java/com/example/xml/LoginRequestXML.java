/*
 * Turns a login request (user name, password and three version numbers) into one XML root element
 * and back. write sets every field as an attribute and returns UTF-8 bytes. read restores name and
 * password as given and parses each version number separately, so a missing or bad one is left
 * unset without affecting the others; a parse or I/O failure returns null.
 */
package com.example.xml;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class LoginRequestXML
{
  private static final String TEXT_VERSI_MAYOR = "vrsmyr";
  private static final String TEXT_VERSI_MINOR = "vermin";
  private static final String TEXT_VERSI_UPDATE = "gxmk";

  public byte[] write (LoginRequest data)
  {
    Element root = new Element ("veronica");
    root.setAttribute ("dilys", String.valueOf (data.getType ()));
    root.setAttribute ("christine", data.getUserName ());
    root.setAttribute ("charlie", data.getPassword ());
    root.setAttribute (TEXT_VERSI_MAYOR, String.valueOf (data.getVersiMayor ()));
    root.setAttribute (TEXT_VERSI_MINOR, String.valueOf (data.getVersiMinor ()));
    root.setAttribute (TEXT_VERSI_UPDATE, String.valueOf (data.getVersiUpdate ()));

    XMLOutputter xmlOut = new XMLOutputter ();
    String message = xmlOut.outputString (root);

    Log.d ("LoginRequest", "writing");
    Log.d ("LoginRequest", xmlOut.toString ());
    return message.getBytes (StandardCharsets.UTF_8);
  }

  public LoginRequest read (byte[] bytes)
  {
    InputStream in = new ByteArrayInputStream (bytes);

    SAXBuilder builder = new SAXBuilder ();
    // external entities and DTDs resolve to nothing
    builder.setEntityResolver (new EntityResolver ()
    {
      public InputSource resolveEntity (String publicId, String systemId)
      {
        return new InputSource (new StringReader (""));
      }
    });
    try
    {
      Document doc = builder.build (in);

      Element root = doc.getRootElement ();
      LoginRequest request = new LoginRequest ();
      // getAttributeValue returns null for an absent attribute, so name and password may come back
      // null.
      request.setUserName (root.getAttributeValue ("christine"));
      request.setPassword (root.getAttributeValue ("charlie"));

      // Each version number has its own try so that one bad value cannot prevent the others from
      // being read.
      try{
        Attribute attr = root.getAttribute (TEXT_VERSI_MAYOR);
        if(attr != null)
          request.setVersiMayor (Integer.parseInt (attr.getValue ())); 
      }catch(Exception ex)
      {
      }

      try{
        Attribute attr = root.getAttribute (TEXT_VERSI_MINOR);
        if(attr != null)
          request.setVersiMinor (Integer.parseInt (attr.getValue ()));
      }catch(Exception ex)
      {
      }

      try{
        Attribute attr = root.getAttribute (TEXT_VERSI_UPDATE);
        if(attr != null)
          request.setVersiUpdate (Integer.parseInt (attr.getValue ()));
      }catch(Exception ex)
      {
      }


      return request;
    } catch (org.jdom2.JDOMException jdomex)
    {
      jdomex.printStackTrace ();
    } catch (IOException ioex)
    {
      ioex.printStackTrace ();
    }
    // Reached only after one of the catches above, so this log line appears only when reading
    // fails.
    Log.d ("LoginRequest", "reading");
    return null;
  }
}
