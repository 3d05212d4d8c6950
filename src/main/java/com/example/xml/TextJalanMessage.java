/*
 * Holds a message and a run count under the fixed type code GameFormat.TYPE_TEXT_JALAN_MESSAGE;
 * the message is null and the count zero until set.
 */
package com.example.xml;

public class TextJalanMessage {
	private int type = GameFormat.TYPE_TEXT_JALAN_MESSAGE;
	private String message;
	private int countRun;
	public void setMessage(String message) {
		this.message = message;
	}
	public void setCountRun(int countRun) {
		this.countRun = countRun;
	}
	public int getType() {
		return type;
	}
	public String getMessage() {
		return message;
	}
	public int getCountRun() {
		return countRun;
	}
	
}
