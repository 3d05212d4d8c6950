/*
 * Holds the server's reply to a register-friend request. The reply is a status and a message,
 * which start as 0 and an empty string.
 */
package com.example.xml;

/**
 * Reply to a register-friend request, type 82.
 */
public class RegisterFriendResponse implements IResponseData {
	private int type = GameFormat.TYPE_REGISTER_FRIEND;
	private int status;
	private String message = "";

	public RegisterFriendResponse() {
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
