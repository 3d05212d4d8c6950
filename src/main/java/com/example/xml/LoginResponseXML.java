/*
 * Converts a LoginResponse to and from UTF-8 XML with JDOM. write puts the scalar fields on a root
 * element as attributes, puts the pengumuman text in a CDATA child, and puts each
 * DataHeaderPilihMesin as a child of a list element. read parses such bytes into a new
 * LoginResponse. Both methods use the name constants below, so they must agree on them. read
 * returns null when the XML is malformed or a required number is missing or not numeric, and keeps
 * defaults for the browse flag and the announcement size.
 */
package com.example.xml;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom2.CDATA;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.InputSource;

public class LoginResponseXML {
	
	private static String TEXT_SALDO = "xvcrt";
	private static final String TEXT_NOMOR_ACCOUNT = "hjry";
	private static final String TEXT_NAMA_ACCOUNT = "rwshs";
	private static final String TEXT_MESSAGE = "mfwkr";
	private static final String TEXT_PENGUMUMAN = "bdgrt";
	private static final String TEXT_PENGUMUMAN_WIDTH = "kxstq";
	private static final String TEXT_PENGUMUMAN_HEIGHT= "frncv";
	
	private static final String TEXT_LIST_HEADER = "jvs";
	private static final String TEXT_HEADER = "dnj";
	private static final String TEXT_ID_HEADER = "fbw";
	private static final String TEXT_TITLE = "kng";
	private static final String TEXT_BEGIN_NOMOR_MESIN = "nbz";
	private static final String TEXT_END_NOMOR_MESIN = "hyt";
	private static final String TEXT_BET_NOMINAL = "mbv";
	private static final String TEXT_RASIO_MESIN = "lxc";
	
	private static final String TEXT_SUPPORT_BROWSE_MESIN_V2 = "cgkni";
	private static final String TEXT_BG_MAIN = "tkc";
	private static final String TEXT_BG_ALTERNATE = "upl";


	public byte[] write(LoginResponse response) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(response.getType()));
		root.setAttribute("fenny", String.valueOf(response.getStatus()));
		root.setAttribute(TEXT_SALDO, String.valueOf(response.getSaldo()));
		root.setAttribute(TEXT_NAMA_ACCOUNT, response.getNamaAccount());
		root.setAttribute(TEXT_NOMOR_ACCOUNT, response.getNomorAccount());
		root.setAttribute(TEXT_SUPPORT_BROWSE_MESIN_V2, String.valueOf(response.isSupportBrowseMesinV2()));
		root.setAttribute(TEXT_MESSAGE, response.getMessage());
		root.setAttribute(TEXT_PENGUMUMAN_WIDTH, String.valueOf(response.getPengumumanWidth()));
		root.setAttribute(TEXT_PENGUMUMAN_HEIGHT, String.valueOf(response.getPengumumanHeight()));
		Element pengumumanElement = new Element(TEXT_PENGUMUMAN);
		// CDATA keeps the announcement text unescaped in the output, markup characters included,
		// and read gets it back with getText.
		pengumumanElement.addContent(new CDATA(response.getPengumuman()));
		root.addContent(pengumumanElement);
		
		List<DataHeaderPilihMesin> listHeader = response.getListDataHeaderPilihMesin();
		// A null or empty list writes no list element at all, and read then leaves the list null,
		// so an empty list comes back as null after a round trip.
		if (listHeader != null && listHeader.size() > 0) {
			Element listHeaderElement = new Element(TEXT_LIST_HEADER);
			root.addContent(listHeaderElement);
			
			Iterator<DataHeaderPilihMesin> it = listHeader.iterator();
			while (it.hasNext()) {
				DataHeaderPilihMesin dataHeader = it.next();
				Element headerElement = new Element(TEXT_HEADER);
				// The header element is attached before its attributes are set; JDOM elements are
				// mutable, so this order does not change the output.
				listHeaderElement.addContent(headerElement);
				headerElement.setAttribute(TEXT_ID_HEADER, String.valueOf(dataHeader.getIdHeader()));
				headerElement.setAttribute(TEXT_TITLE, dataHeader.getTitle());
				headerElement.setAttribute(TEXT_BEGIN_NOMOR_MESIN, String.valueOf(dataHeader.getBeginNomorMesin()));
				headerElement.setAttribute(TEXT_END_NOMOR_MESIN, String.valueOf(dataHeader.getEndNomorMesin()));
				headerElement.setAttribute(TEXT_BET_NOMINAL, String.valueOf(dataHeader.getBetNominal()));
				headerElement.setAttribute(TEXT_RASIO_MESIN, String.valueOf(dataHeader.getRasioMesin()));
				headerElement.setAttribute(TEXT_BG_MAIN, String.valueOf(dataHeader.getBackgroundMain()));
				headerElement.setAttribute(TEXT_BG_ALTERNATE, String.valueOf(dataHeader.getBackgroundAlternate()));

			}
		}
		
		XMLOutputter xmlOut = new XMLOutputter();
		Log.d("LoginResponse", "writing");
		// outputString of a lone element writes no XML declaration, so UTF-8 encoding matches what
		// an XML parser assumes when none is given.
		return xmlOut.outputString(root).getBytes(StandardCharsets.UTF_8);
	}
	
	
	public LoginResponse read(byte[] bytes) {
		InputStream in = new ByteArrayInputStream(bytes);
		SAXBuilder builder = new SAXBuilder();
		// never load external entities
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		
		Log.d("LoginResponse", "reading");
		
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			
			LoginResponse response = new LoginResponse();
			// Status and saldo have no fallback. A missing attribute makes parseInt or parseLong
			// throw NumberFormatException, which the outer catch turns into a null result.
			response.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
			response.setSaldo(Long.parseLong(root.getAttributeValue(TEXT_SALDO)));
			response.setNamaAccount(root.getAttributeValue(TEXT_NAMA_ACCOUNT));
			response.setNomorAccount(root.getAttributeValue(TEXT_NOMOR_ACCOUNT));
			
			try {
				// Boolean.parseBoolean gives true only for the text true, in any letter case; a
				// missing attribute or any other text yields false.
				response.setSupportBrowseMesinV2(Boolean.parseBoolean(root.getAttributeValue(TEXT_SUPPORT_BROWSE_MESIN_V2)));
			} catch (Exception e) {
				response.setSupportBrowseMesinV2(false);
			}
			response.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			// Integer.parseInt(null) also throws NumberFormatException, so a missing or
			// non-numeric width or height is skipped and the 400 default from LoginResponse stays.
			try {
				response.setPengumumanWidth(Integer.parseInt(root.getAttributeValue(TEXT_PENGUMUMAN_WIDTH)));
			} catch (NumberFormatException e) {
			}
			try {
				response.setPengumumanHeight(Integer.parseInt(root.getAttributeValue(TEXT_PENGUMUMAN_HEIGHT)));
			} catch (NumberFormatException e) {
			}
			
			Element pengumumanElement = root.getChild(TEXT_PENGUMUMAN);
			response.setPengumuman(pengumumanElement.getText());
			
			// ambil list header pilih mesin
			Element listHeaderElement = root.getChild(TEXT_LIST_HEADER);
			if (listHeaderElement != null) {
				// Every child is read as a header whatever its name, in document order, so the
				// list keeps the order write produced.
				List<Element> listElement = listHeaderElement.getChildren();
				List<DataHeaderPilihMesin> listDataHeader = new LinkedList<DataHeaderPilihMesin>();
				Iterator<Element> it = listElement.iterator();
				while (it.hasNext()) {
					Element headerElement = it.next();
					DataHeaderPilihMesin dataHeader = new DataHeaderPilihMesin();
					// Each integer attribute here is required: one bad header aborts the whole
					// read and yields null, not a partial list.
					dataHeader.setIdHeader(Integer.parseInt(headerElement.getAttributeValue(TEXT_ID_HEADER)));
					dataHeader.setTitle(headerElement.getAttributeValue(TEXT_TITLE));
					dataHeader.setBeginNomorMesin(Integer.parseInt(headerElement.getAttributeValue(TEXT_BEGIN_NOMOR_MESIN)));
					dataHeader.setEndNomorMesin(Integer.parseInt(headerElement.getAttributeValue(TEXT_END_NOMOR_MESIN)));
					dataHeader.setBetNominal(Integer.parseInt(headerElement.getAttributeValue(TEXT_BET_NOMINAL)));
					dataHeader.setRasioMesin(Integer.parseInt(headerElement.getAttributeValue(TEXT_RASIO_MESIN)));
					listDataHeader.add(dataHeader);

				}
				
				response.setListDataHeaderPilihMesin(listDataHeader);
			}
			
			return response;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (IOException jdomex) {
			jdomex.printStackTrace();
		}
		// Reached only after a caught parse, I/O or number error whose stack trace has been
		// printed.
		return null;
	}
}
