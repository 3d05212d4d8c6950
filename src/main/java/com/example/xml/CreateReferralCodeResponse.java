/*
 * Holds the server's reply to a referral code creation as a status and a message. The message
 * defaults to an empty string and the status to 0 until set.
 */
package com.example.xml;

/**
 * Reply to a referral code creation, type 700.
 */
public class CreateReferralCodeResponse implements IResponseData {
	private int type = GameFormat.TYPE_REFERRAL_CREATE_REFERRAL_CODE;
	private int status;
	private String message = "";

	public CreateReferralCodeResponse() {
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
