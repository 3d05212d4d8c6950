/*
 * Holds a double bet result that DoubleBetResponseXML writes and reads. Its type is fixed to
 * GameFormat.TYPE_DOUBLE_BET (55) and has no setter, while the other fields start at zero or, for
 * openCard, an empty string.
 */
package com.example.xml;

public class DoubleBetResponse implements IResponseData{
	private int type = GameFormat.TYPE_DOUBLE_BET;
	private int status;
	private String openCard = "";
	private int bet;
	private int winBet;
	private int betType;
	private long credit;
	
	public int getType() {
		return type;
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getOpenCard() {
		return openCard;
	}
	
	public int getBet() {
		return bet;
	}

	public int getWinBet() {
		return winBet;
	}

	public int getBetType() {
		return betType;
	}
	
	public long getCredit() {
		return credit;
	}	
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setOpenCard(String openCard) {
		this.openCard = openCard;
	}
	
	public void setBet(int bet) {
		this.bet = bet;
	}

	public void setWinBet(int winBet) {
		this.winBet = winBet;
	}

	/**
	 * The winType argument is stored in betType.
	 */
	public void setBetType(int winType) {
		this.betType = winType;
	}
	
	public void setCredit(long credit) {
		this.credit = credit;
	}
}
