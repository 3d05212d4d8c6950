/*
 * Holds the fixed type GameFormat.TYPE_PONG and a user name, which stays empty unless given to the
 * constructor or setter.
 */
package com.example.xml;

public class Pong {
	
	private int type = GameFormat.TYPE_PONG;
	private String userName = "";
	
	public Pong() {
	}
	

	public Pong(String userName) {
		this.userName = userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public int getType() {
		return type;
	}
	
	public String getUserName() {
		return userName;
	}

}
