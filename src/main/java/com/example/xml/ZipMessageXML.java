/*
 * Converts a ZipMessage to and from XML. The type and content type go into attributes of the root,
 * and the payload goes into a child element as CDATA. write always appends the StringUtil
 * terminator before UTF-8 encoding. read copies the content type and the child's text into a new
 * message and does not read the type.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.CDATA;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class ZipMessageXML
{
	private static final String TEXT_ZIP_MESSAGE = "hgrck";
	private static final String TEXT_CONTENT_TYPE = "cntpw";

	public byte[] write(ZipMessage message)
	{
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(message.getType()));
		root.setAttribute(TEXT_CONTENT_TYPE, String.valueOf(message.getContentType()));
		
		Element zipElement = new Element(TEXT_ZIP_MESSAGE);
		// CDATA lets the payload carry markup characters without entity escaping.
		zipElement.addContent(new CDATA(message.getZipMessage()));
		
		root.addContent(zipElement);

		XMLOutputter xmlOut = new XMLOutputter();
		String xmlMessage = xmlOut.outputString(root);
		
		StringBuilder sb = new StringBuilder(xmlMessage).append(StringUtil.getTerminatedNullCharacter());
		
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	public ZipMessage read(byte[] bytes)
	{
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// Reject DOCTYPE declarations so no external entities are resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		
		try
		{
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			ZipMessage message = new ZipMessage();
			// A missing or non-numeric content type throws NumberFormatException, so read returns
			// null.
			message.setContentType(Integer.parseInt(root.getAttributeValue(TEXT_CONTENT_TYPE)));
			// If the payload element is absent, getChild returns null and getText throws
			// NullPointerException. That exception reaches the caller, because only parse, number
			// and I/O exceptions are caught here.
			Element zipElement = root.getChild(TEXT_ZIP_MESSAGE);
			
			message.setZipMessage(zipElement.getText());

			return message;
		}
		catch (JDOMException jdomex)
		{
			jdomex.printStackTrace();
		}
		catch (NumberFormatException nfex)
		{
			nfex.printStackTrace();
		}
		catch (IOException ioex)
		{
			ioex.printStackTrace();
		}

		return null;
	}
}
