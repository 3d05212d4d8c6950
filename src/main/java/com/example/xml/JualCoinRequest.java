/*
 * Carries a credit sale back to the saldo. In GamePlayTest the delete button sends one such
 * request and the server's credit becomes 0.
 */
package com.example.xml;

/**
 * Sells credit back to the saldo, type 51.
 */
public class JualCoinRequest implements IRequestData {
	private int type = GameFormat.TYPE_JUAL_COIN;
	private String userName;
	private String password;
	/**
	 * A long, unlike BeliCoinRequest's int credit, so the setter also takes int amounts by
	 * widening.
	 */
	private long credit;

	public JualCoinRequest() {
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

	public long getCredit() {
		return credit;
	}

	public void setCredit(long credit) {
		this.credit = credit;
	}
}
