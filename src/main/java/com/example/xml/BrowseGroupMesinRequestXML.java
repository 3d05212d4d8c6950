/*
 * Converts a BrowseGroupMesinRequest to a single XML element and back. Booleans travel as the
 * codes 1 and 0, and the size map is flattened into one attribute of key-value pairs joined by
 * commas. write can optionally append StringUtil's terminator. read falls back on bad flag values
 * and skips non-numeric map entries, but returns null when the XML itself cannot be parsed.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class BrowseGroupMesinRequestXML {

	/**
	 * write uses the same names as string literals, and read mixes literals with these constants,
	 * so renaming an attribute means changing both forms.
	 */
	private static final String TEXT_ID_DATA_HEADER_PILIH_MESIN = "fzc";
	private static final String TEXT_VIEW_YESTERDAY = "nvg";
	private static final String TEXT_VIEW_ALL_TODAY = "thp";
	private static final String TEXT_MAP_SIZE_TODAY = "lzs";
	
	/**
	 * read compares against CODE_TRUE only, so any number other than 1 comes back as false.
	 */
	private static final int CODE_TRUE = 1;
	private static final int CODE_FALSE = 0;
	
	/**
	 * read splits each entry at its first "-". For example, "4-12" becomes key 4 with value 12.
	 */
	private static final String CODE_SEPARATOR_ENTRY = ",";
	private static final String CODE_SEPARATOR_KEY_VALUE = "-";
	
	/**
	 * Default form, without the terminator.
	 */
	public byte[] write(BrowseGroupMesinRequest request) {
		return write(request, false);
	}
	
	public byte[] write(BrowseGroupMesinRequest request, boolean appendNullCharacter) {
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(request.getType()));
		
		root.setAttribute("christine", request.getUserName());
		root.setAttribute("charlie", request.getPassword());
		root.setAttribute("fzc", String.valueOf(request.getIdDataHeaderPilihMesin()));
		root.setAttribute("nvg", String.valueOf(request.isViewYesterday() ? CODE_TRUE : CODE_FALSE));
		root.setAttribute("thp", String.valueOf(request.isViewAllToday() ? CODE_TRUE : CODE_FALSE));
		
		Map<Integer, Integer> mapSizeToday = request.getMapSizeToday();
		String strSizeToday;
		// A null map and an empty map both produce an empty attribute, which read turns back into
		// an empty map.
		if ( mapSizeToday== null || mapSizeToday.isEmpty()) {
			strSizeToday = "";
		}else {
			StringBuilder sb = new StringBuilder();
			Iterator<Map.Entry<Integer, Integer>> it = mapSizeToday.entrySet().iterator();
			
			while (it.hasNext()) {
				Map.Entry<Integer, Integer> entry = it.next();
				
				int nomorMeja = entry.getKey();
				int jumlahBarang = entry.getValue();
				
				sb.append(nomorMeja);
				sb.append(CODE_SEPARATOR_KEY_VALUE);
				sb.append(jumlahBarang);
				// The comma goes only between entries, so {3=10, 7=2} becomes "3-10,7-2", in the
				// map's iteration order.
				if (it.hasNext())
					sb.append(CODE_SEPARATOR_ENTRY);
			}

			strSizeToday = sb.toString();
		}
		
		root.setAttribute("lzs", strSizeToday);
		
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(root);
		
		// The caller decides whether the terminator follows the XML; the one-argument write leaves
		// it off.
		if (appendNullCharacter) {
			StringBuilder sb = new StringBuilder(message);
			sb.append(StringUtil.getTerminatedNullCharacter());
			return sb.toString().getBytes(StandardCharsets.UTF_8);
		}
		else return message.getBytes(StandardCharsets.UTF_8);
	}
	
	public BrowseGroupMesinRequest read(byte[] bytes) {
		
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
			
			BrowseGroupMesinRequest request = new BrowseGroupMesinRequest();
			request.setUserName(root.getAttributeValue("christine"));
			request.setPassword(root.getAttributeValue("charlie"));
			// The header id is required. A missing or non-numeric value throws
			// NumberFormatException, which is not among the caught exceptions, so it reaches the
			// caller instead of producing null.
			request.setIdDataHeaderPilihMesin(Integer.parseInt(root.getAttributeValue("fzc")));
			
			String strViewYesterday = root.getAttributeValue(TEXT_VIEW_YESTERDAY);
			try {
				int codeViewYesterday = Integer.parseInt(strViewYesterday);
				request.setViewYesterday(codeViewYesterday == CODE_TRUE);
			}
			catch (NumberFormatException nfex) {
				request.setViewYesterday(true);
			}

			String strViewAllToday = root.getAttributeValue(TEXT_VIEW_ALL_TODAY);
			try {
				int codeViewAllToday = Integer.parseInt(strViewAllToday);
				request.setViewAllToday(codeViewAllToday == CODE_TRUE);
			}
			catch (NumberFormatException nfex) {
				nfex.printStackTrace();
				request.setViewAllToday(true);
			}
			
			String strSizeToday = root.getAttributeValue(TEXT_MAP_SIZE_TODAY);
			Map<Integer, Integer> mapSizeToday = new HashMap<Integer, Integer>();
			// The empty map is installed before parsing, so an absent or empty attribute leaves
			// the request with an empty, non-null map.
			request.setMapSizeToday(mapSizeToday);
			
			if (strSizeToday != null && strSizeToday.length() > 0) {
				StringTokenizer st = new StringTokenizer(strSizeToday, CODE_SEPARATOR_ENTRY);
				
				while (st.hasMoreTokens()) {
					String entry = st.nextToken();
					// An entry without "-" gives idx -1, and the substring call below then throws
					// StringIndexOutOfBoundsException, which is not caught in this method.
					int idx = entry.indexOf(CODE_SEPARATOR_KEY_VALUE);
					
					String strNomorMeja = entry.substring(0, idx);
					String strSize = entry.substring(idx + 1);
					
					// Entries are dropped one at a time, so "5-x,6-2" yields only {6=2}. A
					// repeated key keeps its last value, because put replaces the earlier one.
					try {
						int nomorMeja = Integer.parseInt(strNomorMeja);
						int jumlahBarang = Integer.parseInt(strSize);
						
						mapSizeToday.put(nomorMeja, jumlahBarang);
					}
					catch (NumberFormatException nfex) {
						// skip entries that are not numbers
					}
				}
			}
			
			return request;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (IOException ioex) {
			ioex.printStackTrace();
		} 

		return null;
	}
}
