/*
 * Carries nothing but the fixed type GameFormat.TYPE_PING, which PingXML writes.
 */
package com.example.xml;

public class Ping {
	
	private int type = GameFormat.TYPE_PING;
	
	public int getType() {
		return type;
	}

}
