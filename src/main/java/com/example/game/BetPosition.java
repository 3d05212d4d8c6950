/*
 * Four bet slots, each returning a 1-based number from getPosition; ordinal() would give 0 to 3
 * instead.
 */
package com.example.game;

public enum BetPosition
{
	BET_1(1),
	BET_2(2),
	BET_3(3),
	BET_4(4);
	
	private final int m_position;
	
	private BetPosition(int position)
	{
		m_position = position;
	}
	
	public int getPosition()
	{
		return m_position;
	}
}
