/*
 * Envelope carrying a Base64-encoded ZIP payload together with an integer content type. Its own
 * type is set to GameFormat.TYPE_BASE64_ZIP in the constructor, and Base64ZipMessageXML writes and
 * reads it.
 */
package com.example.xml;

public class Base64ZipMessage {
	private int type;
	private int contentType;
	private String base64ZipMessage;
	public Base64ZipMessage() {
		type = GameFormat.TYPE_BASE64_ZIP;
	}

	public int getType() {
		return type;
	}
	public int getContentType() {
		return contentType;
	}
	public String getBase64ZipMessage() {
		return base64ZipMessage;
	}
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	public void setBase64ZipMessage(String base64ZipMessage) {
		this.base64ZipMessage = base64ZipMessage;
	}
	
	
}
