/*
 * Carries the user name, password and the client version at login. The version is given as three
 * separate numbers: major, minor and update.
 */
package com.example.xml;

/**
 * Login request, type 10: the credentials and the client version.
 */
public class LoginRequest implements IRequestData {
	private int type = GameFormat.TYPE_LOGIN;
	private String userName;
	private String password;
	/**
	 * The three version numbers default to 0 and are sent as set. Any comparison with the server's
	 * expected version happens outside this class.
	 */
	private int versiMayor;
	private int versiMinor;
	private int versiUpdate;

	public LoginRequest() {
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

	public int getVersiMayor() {
		return versiMayor;
	}

	public void setVersiMayor(int versiMayor) {
		this.versiMayor = versiMayor;
	}

	public int getVersiMinor() {
		return versiMinor;
	}

	public void setVersiMinor(int versiMinor) {
		this.versiMinor = versiMinor;
	}

	public int getVersiUpdate() {
		return versiUpdate;
	}

	public void setVersiUpdate(int versiUpdate) {
		this.versiUpdate = versiUpdate;
	}
}
