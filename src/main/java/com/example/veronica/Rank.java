package com.example.veronica;

/**
 * The colokan rank, A to K with the numbers 1 to 13 that the server uses. The code is the rank
 * character that CardGenerator uses in card names. Next and previous go round: K is followed by A.
 */
public enum Rank {
	ACE(1, "A"),
	TWO(2, "2"),
	THREE(3, "3"),
	FOUR(4, "4"),
	FIVE(5, "5"),
	SIX(6, "6"),
	SEVEN(7, "7"),
	EIGHT(8, "8"),
	NINE(9, "9"),
	TEN(10, "T"),
	JACK(11, "J"),
	QUEEN(12, "Q"),
	KING(13, "K");

	private final int m_number;
	private final String m_code;

	private Rank(int number, String code) {
		m_number = number;
		m_code = code;
	}

	public int getNumber() {
		return m_number;
	}

	public String getCode() {
		return m_code;
	}

	public Rank getNextRank() {
		return values()[(ordinal() + 1) % values().length];
	}

	public Rank getPreviousRank() {
		return values()[(ordinal() + values().length - 1) % values().length];
	}

	/**
	 * Returns null for a number outside 1 to 13.
	 */
	public static Rank parse(int number) {
		if (number < 1 || number > values().length)
			return null;
		return values()[number - 1];
	}
}
