/*
 * Converts a TransferDepositRequest to and from a single attribute-only XML element. write
 * delegates to writeAsString, which copies type, credentials, amount and destination user into
 * attributes and can append the StringUtil terminator before UTF-8 encoding. read parses the bytes
 * back into a new request and ignores the type attribute. No time field is carried.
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

public class TransferDepositRequestXML
{
	private static final String TEXT_JUMLAH_TRANSFER = "tqhg";
	private static final String TEXT_DEST_USER_NAME = "vnsl";
	
	public byte[] write(TransferDepositRequest request)
	{
		return write(request, false);
	}
	
	public byte[] write(TransferDepositRequest request, boolean appendNullCharacter)
	{
		try
		{
			// Any exception while building or encoding yields null instead of propagating.
			return writeAsString(request, appendNullCharacter).getBytes(StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	public String writeAsString(TransferDepositRequest request)
	{
		return writeAsString(request, false);
	}
	
	public String writeAsString(TransferDepositRequest request, boolean appendNullCharacter)
	{
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(request.getType()));
		root.setAttribute("christine", request.getUserName());
		root.setAttribute("charlie", request.getPassword());
		
		root.setAttribute(TEXT_JUMLAH_TRANSFER, String.valueOf(request.getJumlahTransfer()));
		root.setAttribute(TEXT_DEST_USER_NAME, request.getDestUserName());

		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);

		// With the flag set, the terminator goes after the closing tag; without it, the plain XML
		// string is returned.
		if (appendNullCharacter)
		{
			StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());
			
			return sb.toString();
		}
		
		return message;
	}
	
	public TransferDepositRequest read(byte[] bytes)
	{
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// Reject DOCTYPE declarations so no external entities are resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try
		{
			Document doc = builder.build(in);
			Element root = doc.getRootElement();

			TransferDepositRequest request = new TransferDepositRequest();
			request.setUserName(root.getAttributeValue("christine"));
			request.setPassword(root.getAttributeValue("charlie"));
			// The amount is parsed as an int, so a missing, non-numeric or out-of-range value such
			// as 3000000000 throws NumberFormatException, and read returns null.
			request.setJumlahTransfer(Integer.parseInt(root.getAttributeValue(TEXT_JUMLAH_TRANSFER)));
			request.setDestUserName(root.getAttributeValue(TEXT_DEST_USER_NAME));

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
		
		// Every caught failure is printed and then ends here with null.
		return null;
	}
}
