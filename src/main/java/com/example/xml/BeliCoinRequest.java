/*
 * Carries a credit purchase to the server. The caller sets the user name, password and amount. The
 * type is fixed because it has no setter.
 */
package com.example.xml;

/**
 * Buys credit from the saldo, type 50.
 */
public class BeliCoinRequest implements IRequestData {
	private int type = GameFormat.TYPE_BELI_COIN;
	private String userName;
	private String password;
	/**
	 * This amount is an int, while JualCoinRequest holds its amount as a long.
	 */
	private int credit;

	public BeliCoinRequest() {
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

	public int getCredit() {
		return credit;
	}

	public void setCredit(int credit) {
		this.credit = credit;
	}
}
