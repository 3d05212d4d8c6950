/*
 * Seven card slots numbered 1 to 7; indexToPosition converts a 0-based index, so 0 gives CARD_1,
 * whose getPosition is 1.
 */
package com.example.game;

public enum CardPosition
{
	CARD_1(1),
	CARD_2(2),
	CARD_3(3),
	CARD_4(4),
	CARD_5(5),
	CARD_6(6),
	CARD_7(7);
	
	private final int m_position;
	
	private CardPosition(int position)
	{
		m_position = position;
	}
	
	public int getPosition()
	{
		return m_position;
	}
	
	public static CardPosition indexToPosition(int position)
	{
		switch (position)
		{
			case 0: return CARD_1;
			case 1: return CARD_2;
			case 2: return CARD_3;
			case 3: return CARD_4;
			case 4: return CARD_5;
			case 5: return CARD_6;
			case 6: return CARD_7;
		}
		
		// Any index outside 0 to 6, such as 7 or -1, falls through the switch and ends up here.
		throw new IllegalArgumentException("Index harus di antara 0 sampai 6");
	}
}
