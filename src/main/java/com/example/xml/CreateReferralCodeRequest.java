/*
 * Carries a new referral code and the credentials of the player asking for it. The type has no
 * setter, and the other three fields are filled by the caller.
 */
package com.example.xml;

/**
 * Creates a referral code, type 700.
 */
public class CreateReferralCodeRequest implements IRequestData {
	private int type = GameFormat.TYPE_REFERRAL_CREATE_REFERRAL_CODE;
	private String userName;
	private String password;
	/**
	 * The code to create, sent as given. This class does not check its form or whether it was
	 * checked for availability first.
	 */
	private String referralCode;

	public CreateReferralCodeRequest() {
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
