/*
 * Holds one chat line between player and operator. Unlike the request classes it carries no
 * credentials, and its type can be changed through the constructor or setType.
 */
package com.example.xml;

/**
 * A chat line: type 92 from the player to the operator, 93 back.
 */
public class ChatMessage {
	private int type = GameFormat.TYPE_CHAT_PLAYER_TO_OPERATOR;
	/**
	 * Sender, recipient and message start as empty strings rather than null, so a fresh message
	 * reads as empty text.
	 */
	private String sender = "";
	private String recipient = "";
	private String message = "";

	public ChatMessage() {
	}

	public ChatMessage(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
