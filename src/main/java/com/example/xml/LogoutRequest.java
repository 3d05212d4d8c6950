/*
 * Carries the credentials for a logout, and the type is fixed. The two-argument constructor fills
 * both credentials at once.
 */
package com.example.xml;

/**
 * Logout request, type 11.
 */
public class LogoutRequest implements IRequestData {
	private int type = GameFormat.TYPE_LOGOUT;
	private String userName;
	private String password;

	public LogoutRequest() {
	}

	/**
	 * GamePlayTest checks that leaving the game screen through the Quit dialog sends this type.
	 */
	public LogoutRequest(String userName, String password) {
		this.userName = userName;
		this.password = password;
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
}
