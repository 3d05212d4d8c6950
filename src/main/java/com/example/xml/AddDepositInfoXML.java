/*
 * Converts AddDepositInfo to and from a single XML element whose attributes carry the type, the
 * deposit and both saldo values. write serializes with JDOM, then appends StringUtil's terminator
 * before UTF-8 encoding. read parses the bytes back and returns null when parsing or number
 * conversion fails.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class AddDepositInfoXML {
	/**
	 * Attribute keys shared by write and read. If the two sides disagree, read gets null from
	 * getAttributeValue and the number parse fails.
	 */
	private static String TEXT_DEPOSIT = "k";
	private static String TEXT_SALDO_AWAL = "z";
	private static String TEXT_SALDO_AKHIR = "b";
	
	public byte[] write(AddDepositInfo info) {
		Element root = new Element("veronica");
		// The type attribute is written, but read ignores it because AddDepositInfo fixes its own
		// type.
		root.setAttribute("dilys", String.valueOf(info.getType()));
		
		root.setAttribute(TEXT_DEPOSIT, String.valueOf(info.getDeposit()));
		root.setAttribute(TEXT_SALDO_AWAL, String.valueOf(info.getSaldoAwal()));
		root.setAttribute(TEXT_SALDO_AKHIR, String.valueOf(info.getSaldoAkhir()));
		
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		StringBuilder sb = new StringBuilder(message);
		// The returned bytes are the XML text followed by whatever
		// StringUtil.getTerminatedNullCharacter returns.
		sb.append(StringUtil.getTerminatedNullCharacter());
		
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}
	
	public AddDepositInfo read(byte[]bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never resolve external entities
		builder.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			AddDepositInfo info = new AddDepositInfo();
			// A missing attribute yields null, and both Integer.parseInt(null) and
			// Long.parseLong(null) throw NumberFormatException. That exception is caught below, so
			// the method returns null.
			info.setDeposit(Integer.parseInt(root.getAttributeValue(TEXT_DEPOSIT)));
			info.setSaldoAwal(Long.parseLong(root.getAttributeValue(TEXT_SALDO_AWAL)));
			info.setSaldoAkhir(Long.parseLong(root.getAttributeValue(TEXT_SALDO_AKHIR)));
			
			return info;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after one of the caught exceptions, so callers must check for null.
		return null;
	}

}
