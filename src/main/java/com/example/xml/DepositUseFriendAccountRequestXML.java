/*
 * Maps a DepositUseFriendAccountRequest to a single XML root element whose fields are all
 * attributes, and maps it back. write and writeAsString build the same element from the getters.
 * write returns that element's UTF-8 bytes, while writeAsString returns the string, optionally
 * followed by StringUtil.getTerminatedNullCharacter(). read parses bytes with a SAXBuilder, fills
 * a new request from the attributes, and returns null when parsing or the deposit number fails.
 * All three methods share the one m_dateFormat, and SimpleDateFormat is not synchronized, so one
 * instance of this class should not be used by several threads at once.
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

public class DepositUseFriendAccountRequestXML{
	/**
	 * write, writeAsString and read all use these names, so renaming one changes the message for
	 * every peer that exchanges it.
	 */
	private static final String TEXT_NAMA_ACCOUNT = "fsrh";
	private static final String TEXT_NOMOR_ACCOUNT = "kjnr";
	private static final String TEXT_WAKTU = "qkpo";
	private static final String TEXT_DEPOSIT = "wrvz";
	private static final String TEXT_NICK_NAME_TUJUAN = "nbrd";

	/**
	 * Formatting and parsing use this same pattern, so seconds survive a round trip but
	 * milliseconds are dropped.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	
	public byte[] write(DepositUseFriendAccountRequest obj) {
		Element root = new Element(GameFormat.TEXT_ROOT);

		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));

		root.setAttribute(GameFormat.TEXT_USERNAME, obj.getUserName());
		root.setAttribute(GameFormat.TEXT_PASSWORD, obj.getPassword());
		root.setAttribute(TEXT_NAMA_ACCOUNT, obj.getNamaAccount());
		root.setAttribute(TEXT_NOMOR_ACCOUNT, obj.getNomorAccount());
		root.setAttribute(TEXT_NICK_NAME_TUJUAN, obj.getNicknameTujuan());
		root.setAttribute(TEXT_DEPOSIT, String.valueOf(obj.getDeposit()));
		try {
			// A null getWaktu() throws here and falls to the catch, which writes an empty
			// attribute instead of failing the whole message.
			root.setAttribute(TEXT_WAKTU, m_dateFormat.format(obj.getWaktu().getTime()));
		}
		catch(Exception ex) {
			root.setAttribute(TEXT_WAKTU, "");
		}

		XMLOutputter xmlOut = new XMLOutputter();
		String strResult = xmlOut.outputString(root);

		// UTF-8, the charset the reader assumes for XML without a declaration.
		return strResult.getBytes(StandardCharsets.UTF_8);
	}
	
	public String writeAsString(DepositUseFriendAccountRequest obj) {
		return writeAsString(obj, false);
	}
		
	/**
	 * The element is built exactly as in write; only the return type and the optional terminator
	 * differ.
	 */
	public String writeAsString(DepositUseFriendAccountRequest obj, boolean bWithNullCharacter) {
		Element root = new Element(GameFormat.TEXT_ROOT);

		root.setAttribute(GameFormat.TEXT_TYPE, String.valueOf(obj.getType()));

		root.setAttribute(GameFormat.TEXT_USERNAME, obj.getUserName());
		root.setAttribute(GameFormat.TEXT_PASSWORD, obj.getPassword());
		root.setAttribute(TEXT_NAMA_ACCOUNT, obj.getNamaAccount());
		root.setAttribute(TEXT_NOMOR_ACCOUNT, obj.getNomorAccount());
		root.setAttribute(TEXT_NICK_NAME_TUJUAN, obj.getNicknameTujuan());
		root.setAttribute(TEXT_DEPOSIT, String.valueOf(obj.getDeposit()));		
		try {
			root.setAttribute(TEXT_WAKTU, m_dateFormat.format(obj.getWaktu().getTime()));
		}
		catch(Exception ex) {
			root.setAttribute(TEXT_WAKTU, "");
		}

		XMLOutputter xmlOut = new XMLOutputter();
		String strResult = xmlOut.outputString(root);
		
		// The terminator is appended after serialization, so it sits outside the XML text.
		if(bWithNullCharacter) {
			StringBuilder sb = new StringBuilder(strResult);
			sb.append(StringUtil.getTerminatedNullCharacter());
			strResult = sb.toString();
		}

		return strResult;
	}
	
	public DepositUseFriendAccountRequest read(byte[] data) {
		InputStream  inStream = new ByteArrayInputStream(data);
		SAXBuilder builder = new SAXBuilder();
		// messages never carry a DOCTYPE; refusing it blocks external entities
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

		try {
			Document document = builder.build(inStream);

			Element rootNode = document.getRootElement();

			DepositUseFriendAccountRequest obj = new DepositUseFriendAccountRequest();
			// The type attribute is never read, and a missing string attribute sets null, since
			// getAttributeValue returns null when the attribute is absent.
			obj.setUserName(rootNode.getAttributeValue(GameFormat.TEXT_USERNAME));
			obj.setPassword(rootNode.getAttributeValue(GameFormat.TEXT_PASSWORD));
			obj.setNamaAccount(rootNode.getAttributeValue(TEXT_NAMA_ACCOUNT));
			obj.setNomorAccount(rootNode.getAttributeValue(TEXT_NOMOR_ACCOUNT));
			obj.setNicknameTujuan(rootNode.getAttributeValue(TEXT_NICK_NAME_TUJUAN));			
			// A missing or non-numeric deposit makes Long.parseLong throw NumberFormatException,
			// so the whole read returns null.
			obj.setDeposit(Long.parseLong(rootNode.getAttributeValue(TEXT_DEPOSIT)));			
			String strWaktu = rootNode.getAttributeValue(TEXT_WAKTU);
			// This inner try keeps a missing or malformed waktu from discarding the rest of the
			// request; the empty string written for a null Calendar fails to parse here.
			try {
				Date dWaktu = m_dateFormat.parse(strWaktu);
				// Calendar.getInstance and m_dateFormat both use the default time zone, so parsing
				// and formatting agree within one JVM.
				Calendar cal = Calendar.getInstance();
				cal.setTime(dWaktu);
				obj.setWaktu(cal);
			} catch (Exception e) {
				// waktu stays unset when missing or malformed
			}
			
			return obj;
		}
		catch(JDOMException jdomex) {
			jdomex.printStackTrace();
		}
		catch(NumberFormatException nfex) {
			nfex.printStackTrace();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}

		// This line is reached only after a caught failure, so callers must check the result for
		// null.
		return null;		
	}
}
