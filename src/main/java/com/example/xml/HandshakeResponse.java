/*
 * Carries a handshake reply's status, message and Base64 public key, with the type fixed to
 * GameFormat.TYPE_PLAYER_HANDSHAKE. The constructor sets message and key to empty strings, so they
 * stay non-null unless a setter passes null.
 */
package com.example.xml;

public class HandshakeResponse implements IResponseData{
	private int type = GameFormat.TYPE_PLAYER_HANDSHAKE;
	private int status;
	private String message;
	private String base64PublicKey;
	
	public HandshakeResponse() {
		this.message = "";
		this.base64PublicKey = "";
	}
	
	public int getType() {
		return type;
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getBase64PublicKey() {
		return base64PublicKey;
	}
		
	public String getMessage() {
		return message;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setBase64PublicKey(String base64PublicKey) {
		this.base64PublicKey = base64PublicKey;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
}
