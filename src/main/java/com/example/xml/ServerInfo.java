/*
 * Holds a text message and a last-coin flag under the fixed type code GameFormat.TYPE_SERVER_INFO;
 * the message starts as an empty string, not null, unless set otherwise.
 */
package com.example.xml;

public class ServerInfo {
	private int type = GameFormat.TYPE_SERVER_INFO;
	private String message = "";
	private boolean lastCoin;
	public ServerInfo(){}
	public ServerInfo(String message){
		this.message = message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setLastCoin(boolean lastCoin) {
		this.lastCoin = lastCoin;
	}
	public String getMessage() {
		return message;
	}
	public int getType() {
		return type;
	}
	public boolean isLastCoin() {
		return lastCoin;
	}
	
}
