/*
 * Converts a TransferBCAHistoryKasirResponse to and from XML: a veronica root with the type and
 * status as attributes, one child listing the history records and one child listing the confirmed
 * transaction ids. write walks both collections in iteration order. It makes one element per
 * record with its fields as attributes, and one element per id with a single value attribute. read
 * parses the bytes back and appends to the response's collections in document order. Dates travel
 * as text in the pattern held by m_dateFormat, which both methods share.
 */
package com.example.xml;

import com.example.db.RecordBank_Players;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class TransferBCAHistoryKasirResponseXML {
	private static final String TEXT_HISTORY = "rnsm";
	private static final String TEXT_LIST_HISTORY = "hrsn";
	private static final String TEXT_CONFIRMED_ID_TRANSAKSI = "hlda";
	private static final String TEXT_LIST_CONFIRMED = "sdnbg";
	private static final String TEXT_ID_TRANSAKSI = "bcbz";
	private static final String TEXT_CONTACT_NAME = "clmx";
	private static final String TEXT_NICK_NAME = "aktw";
	private static final String TEXT_VALUE = "mthx";
	private static final String TEXT_NOMOR_ACCOUNT = "qkno";
	private static final String TEXT_ID_CATEGORY = "xvze";
	private static final String TEXT_WAKTU = "lmrx";
	private static final String TEXT_JUMLAH = "iuwo";
	private static final String TEXT_SALDO_AWAL = "ptie";
	private static final String TEXT_SALDO_AKHIR = "elkv";
	/**
	 * SimpleDateFormat keeps mutable state, so one instance of this class must not run write or
	 * read on two threads at once. The pattern holds day, month, year and a 24-hour time but no
	 * zone, so the text is formatted and parsed in the default time zone.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	public byte[] write(TransferBCAHistoryKasirResponse response){
		Element veronicaElem = new Element("veronica");
		veronicaElem.setAttribute("dilys", String.valueOf(response.getType()));
		veronicaElem.setAttribute("fenny", String.valueOf(response.getStatus()));
		Element listHistoryElement = new Element(TEXT_LIST_HISTORY);
		veronicaElem.addContent(listHistoryElement);
		Collection<RecordBank_Players> listRecord = response.getListRecordHistory();
		Iterator<RecordBank_Players> it = listRecord.iterator();
		while(it.hasNext()){
			RecordBank_Players record = it.next();
			Element historyElement = new Element(TEXT_HISTORY);
			listHistoryElement.addContent(historyElement);
			historyElement.setAttribute(TEXT_ID_TRANSAKSI, String.valueOf(record.getIdTransaksi()));
			// contactName, nickName and nomorAccount must be non-null, since JDOM refuses a null
			// attribute value and write has no handler around these calls.
			historyElement.setAttribute(TEXT_CONTACT_NAME, record.getContactName());
			historyElement.setAttribute(TEXT_NICK_NAME, record.getNickName());
			historyElement.setAttribute(TEXT_NOMOR_ACCOUNT, record.getNomorAccount());
			historyElement.setAttribute(TEXT_ID_CATEGORY, String.valueOf(record.getIdCategory()));
			historyElement.setAttribute(TEXT_SALDO_AWAL, String.valueOf(record.getSaldoAwal()));
			historyElement.setAttribute(TEXT_JUMLAH, String.valueOf(record.getJumlah()));
			historyElement.setAttribute(TEXT_SALDO_AKHIR, String.valueOf(record.getSaldoAkhir()));
			// A failure here, e.g. a record whose getWaktu returns null, is caught and written as
			// an empty waktu attribute, so one bad date does not stop the whole response.
			try{
				historyElement.setAttribute(TEXT_WAKTU, m_dateFormat.format(record.getWaktu().getTime()));
			}catch(Exception ex){
				historyElement.setAttribute(TEXT_WAKTU, "");
			}
		}
		Element listConfirmed = new Element(TEXT_LIST_CONFIRMED);
		veronicaElem.addContent(listConfirmed);
		Collection<Long> listIdTransaksi = response.getListConfirmedIdTransaksi();
		Iterator<Long> it1 = listIdTransaksi.iterator();
		while(it1.hasNext()){
			// The collection must hold no null ids, since unboxing one throws a
			// NullPointerException out of write.
			long idTransaksi = it1.next();
			Element idTransaksiElement = new Element(TEXT_CONFIRMED_ID_TRANSAKSI);
			idTransaksiElement.setAttribute(TEXT_VALUE, String.valueOf(idTransaksi));
			listConfirmed.addContent(idTransaksiElement);
		}
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(veronicaElem);
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Returns null if the bytes fail to parse, if either list element is missing, or if any
	 * numeric attribute is missing or not a number. A missing list makes getChild give null and
	 * getChildren then throw, and the last handler catches that. Records and ids are appended to
	 * whatever collections the new response already holds.
	 */
	public TransferBCAHistoryKasirResponse read(byte[] buff){
		InputStream in = new ByteArrayInputStream(buff);
		SAXBuilder builder = new SAXBuilder();
		// refuse DOCTYPE declarations so no external entities get resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			TransferBCAHistoryKasirResponse response = new TransferBCAHistoryKasirResponse();
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			Collection<RecordBank_Players> listRecord = response.getListRecordHistory();
			if (listRecord == null){
				listRecord = new LinkedList<RecordBank_Players>();
				response.setListRecordHistory(listRecord);
			}
			// Every child of the history list is read as a record, whatever its element name.
			Element lhElement = root.getChild(TEXT_LIST_HISTORY);
			List<Element> listHistoryElement = lhElement.getChildren();
			Iterator<Element> it = listHistoryElement.iterator();
			while(it.hasNext()){
				Object obj = it.next();
				if (obj instanceof Element){
					Element historyElement = (Element) obj;
					RecordBank_Players record = new RecordBank_Players();
					// The record is added before its fields are parsed; if a parse fails, the
					// whole read returns null, so a half-filled record is never seen.
					listRecord.add(record);
					record.setIdTransaksi(Long.parseLong(historyElement.getAttributeValue(TEXT_ID_TRANSAKSI)));
					record.setContactName(historyElement.getAttributeValue(TEXT_CONTACT_NAME));
					record.setNickName(historyElement.getAttributeValue(TEXT_NICK_NAME));
					record.setNomorAccount(historyElement.getAttributeValue(TEXT_NOMOR_ACCOUNT));
					record.setIdCategory(Integer.parseInt(historyElement.getAttributeValue(TEXT_ID_CATEGORY)));
					record.setSaldoAwal(Long.parseLong(historyElement.getAttributeValue(TEXT_SALDO_AWAL)));
					record.setJumlah(Long.parseLong(historyElement.getAttributeValue(TEXT_JUMLAH)));
					record.setSaldoAkhir(Long.parseLong(historyElement.getAttributeValue(TEXT_SALDO_AKHIR)));
					String strWaktu = historyElement.getAttributeValue(TEXT_WAKTU);
					// An empty or unparseable waktu, as write produces when formatting failed, is
					// ignored, and setWaktu is not called for that record.
					try{
						Date date = m_dateFormat.parse(strWaktu);
						Calendar waktu = Calendar.getInstance();
						waktu.setTime(date);
						record.setWaktu(waktu);
					}catch(Exception ex){
						;
					}
				}
			}
			
			Collection<Long> listIdTransaksi = response.getListConfirmedIdTransaksi();
			if (listIdTransaksi == null){
				listIdTransaksi = new LinkedList<Long>();
				response.setListConfirmedIdTransaksi(listIdTransaksi);
			}
			Element lcElement = root.getChild(TEXT_LIST_CONFIRMED);
			List<Element> listConfirmedIdTransaksi = lcElement.getChildren();
			Iterator<Element> it1 = listConfirmedIdTransaksi.iterator();
			while(it1.hasNext()){
				Object obj = it1.next();
				if (obj instanceof Element){
					// A value attribute that is missing or not a number throws
					// NumberFormatException, and the read returns null.
					long idTransaksi = Long.parseLong(((Element) obj).getAttributeValue(TEXT_VALUE));
					listIdTransaksi.add(idTransaksi);
				}
			}
			return response;
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
