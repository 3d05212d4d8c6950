/*
 * Serializes a Base64ZipMessage as a root element with type and content-type attributes and one
 * child element holding the payload in a CDATA section; read reverses this. write appends
 * StringUtil's terminator and encodes in UTF-8. read returns null on JDOM, number or IO errors.
 */
package com.example.xml;

import com.example.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.CDATA;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class Base64ZipMessageXML {
	private static final String TEXT_CONTENT_TYPE = "cntpw";
	private static final String TEXT_ZIP_MESSAGE = "hgrck";
	
	public byte[] write(Base64ZipMessage message) throws IOException {
		
		Element root = new Element("veronica");
		root.setAttribute("dilys", String.valueOf(message.getType()));
		root.setAttribute(TEXT_CONTENT_TYPE, String.valueOf(message.getContentType()));
		
		Element zipElement = new Element(TEXT_ZIP_MESSAGE);
		// CDATA keeps the Base64 text as one literal block inside the child element.
		zipElement.addContent(new CDATA(message.getBase64ZipMessage()));
		
		root.addContent(zipElement);
		
		XMLOutputter xmlOut = new XMLOutputter();
		String xmlMessage = xmlOut.outputString(root);
		
		StringBuilder sb = new StringBuilder(xmlMessage);
		sb.append(StringUtil.getTerminatedNullCharacter());
		
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}
	
	public Base64ZipMessage read(byte[] bytes) {
		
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
			
			Base64ZipMessage message = new Base64ZipMessage();
			// The type attribute is not read back, since the Base64ZipMessage constructor sets it.
			message.setContentType(Integer.parseInt(root.getAttributeValue(TEXT_CONTENT_TYPE)));
			
			// getChild returns null when no child has this name. getText then throws
			// NullPointerException, which propagates to the caller because only JDOM, number and
			// IO exceptions are caught.
			Element zipElement = root.getChild(TEXT_ZIP_MESSAGE);
			// getText returns the CDATA content as plain text, so the Base64 string comes back
			// exactly as written.
			String base64ZipMessage = zipElement.getText();
			message.setBase64ZipMessage(base64ZipMessage);
			
			return message;
		} catch (JDOMException jdomex) {
			jdomex.printStackTrace();
		} catch (NumberFormatException nfex) {
			nfex.printStackTrace();
		} catch (IOException io) {
			io.printStackTrace();
		}

		return null;
	}
}
