/*
 * Converts a TransferBCARequest to and from a single XML element whose fields are all attributes,
 * carried as UTF-8 bytes. write copies the request's fields into attributes and formats the time
 * with the shared pattern. read parses the bytes and fills a new request from the same attribute
 * names, parsing the time back with the same pattern. The type attribute is written but never
 * read, because the request's type is fixed.
 */
package com.example.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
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

public class TransferBCARequestXML
{
	private static final String TEXT_CONTACT_NAME = "grnw";
	private static final String TEXT_JUMLAH = "assw";
	private static final String TEXT_WAKTU = "pvrl";
	private static final String TEXT_NOMOR_ACCOUNT = "skmn";
	
	/**
	 * Shared by write and read so the time text round-trips: day-month-year, then 24-hour time
	 * with seconds.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

	public byte[] write(TransferBCARequest request)
	{
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(request.getType()));
		root.setAttribute("christine", request.getUserName());
		root.setAttribute("charlie", request.getPassword());
		
		root.setAttribute(TEXT_CONTACT_NAME, request.getContactName());
		root.setAttribute(TEXT_NOMOR_ACCOUNT, request.getNomorAccount());
		root.setAttribute(TEXT_JUMLAH, String.valueOf(request.getJumlah()));
		
		try
		{
			// A null time makes getTime throw, and the catch writes an empty attribute instead of
			// failing the whole message.
			root.setAttribute(TEXT_WAKTU, m_dateFormat.format(request.getWaktu().getTime()));
		}
		catch (Exception ignored)
		{
			root.setAttribute(TEXT_WAKTU, "");
		}
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);

		// Encoded as UTF-8, the charset the reader assumes for XML without a declaration.
		return message.getBytes(StandardCharsets.UTF_8);
	}

	public TransferBCARequest read(byte[] bytes)
	{
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// Reject DOCTYPE declarations so no external entities are resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try
		{
			Document doc = builder.build(in);
			Element root = doc.getRootElement();

			TransferBCARequest request = new TransferBCARequest();
			request.setUserName(root.getAttributeValue("christine"));
			request.setPassword(root.getAttributeValue("charlie"));
			
			request.setContactName(root.getAttributeValue(TEXT_CONTACT_NAME));
			request.setNomorAccount(root.getAttributeValue(TEXT_NOMOR_ACCOUNT));
			// An absent amount attribute gives null, which Long.parseLong rejects with
			// NumberFormatException, so read returns null.
			request.setJumlah(Long.parseLong(root.getAttributeValue(TEXT_JUMLAH)));
			
			try
			{
				// A missing or unparseable time only leaves waktu null; the rest of the request is
				// still returned.
				String strWaktu = root.getAttributeValue(TEXT_WAKTU);
				Date date = m_dateFormat.parse(strWaktu);
				Calendar waktu = Calendar.getInstance();
				waktu.setTime(date);
				request.setWaktu(waktu);
			}
			catch (Exception ignored)
			{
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
		
		// Reached after any caught parse failure, so callers must check for null.
		return null;
	}
}
