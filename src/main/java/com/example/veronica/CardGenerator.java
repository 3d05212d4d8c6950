/*
 * Builds Card objects from random values, from a number and suit id, or from a two-character name
 * such as "QS", plus the two joker cards. Numbers run 1 to 13 and index the rank table, with A as
 * 1 and K as 13. Suits run 1 to 4 in club, diamond, heart, spade order. The joker variants first
 * draw against a factor to decide whether to return a joker. A paired-card helper maps a card to a
 * partner by a fixed rank rule. A static method lists every card name.
 */
package com.example.veronica;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class CardGenerator {

	private String[] m_numberArray = { "A", "2", "3", "4", "5", "6", "7",
			"8", "9", "T", "J", "Q", "K" };

	private String[] m_suitArray = { CardConstants.KODE_CLUB,
		CardConstants.KODE_DIAMOND, CardConstants.KODE_HEART,
		CardConstants.KODE_SPADE };

	/**
	 * The joined rank and suit strings let the name parser use indexOf, so a character's position
	 * plus one is its id.
	 */
	private String m_numberString = "";
	private String m_suitString = "";

	public CardGenerator() {
		StringBuilder sbNumber = new StringBuilder(m_numberArray[0]);
		for (int i = 1; i < m_numberArray.length; i++) {
			sbNumber.append(m_numberArray[i]);
		}
		m_numberString = sbNumber.toString();

		StringBuilder sbSuit = new StringBuilder(m_suitArray[0]);
		for (int i = 1; i < m_suitArray.length; i++) {
			sbSuit.append(m_suitArray[i]);
		}
		m_suitString = sbSuit.toString();
	}

	public Card generateCard() {
		Random r = new Random();
		int number = Math.abs(r.nextInt()) % m_numberArray.length + 1;
		int suit = Math.abs(r.nextInt()) % m_suitArray.length + 1;
		// Both values are one-based, hence the minus one when indexing. For example, number 10 and
		// suit 3 give "T" + "H" = "TH".
		String name = m_numberArray[(number - 1)] + m_suitArray[(suit - 1)];

		return new Card(number, suit, name);
	}

	public Card generateCard(int number, int suit) {
		// Joker numbers are checked before any range test, so the suit argument is ignored for
		// them.
		if (number == CardConstants.NOMOR_JOKER_HITAM)
			return generateJokerHitam();
		if (number == CardConstants.NOMOR_JOKER_MERAH)
			return generateJokerMerah();
		// A number or suit outside the table range returns null rather than a card.
		if ((number < 1) || (number > m_numberArray.length))
			return null;
		if ((suit < 1) || (suit > m_suitArray.length)) {
			return null;
		}
		String name = m_numberArray[(number - 1)] + m_suitArray[(suit - 1)];

		return new Card(number, suit, name);
	}

	public Card generateCard(String name) {
		if (name.equalsIgnoreCase(CardConstants.NAMA_JOKER_HITAM))
			return new JokerHitamCard();
		if (name.equalsIgnoreCase(CardConstants.NAMA_JOKER_MERAH)) {
			return new JokerMerahCard();
		}
		// The first character is the rank and the second the suit. A name shorter than two
		// characters throws StringIndexOutOfBoundsException. For example, "QS" finds Q at index
		// 11, giving number 12, and S at index 3, giving suit 4. A character not in a table gives
		// indexOf -1, so that id becomes 0.
		String n = name.substring(0, 1);
		String s = name.substring(1, 2);

		int number = m_numberString.indexOf(n) + 1;
		int suit = m_suitString.indexOf(s) + 1;

		return new Card(number, suit, name);
	}

	public Card generateJokerMerah() {
		return new JokerMerahCard();
	}

	public Card generateJokerHitam() {
		return new JokerHitamCard();
	}

	public Card generateCardIncludeJoker() {
		// The default factor 13 makes a joker appear when the drawn value is a multiple of 13,
		// about one draw in 13.
		return generateCardIncludeJoker(13);
	}

	public Card generateCardIncludeJoker(int faktorJoker) {
		return generateCardIncludeJoker(faktorJoker, new Random());
	}

	public Card generateCardIncludeJoker(int faktorJoker, Random random) {
		Card hasil;

		boolean cekJoker = false;
		// A faktorJoker of 0 throws ArithmeticException from the remainder.
		if (Math.abs(random.nextInt()) % faktorJoker == 0) {
			cekJoker = true;
		}
		if (cekJoker) {
			int jokerHitamAtauMerah = random.nextInt(2);
			if (jokerHitamAtauMerah == 0)
				hasil = generateJokerHitam();
			else
				hasil = generateJokerMerah();
		} else {
			// The non-joker card comes from generateCard(), which makes its own Random, so the
			// supplied random only decides the joker branch.
			hasil = generateCard();
		}

		return hasil;
	}

	public int generateNomor() {
		return generateNomor(new Random());
	}

	public int generateNomor(Random random) {
		// Gives 1 to 13. generateNomorKecil gives 1 to 6 and generateNomorBesar gives 7 to 13, so
		// together the two cover the whole range without overlap.
		int nomor = random.nextInt(13);
		return nomor + 1;
	}

	public int generateNomorKecil() {
		return generateNomorKecil(new Random());
	}

	public int generateNomorKecil(Random random) {
		int nomor = random.nextInt(6);
		return nomor + 1;
	}

	public int generateNomorBesar() {
		return generateNomorBesar(new Random());
	}

	public int generateNomorBesar(Random random) {
		int nomor = random.nextInt(7);
		return nomor + 7;
	}

	public int generateNomorIncludeJoker() {
		// Draws from 15 equal outcomes, where 14 and 15 are mapped to the two joker numbers, so
		// each joker has a 1 in 15 chance.
		int nomor = new Random().nextInt(15) + 1;

		if (nomor == 14)
			return CardConstants.NOMOR_JOKER_HITAM;
		if (nomor == 15) {
			return CardConstants.NOMOR_JOKER_MERAH;
		}
		return nomor;
	}

	public int generateNomorIncludeJoker(int faktorJoker) {
		return generateNomorIncludeJoker(faktorJoker, new Random());
	}

	public int generateNomorIncludeJoker(int faktorJoker, Random random) {
		int hasil;
		boolean cekJoker = false;
		if (Math.abs(random.nextInt()) % faktorJoker == 0) {
			cekJoker = true;
		}
		if (cekJoker) {
			int jokerHitamAtauMerah = random.nextInt(2);
			if (jokerHitamAtauMerah == 0)
				hasil = CardConstants.NOMOR_JOKER_HITAM;
			else
				hasil = CardConstants.NOMOR_JOKER_MERAH;
		} else {
			// Unlike the card version, the number here comes from the same supplied random.
			hasil = generateNomor(random);
		}

		return hasil;
	}

	public Card generatePasanganStep1Card(Card card) {
		int number = card.getNumber();
		int suit = card.getSuit();
		Random r = new Random();
		int pasanganNumber = 0;
		int pasanganSuit = 0;
		// Ranks 1 to 6 map to twice the rank plus a random 0 or 1, so 6 becomes 12 or 13. Club or
		// diamond pairs with spade, and heart or spade pairs with heart.
		if ((number >= 1) && (number <= 6)) {
			pasanganNumber = number * 2 + Math.abs(r.nextInt()) % 2;

			if ((suit == CardConstants.ID_CLUB)
					|| (suit == CardConstants.ID_DIAMOND)) {
				pasanganSuit = CardConstants.ID_SPADE;
			}
			else if ((suit == CardConstants.ID_HEART)
					|| (suit == CardConstants.ID_SPADE)) {
				pasanganSuit = CardConstants.ID_HEART;
			}
		}

		// Rank 8 maps to 1. Ranks 9 to 13 map to twice (rank minus 8) plus 0 or 1, so 9 becomes 2
		// or 3 and 13 becomes 10 or 11. Club or diamond pairs with club, and heart or spade pairs
		// with diamond.
		if ((number >= 8) && (number <= 13)) {
			if (number == 8) {
				pasanganNumber = 1;
			} else {
				pasanganNumber = (number - 8) * 2 + Math.abs(r.nextInt()) % 2;
			}

			if ((suit == CardConstants.ID_CLUB)
					|| (suit == CardConstants.ID_DIAMOND)) {
				pasanganSuit = CardConstants.ID_CLUB;
			}
			else if ((suit == CardConstants.ID_HEART)
					|| (suit == CardConstants.ID_SPADE)) {
				pasanganSuit = CardConstants.ID_DIAMOND;
			}
		}

		String pasanganName = m_numberArray[(pasanganNumber - 1)]
				+ m_suitArray[(pasanganSuit - 1)];
		return new Card(pasanganNumber, pasanganSuit, pasanganName);
	}

	public static Set<String> getAllCardNames() {
		Set<String> setNames = new HashSet<String>();

		// The arrays are local copies because this static method cannot reach the instance tables.
		String[] numberArray = new String[] { "A", "2", "3", "4", "5", "6", "7",
				"8", "9", "T", "J", "Q", "K" };
		String[] suitArray = new String[] { CardConstants.KODE_CLUB,
			CardConstants.KODE_DIAMOND, CardConstants.KODE_HEART,
			CardConstants.KODE_SPADE };
		String number;
		String suit;
		String cardName;

		for (int i = 0; i < numberArray.length; i++) {
			number = numberArray[i];
			for (int j = 0; j < suitArray.length; j++) {
				suit = suitArray[j];

				cardName = number + suit;
				setNames.add(cardName);
			}
		}

		// The set ends with 52 suited names plus the two joker names, 54 in all.
		setNames.add(CardConstants.NAMA_JOKER_HITAM);
		setNames.add(CardConstants.NAMA_JOKER_MERAH);

		return setNames;
	}
}
