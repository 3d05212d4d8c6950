/*
 * Serializes a TransferDepositResponse as one XML element with attribute-only fields, and parses
 * it back. Both write overloads go through writeAsString, which builds the element, formats the
 * time with the shared pattern, encodes toSource as 1 or 0 and can append the StringUtil
 * terminator. write then encodes the string as UTF-8. read maps the same attribute names back into
 * a new response, and returns null when the XML or any required number fails to parse.
 */
package com.example.xml;

import com.example.utils.StringUtil;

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

public class TransferDepositResponseXML
{
	/**
	 * These attribute names are public, so other code can address the same fields of this message.
	 */
	public static final String TEXT_JUMLAH_TRANSFER = "xlkr";
	public static final String TEXT_MESSAGE = "kjrw";
	public static final String TEXT_TO_SOURCE = "hgsn";
	public static final String TEXT_WAKTU = "fqzm";
	public static final String TEXT_SOURCE_USER_NAME = "qosm";
	public static final String TEXT_SOURCE_SALDO_AWAL = "prnx";
	public static final String TEXT_SOURCE_SALDO_AKHIR = "wnbv";
	public static final String TEXT_DEST_USER_NAME = "dxkl";
	public static final String TEXT_DEST_SALDO_AWAL = "alkrj";
	public static final String TEXT_DEST_SALDO_AKHIR = "jdsn";
	
	/**
	 * Shared by writer and reader, so the time text that is written parses back with the same
	 * day-month-year and 24-hour pattern.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	
	public byte[] write(TransferDepositResponse response)
	{
		return write(response, false);
	}
	
	public byte[] write(TransferDepositResponse response, boolean appendNullCharacter)
	{
		try
		{
			return writeAsString(response, appendNullCharacter).getBytes(StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			// Any exception while building or encoding, such as one caused by a null response,
			// returns null.
			return null;
		}
	}
	
	public String writeAsString(TransferDepositResponse response)
	{
		return writeAsString(response, false);
	}
	
	public String writeAsString(TransferDepositResponse response, boolean appendNullCharacter)
	{
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(response.getType()));
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute(TEXT_JUMLAH_TRANSFER, String.valueOf(response.getJumlahTransfer()));
		root.setAttribute(TEXT_SOURCE_USER_NAME, response.getSourceUserName());
		root.setAttribute(TEXT_SOURCE_SALDO_AWAL, String.valueOf(response.getSourceSaldoAwal()));
		root.setAttribute(TEXT_SOURCE_SALDO_AKHIR, String.valueOf(response.getSourceSaldoAkhir()));
		root.setAttribute(TEXT_DEST_USER_NAME, response.getDestUserName());
		root.setAttribute(TEXT_DEST_SALDO_AWAL, String.valueOf(response.getDestSaldoAwal()));
		root.setAttribute(TEXT_DEST_SALDO_AKHIR, String.valueOf(response.getDestSaldoAkhir()));
		
		root.setAttribute(TEXT_MESSAGE, response.getMessage());
		// The boolean is written as a number: true becomes 1, false becomes 0.
		root.setAttribute(TEXT_TO_SOURCE, String.valueOf(response.isToSource() ? 1 : 0));
		
		try
		{
			// A null time makes getTime throw; the catch writes an empty attribute so
			// serialization continues.
			root.setAttribute(TEXT_WAKTU, m_dateFormat.format(response.getWaktu().getTime()));
		}
		catch (Exception ignored)
		{
			root.setAttribute(TEXT_WAKTU, "");
		}
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		// With the flag set, the StringUtil terminator follows the closing tag.
		if (appendNullCharacter)
		{
			StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());
			
			return sb.toString();
		}

		return message;
	}
	
	public TransferDepositResponse read(byte[] bytes)
	{
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// Reject DOCTYPE declarations so no external entities are resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try
		{
			Document doc = builder.build(in);
			Element root = doc.getRootElement();

			TransferDepositResponse response = new TransferDepositResponse();
			// Status, amount and all four balances are required numbers; any missing or malformed
			// one throws NumberFormatException and read returns null.
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setSourceUserName(root.getAttributeValue(TEXT_SOURCE_USER_NAME));
			response.setSourceSaldoAwal(Long.parseLong(root.getAttributeValue(TEXT_SOURCE_SALDO_AWAL)));
			response.setSourceSaldoAkhir(Long.parseLong(root.getAttributeValue(TEXT_SOURCE_SALDO_AKHIR)));
			// Parsed as an int to match the int amount field, so values beyond int range fail the
			// whole read.
			response.setJumlahTransfer(Integer.parseInt(root.getAttributeValue(TEXT_JUMLAH_TRANSFER)));
			response.setDestUserName(root.getAttributeValue(TEXT_DEST_USER_NAME));
			response.setDestSaldoAwal(Long.parseLong(root.getAttributeValue(TEXT_DEST_SALDO_AWAL)));
			response.setDestSaldoAkhir(Long.parseLong(root.getAttributeValue(TEXT_DEST_SALDO_AKHIR)));
			response.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			// Only 1 maps to true; 0 or any other integer gives false, and a non-integer fails the
			// read.
			response.setToSource(Integer.parseInt(root.getAttributeValue(TEXT_TO_SOURCE)) == 1);
			
			try
			{
				// Time is optional: an empty or malformed value leaves waktu null without failing
				// the read.
				String strWaktu = root.getAttributeValue(TEXT_WAKTU);
				Date date = m_dateFormat.parse(strWaktu);
				Calendar waktu = Calendar.getInstance();
				waktu.setTime(date);
				response.setWaktu(waktu);
			}
			catch (Exception ignored)
			{
			}
			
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
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		return null;
	}
}
