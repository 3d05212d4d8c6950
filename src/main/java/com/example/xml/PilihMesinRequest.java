/*
 * Asks the server for one machine by number, together with the credentials. The caller sets all
 * three values, and the type is fixed.
 */
package com.example.xml;

/**
 * Request for a machine, type 12.
 */
public class PilihMesinRequest implements IRequestData {
	private int type = GameFormat.TYPE_PILIH_MESIN;
	private String userName;
	private String password;
	/**
	 * The machine number. This class accepts any int, including 0 or a negative number.
	 */
	private int nomorMesin;

	public PilihMesinRequest() {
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

	public int getNomorMesin() {
		return nomorMesin;
	}

	public void setNomorMesin(int nomorMesin) {
		this.nomorMesin = nomorMesin;
	}
}
