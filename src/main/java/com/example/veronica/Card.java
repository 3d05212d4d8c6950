package com.example.veronica;

/**
 * One card: number 1 to 13 (A to K), or 53 and 54 for the jokers; suit 1 to 4 (C, D, H, S), or
 * 5 and 6 for the jokers; the name is the wire form, for example "TH" or "JB". The natural order
 * is by number, so sorting puts equal numbers side by side and the jokers last.
 */
public class Card implements Comparable
{
	private int number;
	private int suit;
	private String name;

	public Card(int number, int suit, String name)
	{
		this.number = number;
		this.suit = suit;
		this.name = name;
	}

	public int getNumber()
	{
		return number;
	}

	public int getSuit()
	{
		return suit;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public int compareTo(Object o)
	{
		return Integer.compare(number, ((Card) o).getNumber());
	}

	@Override
	public String toString()
	{
		return name;
	}
}
