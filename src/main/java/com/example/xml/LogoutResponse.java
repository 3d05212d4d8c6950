/*
 * Holds the server's reply to a logout as a status and a message. The message starts as an empty
 * string and the status stays 0 until set.
 */
package com.example.xml;

/**
 * Reply to a logout, type 11.
 */
public class LogoutResponse implements IResponseData {
	private int type = GameFormat.TYPE_LOGOUT;
	private int status;
	private String message = "";

	public LogoutResponse() {
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
