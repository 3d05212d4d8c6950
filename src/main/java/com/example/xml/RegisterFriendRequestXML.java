/*
 * Converts a RegisterFriendRequest to and from XML: one root element named veronica whose
 * attributes carry every field, using the short attribute names in the constants below. write
 * returns UTF-8 bytes with no terminator. writeAsString returns the same text and can append the
 * terminator from StringUtil.getTerminatedNullCharacter. read parses bytes back into a new
 * request. The date under waktu goes through one SimpleDateFormat owned by the instance and shared
 * by all three methods. read returns null when parsing or the deposit number fails, but a missing
 * or malformed date only leaves waktu unset.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class RegisterFriendRequestXML
{
    private static final String TEXT_FRIEND_CONTACT_NAME = "prnt";
    private static final String TEXT_FRIEND_NICK_NAME = "anbw";
    private static final String TEXT_FRIEND_HP = "kmnr";
    private static final String TEXT_FRIEND_ACCOUNT = "qrns";
    private static final String TEXT_FRIEND_DEPOSIT = "rnsh";    
    private static final String TEXT_WAKTU = "tnbv";
    
    /**
     * Writing and reading use this same pattern, so a time written here parses back to the same
     * second; milliseconds are dropped because the pattern has none.
     */
    private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");    
    
    public byte[] write(RegisterFriendRequest request)
    {
        Element root = new Element("veronica");

        root.setAttribute("dilys", String.valueOf(request.getType()));
        root.setAttribute("christine", request.getUserName());
        root.setAttribute("charlie", request.getPassword());
        
        root.setAttribute(TEXT_FRIEND_CONTACT_NAME, request.getFriendContactName());
        root.setAttribute(TEXT_FRIEND_ACCOUNT, request.getFriendAccount());
        root.setAttribute(TEXT_FRIEND_NICK_NAME, request.getFriendNickName());
        root.setAttribute(TEXT_FRIEND_HP, request.getFriendHandphone());
        root.setAttribute(TEXT_FRIEND_DEPOSIT, String.valueOf(request.getFriendDeposit()));
        
        // A null waktu makes getWaktu().getTime() throw a NullPointerException. That lands here
        // and writes an empty attribute instead, so the message is still produced.
        try
        {
            root.setAttribute(TEXT_WAKTU, m_dateFormat.format(request.getWaktu().getTime()));
        }
        catch (Exception ex)
        {
            root.setAttribute(TEXT_WAKTU, "");
        }

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        return message.getBytes(StandardCharsets.UTF_8);
    }
    
    /**
     * Same as writeAsString(request, false): the text without the terminator.
     */
    public String writeAsString(RegisterFriendRequest request)
    {
        return writeAsString(request, false);
    }
    
    /**
     * Builds the same attributes as write. The only differences are that the result stays a String
     * and the terminator is added only when appendNullCharacter is true.
     */
    public String writeAsString(RegisterFriendRequest request, boolean appendNullCharacter)
    {
        Element root = new Element("veronica");

        root.setAttribute("dilys", String.valueOf(request.getType()));
        root.setAttribute("christine", request.getUserName());
        root.setAttribute("charlie", request.getPassword());
        
        root.setAttribute(TEXT_FRIEND_CONTACT_NAME, request.getFriendContactName());
        root.setAttribute(TEXT_FRIEND_ACCOUNT, request.getFriendAccount());
        root.setAttribute(TEXT_FRIEND_NICK_NAME, request.getFriendNickName());
        root.setAttribute(TEXT_FRIEND_HP, request.getFriendHandphone());
        root.setAttribute(TEXT_FRIEND_DEPOSIT, String.valueOf(request.getFriendDeposit()));
        
        try
        {
            root.setAttribute(TEXT_WAKTU, m_dateFormat.format(request.getWaktu().getTime()));
        }
        catch (Exception ex)
        {
            root.setAttribute(TEXT_WAKTU, "");
        }

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(root);
        
        if (appendNullCharacter)
        {
            StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());
            return sb.toString();
        }
        else
        {
            return message;
        }
    }
    
    public RegisterFriendRequest read(byte[] bytes) 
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

            // The type attribute is not read, because the new request already carries
            // GameFormat.TYPE_REGISTER_FRIEND from its field initializer.
            RegisterFriendRequest request = new RegisterFriendRequest();
            request.setUserName(root.getAttributeValue("christine"));
            request.setPassword(root.getAttributeValue("charlie"));

            request.setFriendContactName(root.getAttributeValue(TEXT_FRIEND_CONTACT_NAME));
            request.setFriendAccount(root.getAttributeValue(TEXT_FRIEND_ACCOUNT));
            request.setFriendNickName(root.getAttributeValue(TEXT_FRIEND_NICK_NAME));
            request.setFriendHandphone(root.getAttributeValue(TEXT_FRIEND_HP));
            // A missing deposit attribute gives null, and Long.parseLong(null) throws
            // NumberFormatException, so the whole read returns null; a value of "1500" becomes
            // 1500L.
            request.setFriendDeposit(Long.parseLong(root.getAttributeValue(TEXT_FRIEND_DEPOSIT)));
            
            // An empty or missing date makes parse throw, so waktu stays null instead of failing
            // the read. The writer emits an empty string for a null waktu, so a round trip keeps
            // it null.
            try
            {
                String strWaktu = root.getAttributeValue(TEXT_WAKTU);
                Date date = m_dateFormat.parse(strWaktu);
                
                Calendar waktu = Calendar.getInstance();
                waktu.setTime(date);
                
                request.setWaktu(waktu);
            } 
            catch (Exception ex)
            {
                //ignora exception, berarti tidak ada waktu dr strWaktu
            }

            return request;
        }
        catch (JDOMException jdomex)
        {
            jdomex.printStackTrace();
        }
        catch (NumberFormatException nfex)
        {
            nfex.printStackTrace();
        } 
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;        
    }
}
