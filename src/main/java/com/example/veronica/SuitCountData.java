/*
 * Stores how many cards of each of the four suits a hand holds and answers per-suit and
 * largest-count queries.
 */
package com.example.veronica;

// hold the total count of each suit of cards
public class SuitCountData
{
	private int countClub;
	private int countDiamond;
	private int countHeart;
	private int countSpade;
	
	public SuitCountData()
	{
		
	}
	
	public SuitCountData(int countClub, int countDiamond, int countHeart, int countSpade)
	{
		this.countClub = countClub;
		this.countDiamond = countDiamond;
		this.countHeart = countHeart;
		this.countSpade = countSpade;
	}
	
	public void setCountClub(int countClub)
	{
		this.countClub = countClub;
	}
	
	public void setCountDiamond(int countDiamond)
	{
		this.countDiamond = countDiamond;
	}
	
	public void setCountHeart(int countHeart)
	{
		this.countHeart = countHeart;
	}
	
	public void setCountSpade(int countSpade)
	{
		this.countSpade = countSpade;
	}
	
	public int getCountClub()
	{
		return this.countClub;
	}
	
	public int getCountDiamond()
	{
		return this.countDiamond;
	}
	
	public int getCountHeart()
	{
		return this.countHeart;
	}
	
	public int getCountSpade()
	{
		return this.countSpade;
	}
	
	// 1 = club, 2 = diamond, 3 = heart, 4 = spade
	public int getCountSuit(int suit)
	{
		// Suit codes outside 1 to 4 fall through to return 0, the same result as a suit with no
		// cards.
		switch (suit)
		{
			case 1 :
				return getCountClub();
			case 2 :
				return getCountDiamond();
			case 3 :
				return getCountHeart();
			case 4 :
				return getCountSpade();
		}
		
		return 0;
	}
	
	// get total count of suit yang paling banyak.
	public int getCountTerbanyak()
	{
		// Returns the highest of the four counts; for counts 1, 3, 0, 2 this gives 3. Which suit
		// holds it is not reported, and tied suits simply share the value.
		return Math.max(countClub, Math.max(countDiamond, Math.max(countHeart, countSpade)));
	}
}
