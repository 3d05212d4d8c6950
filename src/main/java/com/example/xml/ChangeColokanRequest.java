/*
 * Carries a new colokan rank to the server. It can be built empty and filled through setters, or
 * filled at once by the three-argument constructor. The type field has no setter.
 */
package com.example.xml;

/**
 * Changes the colokan rank, type 56.
 */
public class ChangeColokanRequest implements IRequestData {
	private int type = GameFormat.TYPE_GANTI_COLOKAN;
	private String userName;
	private String password;
	/**
	 * The rank as its number, 1 to 13 as Rank.getNumber gives it. Nothing in this class checks the
	 * range.
	 */
	private int colokan;

	public ChangeColokanRequest() {
	}

	public ChangeColokanRequest(String userName, String password, int colokan) {
		this.userName = userName;
		this.password = password;
		this.colokan = colokan;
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

	public int getColokan() {
		return colokan;
	}

	public void setColokan(int colokan) {
		this.colokan = colokan;
	}
}
