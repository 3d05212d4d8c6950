/*
 * Serializes any IKasirResponseData into one XML element of attributes, and reads such bytes back
 * into AddDepositResponse, WithdrawDepositResponse or CancelDepositResponse instances. The three
 * public read methods differ only in which AbstractKasirResponseData subclass they create. Each
 * hands it to the shared private read, which fills it in place. Waktu travels as text in the
 * dd-MM-yyyy HH:mm:ss pattern of the single SimpleDateFormat field that write and read share.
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

public class KasirResponseXML {
	
	public static final String TEXT_USER_NAME = "xrpk";
	public static final String TEXT_JUMLAH = "jrnt";
	public static final String TEXT_SALDO_AWAL = "skrn";
	public static final String TEXT_SALDO_AKHIR = "vncrs";
	public static final String TEXT_MESSAGE = "rntoi";
	public static final String TEXT_WAKTU = "apmsh";
	
	/**
	 * SimpleDateFormat keeps mutable state, so one KasirResponseXML instance must not be used by
	 * several threads at once.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	

	
	public byte[] write (IKasirResponseData response) {
		
		Element root = new Element("veronica");
		
		// inisialisasi atribute
		
		root.setAttribute("dilys", String.valueOf(response.getType()));
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute(TEXT_USER_NAME, response.getUserName());
		root.setAttribute(TEXT_JUMLAH, String.valueOf(response.getJumlah()));
		root.setAttribute(TEXT_SALDO_AWAL, String.valueOf(response.getSaldoAwal()));
		root.setAttribute(TEXT_SALDO_AKHIR, String.valueOf(response.getSaldoAkhir()));
		root.setAttribute(TEXT_MESSAGE, response.getMessage());
		
		try {
			// A null waktu makes getWaktu().getTime() throw; the catch turns that into an empty
			// waktu attribute instead of failing the whole write.
			root.setAttribute(TEXT_WAKTU, m_dateFormat.format(response.getWaktu().getTime()));
		} catch (Exception ex) {
			root.setAttribute(TEXT_WAKTU, "");
		}
		
		//build XML message
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		
		return message.getBytes(StandardCharsets.UTF_8);
		
	}
	
	/**
	 * Returns the created response whether or not parsing succeeded; fields set before a failure
	 * keep their values.
	 */
	public IKasirResponseData readAddDeposit(byte[] bytes) {
		AbstractKasirResponseData response = new AddDepositResponse();
		read(bytes, response);
		return response;
	}
	
	public IKasirResponseData readWithdrawDeposit(byte[] bytes) {
		AbstractKasirResponseData response = new WithdrawDepositResponse();
		read(bytes, response);
		return response;
	}
	
	public IKasirResponseData readCancelDeposit(byte[] bytes) {
		AbstractKasirResponseData response = new CancelDepositResponse();
		read(bytes, response);
		return response;
	}
	
	private void read(byte[] bytes, AbstractKasirResponseData response) {
		
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// messages carry no DTD; refuse one to block external entities
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		
		try {
			
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			
			// Fields are set in this order, so a failure stops partway. If jumlah is missing, the
			// status and user name are already set, while the saldo values, message and waktu are
			// not.
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setUserName(root.getAttributeValue(TEXT_USER_NAME));
			response.setJumlah(Integer.parseInt(root.getAttributeValue(TEXT_JUMLAH)));
			response.setSaldoAwal(Long.parseLong(root.getAttributeValue(TEXT_SALDO_AWAL)));
			response.setSaldoAkhir(Long.parseLong(root.getAttributeValue(TEXT_SALDO_AKHIR)));
			response.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			
			String strWaktu = root.getAttributeValue(TEXT_WAKTU);
			
			// An empty or malformed waktu, such as the empty string that write emits for a null
			// time, makes parse throw. The exception is ignored so that the fields already set
			// still stand.
			try {
				Date d = m_dateFormat.parse(strWaktu);
				
				Calendar waktu = Calendar.getInstance();
				waktu.setTime(d);
				
				response.setWaktu(waktu);
				
			} catch (Exception ex) {
				
				// ignore
				
			}
			
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
}
