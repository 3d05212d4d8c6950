package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class TextJalanMessageXML {
	private static final String TEXT_COUNT_RUN = "tmlp";
	private static final String TEXT_MESSAGE = "krds";
	/**
	 * As in ServerInfoXML, the XML is followed by StringUtil's terminator character and then
	 * encoded as UTF-8.
	 */
	public byte[] write(TextJalanMessage textJalan){
		Element veronicaElem = new Element("veronica");
		veronicaElem.setAttribute("dilys", String.valueOf(textJalan.getType()));
		// JDOM refuses a null value, so an unset message is left out, as read expects.
		if (textJalan.getMessage() != null)
			veronicaElem.setAttribute(TEXT_MESSAGE, textJalan.getMessage());
		veronicaElem.setAttribute(TEXT_COUNT_RUN, String.valueOf(textJalan.getCountRun()));
		XMLOutputter xmlOut = new XMLOutputter();
		String message = xmlOut.outputString(veronicaElem);
		StringBuilder sb = new StringBuilder(message);
		sb.append(StringUtil.getTerminatedNullCharacter());
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Returns null when parsing fails or when countRun is missing or not an int, since
	 * Integer.parseInt throws NumberFormatException in both cases.
	 */
	public TextJalanMessage read(byte[] buff){
		InputStream in = new ByteArrayInputStream(buff);
		SAXBuilder builder = new SAXBuilder();
		// refuse DOCTYPE declarations so no external entities get resolved
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		try {
			Document doc = builder.build(in);
			Element root = doc.getRootElement();
			TextJalanMessage textJalan = new TextJalanMessage();
			// A missing message attribute is stored as null.
			textJalan.setMessage(root.getAttributeValue(TEXT_MESSAGE));
			textJalan.setCountRun(Integer.parseInt(root.getAttributeValue(TEXT_COUNT_RUN)));
			return textJalan;
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
