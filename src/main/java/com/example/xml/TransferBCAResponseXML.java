/*
 * Serializes a TransferBCAResponse as one XML element with attribute-only fields, and parses it
 * back. Both write overloads delegate to writeAsString, which builds the element, formats the time
 * with the shared pattern and can append the StringUtil terminator. write then encodes the string
 * as UTF-8. read reverses the mapping with the same attribute names and pattern, and returns null
 * when the XML or any numeric field fails to parse.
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

public class TransferBCAResponseXML
{
	private static final String TEXT_CONTACT_NAME = "nfsz";
	private static final String TEXT_NOMOR_ACCOUNT = "anxw";
	private static final String TEXT_JUMLAH = "hrsx";
	private static final String TEXT_SALDO_AWAL = "kckh";
	private static final String TEXT_SALDO_AKHIR = "urzq";
	private static final String TEXT_MESSAGE = "oskr";
	private static final String TEXT_ID_TRANSAKSI = "rxnk";
	private static final String TEXT_WAKTU = "vxwe";
	
	/**
	 * One instance serves both writeAsString and read, so the time text that is written can be
	 * parsed back.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	
	public byte[] write(TransferBCAResponse response)
	{
		// Default form, with no terminator appended.
		return write(response, false);
	}
	
	public byte[] write(TransferBCAResponse response, boolean appendNullCharacter)
	{
		try
		{
			return writeAsString(response, appendNullCharacter).getBytes(StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			// Any exception from building or encoding, such as one caused by a null response,
			// becomes a null result, so callers must check it.
			return null;
		}
	}
	
	public String writeAsString(TransferBCAResponse response)
	{
		return writeAsString(response, false);
	}
	
	public String writeAsString(TransferBCAResponse response, boolean appendNullCharacter)
	{
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(response.getType()));
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute("christine", response.getUserName());
		root.setAttribute(TEXT_CONTACT_NAME, response.getContactName());
		root.setAttribute(TEXT_NOMOR_ACCOUNT, response.getNomorAccount());
		root.setAttribute(TEXT_JUMLAH, String.valueOf(response.getJumlahTransfer()));
		root.setAttribute(TEXT_SALDO_AWAL, String.valueOf(response.getSaldoAwal()));
		root.setAttribute(TEXT_SALDO_AKHIR, String.valueOf(response.getSaldoAkhir()));
		root.setAttribute(TEXT_ID_TRANSAKSI, String.valueOf(response.getIdTransaksi()));
		
		root.setAttribute(TEXT_MESSAGE, response.getMessage());
		
		try
		{
			// A null time throws inside getTime; the catch writes an empty attribute so the rest
			// still serializes.
			root.setAttribute(TEXT_WAKTU, m_dateFormat.format(response.getWaktu().getTime()));
		}
		catch (Exception ignored)
		{
			root.setAttribute(TEXT_WAKTU, "");
		}
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		// When requested, the terminator from StringUtil.getTerminatedNullCharacter is appended
		// after the closing tag, and write encodes it along with the XML.
		if (appendNullCharacter)
		{
			StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());
			
			return sb.toString();
		}

		return message;
	}
	
	public TransferBCAResponse read(byte[] bytes)
	{
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// Reject DOCTYPE declarations so no external entities are resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try
		{
			Document doc = builder.build(in);
			Element root = doc.getRootElement();

			TransferBCAResponse response = new TransferBCAResponse();
			// Status, amount, both balances and the transaction id are required: a missing or
			// non-numeric value throws NumberFormatException and read returns null.
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setUserName(root.getAttributeValue("christine"));
			response.setContactName(root.getAttributeValue(TEXT_CONTACT_NAME));
			response.setNomorAccount(root.getAttributeValue(TEXT_NOMOR_ACCOUNT));
			response.setJumlahTransfer(Long.parseLong(root.getAttributeValue(TEXT_JUMLAH)));
			response.setSaldoAwal(Long.parseLong(root.getAttributeValue(TEXT_SALDO_AWAL)));
			response.setSaldoAkhir(Long.parseLong(root.getAttributeValue(TEXT_SALDO_AKHIR)));
			// An absent message attribute sets null here, replacing the empty default.
			response.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			response.setIdTransaksi(Long.parseLong(root.getAttributeValue(TEXT_ID_TRANSAKSI)));
			
			try
			{
				// Time is optional: an empty or malformed value is swallowed and waktu stays null.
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
