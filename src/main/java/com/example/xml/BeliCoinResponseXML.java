/*
 * Writes a BeliCoinResponse as attributes of one XML element (type, status, saldo and credit) and
 * parses it back. write appends no terminator. On read, status, saldo and credit are all required:
 * a missing or non-numeric value makes read return null.
 */
package com.example.xml;

import android.util.Log;

import java.io.ByteArrayInputStream;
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

public class BeliCoinResponseXML {
	private static final String TEXT_SALDO = "ab";
	private static final String TEXT_CREDIT = "kg";
	
	public byte[] write(BeliCoinResponse response) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(response.getType()));
		
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute(TEXT_SALDO, String.valueOf(response.getSaldo()));
		root.setAttribute(TEXT_CREDIT, String.valueOf(response.getCredit()));

		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		return message.getBytes(StandardCharsets.UTF_8);
	}
	
	public BeliCoinResponse read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never resolve external entities
		builder.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		
		// Logs a fixed debug marker on every read call, before parsing starts.
		Log.d("INRESPONSE", "INRESPONSE");
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			
			BeliCoinResponse response = new BeliCoinResponse();
			// status parses as int while saldo and credit parse as long, matching the field types.
			// For example, a saldo of 3000000000 (above Integer.MAX_VALUE) still round-trips.
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setSaldo(Long.parseLong(root.getAttributeValue(TEXT_SALDO)));
			response.setCredit(Long.parseLong(root.getAttributeValue(TEXT_CREDIT)));
			
			return response;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}
}
