/*
 * Encodes a ChatMessage as one veronica element and decodes it again. write stores the type under
 * dilys and the sender, recipient and message under pjwc, inbf and snkd, adds the StringUtil
 * suffix and returns UTF-8. Unlike the other readers here, read also restores the type, parsing it
 * from dilys.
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

public class ChatMessageXML {
	private static final String TEXT_MESSAGE = "snkd";
	private static final String TEXT_RECIPIENT = "inbf";
	private static final String TEXT_SENDER = "pjwc";
	
	public ChatMessageXML(){}
	
	public byte[] write(ChatMessage oChat){
		Element oRoot = new Element("veronica");
		oRoot.setAttribute("dilys", String.valueOf(oChat.getType()));
		oRoot.setAttribute(TEXT_SENDER, oChat.getSender());
		oRoot.setAttribute(TEXT_RECIPIENT, oChat.getRecipient());
		oRoot.setAttribute(TEXT_MESSAGE, oChat.getMessage());
		
		XMLOutputter oXmlOut = new XMLOutputter();
		
		String sMessage = oXmlOut.outputString(oRoot);
		// The StringUtil suffix follows the element, and the bytes are UTF-8.
		StringBuilder oSB = new StringBuilder(sMessage).append(StringUtil.getTerminatedNullCharacter());
		return oSB.toString().getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Every failure is printed and the method returns null. This covers a JDOM parse error, a
	 * missing or non-numeric dilys value in Integer.parseInt, and any other exception. Markup
	 * characters in the message, such as < or &, are escaped by XMLOutputter on write and decoded
	 * again by the parser on read.
	 */
	public ChatMessage read(byte[] arrUtChatXml){
		InputStream oIn = new ByteArrayInputStream(arrUtChatXml);
		
		SAXBuilder oSaxBuilder = new SAXBuilder();
		// do not resolve external entities
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		oSaxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			Document oDoc = oSaxBuilder.build(oIn);
			
			Element rootNode = oDoc.getRootElement();
			
			ChatMessage oChatMessage = new ChatMessage();
			
			oChatMessage.setType(Integer.parseInt(rootNode.getAttributeValue("dilys")));
			oChatMessage.setSender(rootNode.getAttributeValue(TEXT_SENDER));
			oChatMessage.setRecipient(rootNode.getAttributeValue(TEXT_RECIPIENT));
			oChatMessage.setMessage(rootNode.getAttributeValue(TEXT_MESSAGE));
			
			return oChatMessage;
		}catch (JDOMException e) {
			// handle JDOMException
			e.printStackTrace();
		}catch (NumberFormatException e) {
			// handle NumberFormatException
			e.printStackTrace();
		}catch (Exception e) {
			// handle Exception
			e.printStackTrace();
		}
		return null;
	}
}
