/*
 * Holds the server's answer to a referral code check as a status and a message. The message starts
 * empty rather than null, and the status is 0 until set.
 */
package com.example.xml;

/**
 * Reply to a referral code check, type 701.
 */
public class CheckAvailableReferralCodeResponse implements IResponseData {
	private int type = GameFormat.TYPE_REFERRAL_CHECK_AVAILABLE_REFERRAL_CODE;
	private int status;
	private String message = "";

	public CheckAvailableReferralCodeResponse() {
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
