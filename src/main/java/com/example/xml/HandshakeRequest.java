/*
 * Carries a handshake's username and Base64 public key; the type is fixed to
 * GameFormat.TYPE_PLAYER_HANDSHAKE with no setter, and HandshakeRequestXML fills the other fields.
 */
package com.example.xml;

public class HandshakeRequest {
	private int type = GameFormat.TYPE_PLAYER_HANDSHAKE;
	private String userName;
	private String base64PublicKey; 
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public void setBase64PublicKey(String base64PublicKey) {
		this.base64PublicKey = base64PublicKey;
	}
	
	public int getType() {
		return type;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getBase64PublicKey() {
		return base64PublicKey;
	}
}
