package com.example.xml;

/**
 * Opens the next cards with a bet. The type is the stage, 30 to 33, set by the caller.
 */
public class BukaKartuRequest implements IRequestData {
	private int type = GameFormat.TYPE_BUKA_1;
	private String userName;
	private String password;
	private int bet;

	public BukaKartuRequest() {
	}

	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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
}
