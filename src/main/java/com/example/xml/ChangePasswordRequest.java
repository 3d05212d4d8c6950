/*
 * Carries a password change to the server. getPassword returns the current password, as
 * IRequestData requires, and passwordBaru holds the replacement. The type stays fixed.
 */
package com.example.xml;

/**
 * Changes the password, type 54: password is the old one.
 */
public class ChangePasswordRequest implements IRequestData {
	private int type = GameFormat.TYPE_GANTI_PASSWORD;
	private String userName;
	private String password;
	/**
	 * The new password. AccountTest shows that the app refuses one shorter than 6 characters
	 * before anything is sent.
	 */
	private String passwordBaru;

	public ChangePasswordRequest() {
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

	public String getPasswordBaru() {
		return passwordBaru;
	}

	public void setPasswordBaru(String passwordBaru) {
		this.passwordBaru = passwordBaru;
	}
}
