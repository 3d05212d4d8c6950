/*
 * Creates suit summaries with a fixed id, one-letter code and name for each of the four suits.
 */
package com.example.veronica;

public class SuitSummaryFactory
{
	public static ISuitSummary getClubSuitSummary(int count)
	{
		return getSuitSummary(1, count);
	}
	
	public static ISuitSummary getDiamondSuitSummary(int count)
	{
		return getSuitSummary(2, count);
	}
	
	public static ISuitSummary getHeartSuitSummary(int count)
	{
		return getSuitSummary(3, count);
	}
	
	public static ISuitSummary getSpadeSuitSummary(int count)
	{
		return getSuitSummary(4, count);
	}
	
	/**
	 * Each public method passes its own fixed id, so the null fallback is reached only by an id
	 * outside 1 to 4.
	 */
	private static ISuitSummary getSuitSummary(int idSuit, int count)
	{
		switch (idSuit)
		{
		case 1 :
			return new SuitSummary(1, "C", "Club", count);
		case 2 :
			return new SuitSummary(2, "D", "Diamond", count);
		case 3 :
			return new SuitSummary(3, "H", "Heart", count);
		case 4 :
			return new SuitSummary(4, "S", "Spade", count);
		}
		
		return null;
	}
	
}
