/*
 * Maps a DepositUseFriendAccountResponse to a root element with type, status and message
 * attributes, and maps it back; write encodes the result as UTF-8. read ignores the type attribute
 * and returns null on a parse error or a bad status. Unlike the other readers, it catches only
 * JDOMException, NumberFormatException and IOException, so any other runtime exception reaches the
 * caller.
 */
package com.example.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class DepositUseFriendAccountResponseXML {
	private static final String TEXT_MESSAGE = "rjsq";

	
	public byte[] write(DepositUseFriendAccountResponse obj) {
		Element root = new Element(GameFormat.TEXT_ROOT);

		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));
		root.setAttribute(GameFormat.TEXT_STATUS, String.valueOf(obj.getStatus()));
		root.setAttribute(TEXT_MESSAGE, obj.getMessage());			

		XMLOutputter xmlOut = new XMLOutputter();
		String strResult = xmlOut.outputString(root);
				
		return strResult.getBytes(StandardCharsets.UTF_8);
	}

	public DepositUseFriendAccountResponse read(byte[] data) {
		InputStream  inStream = new ByteArrayInputStream(data);
		SAXBuilder builder = new SAXBuilder();
		// messages never carry a DOCTYPE; refusing it blocks external entities
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		
		try {			
			Document document = builder.build(inStream);

			Element rootNode = document.getRootElement();

			DepositUseFriendAccountResponse obj = new DepositUseFriendAccountResponse();
			// A missing status attribute passes null to Integer.parseInt, which throws
			// NumberFormatException and leads to the null return.
			obj.setStatus(Integer.parseInt(rootNode.getAttributeValue(GameFormat.TEXT_STATUS)));
			// A missing message attribute sets the message to null.
			obj.setMessage(rootNode.getAttributeValue(TEXT_MESSAGE));

			return obj;
		}
		catch(JDOMException jdomex) {
			jdomex.printStackTrace();
		}
		catch(NumberFormatException nfex) {
			nfex.printStackTrace();
		}
		catch(IOException ioex) {
			ioex.printStackTrace();
		}

		return null;
	}
	
}
