/*
 * Holds the server's reply to a deposit confirmation as a status and a message. The message starts
 * empty and the status stays 0 until setStatus is called.
 */
package com.example.xml;

/**
 * Reply to a deposit confirmation, type 83.
 */
public class DepositUseFriendAccountResponse implements IResponseData {
	private int type = GameFormat.TYPE_DEPOSIT_USE_FRIEND_ACCOUNT;
	private int status;
	private String message = "";

	public DepositUseFriendAccountResponse() {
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
