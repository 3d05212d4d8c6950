/*
 * Holds a user name and a base64 text for a message whose type is fixed to
 * GameFormat.TYPE_PLAYER_CIPHER. The constructors and setters store the strings as given, and any
 * field not set stays null.
 */
package com.example.xml;

public class CipherMessage {
	private int type = GameFormat.TYPE_PLAYER_CIPHER;
	private String userName;
	private String base64Message;	
	
	public CipherMessage(){}
	public CipherMessage(String sUserName){
		userName = sUserName;
	}
	
	public CipherMessage(String sUserName, String sBase64Message){
		userName = sUserName;
		base64Message = sBase64Message;
	}

	public void setBase64Message(String arrUtCipherBase64) {
		base64Message = arrUtCipherBase64;
	}
	
	public void setUserName(String sUserName){
		userName = sUserName;
	}
	
	public int getType(){
		return type;
	}
	
	public String getBase64Message(){
		return base64Message;
	}
	
	public String getUserName(){
		return userName;
	}
}
