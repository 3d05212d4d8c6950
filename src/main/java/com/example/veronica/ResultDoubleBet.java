/*
 * Holds one double-bet round: the card, the stake, the win amount, and the bet and win type codes,
 * with a toString for logging.
 */
package com.example.veronica;

public class ResultDoubleBet
{
	private Card card;
	private int bet;
	private int winBet;
	private int betType;
	private int winType;
	
	public void setCard(Card card)
	{
		this.card = card;
	}
	
	public void setBet(int bet)
	{
		this.bet = bet;
	}
	
	public void setWinBet(int winBet)
	{
		this.winBet = winBet;
	}
	
	public void setBetType(int type)
	{
		betType = type;
	}
	
	public void setWinType(int winType)
	{
		this.winType = winType;
	}
	
	public Card getCard()
	{
		return this.card;
	}
	
	public int getBet()
	{
		return this.bet;
	}
	
	public int getWinBet()
	{
		return this.winBet;
	}
	
	public int getBetType()
	{
		return this.betType;
	}
	
	public int getWinType()
	{
		return this.winType;
	}
	
	/**
	 * Clears the card and both amounts only; betType and winType keep their values.
	 */
	public void reset()
	{
		card = null;
		bet = 0;
		winBet = 0;
	}
	
	@Override
	public String toString()
	{
		// Any exception, including a null card or a failure inside getTypeName, makes toString
		// return an empty string.
		try
		{
			return String.format("Type = %s, card = %s, bet = %d, winBet = %d", FormulaDoubleBet.getTypeName(betType), card.toString(), bet, winBet);
		}
		catch (Exception ex)
		{}
		
		return "";
	}

}
