/*
 * Carries a referral code with the player's credentials so the server can report whether the code
 * is still free. The type has no setter, but every other field is set by the caller.
 */
package com.example.xml;

/**
 * Asks whether a referral code is free, type 701.
 */
public class CheckAvailableReferralCodeRequest implements IRequestData {
	private int type = GameFormat.TYPE_REFERRAL_CHECK_AVAILABLE_REFERRAL_CODE;
	private String userName;
	private String password;
	/**
	 * The code to check, sent exactly as set, with no trimming or validation in this class.
	 */
	private String referralCode;

	public CheckAvailableReferralCodeRequest() {
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getReferralCode() {
		return referralCode;
	}

	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}
}
