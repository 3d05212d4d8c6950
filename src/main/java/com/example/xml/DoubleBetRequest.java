/*
 * Carries a double-bet move to the server: the credentials, the bet, a doubleBetType and a score.
 * All of these are plain ints or strings set by the caller.
 */
package com.example.xml;

/**
 * Double bet request, type 55.
 */
public class DoubleBetRequest implements IRequestData {
	private int type = GameFormat.TYPE_DOUBLE_BET;
	private String userName;
	private String password;
	private int bet;
	/**
	 * The kind of double bet. Its values are agreed between caller and server. This class stores
	 * whatever int it is given.
	 */
	private int doubleBetType;
	/**
	 * The score sent with the bet. It defaults to 0 when not set.
	 */
	private int score;

	public DoubleBetRequest() {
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

	public int getBet() {
		return bet;
	}

	public void setBet(int bet) {
		this.bet = bet;
	}

	public int getDoubleBetType() {
		return doubleBetType;
	}

	public void setDoubleBetType(int doubleBetType) {
		this.doubleBetType = doubleBetType;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
