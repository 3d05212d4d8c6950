/*
 * Suit and joker identifiers shared by the card code. Suits have numeric ids 1 to 4, single-letter
 * codes and display names. The two jokers have their own suit ids, names and card numbers. The
 * static lookups convert between a letter code or id and a suit, and the private constructor
 * prevents instances.
 */
package com.example.veronica;

public class CardConstants {

	public final static int ID_CLUB = 1;
	public final static int ID_DIAMOND = 2;
	public final static int ID_HEART = 3;
	public final static int ID_SPADE = 4;
	/**
	 * Joker suit ids follow the four normal suits and are left out of getAllKodeSuit and
	 * getNamaSuit.
	 */
	public final static int ID_SUIT_JOKER_HITAM = 5;
	public final static int ID_SUIT_JOKER_MERAH = 6;


	public final static String KODE_CLUB = "C";
	public final static String KODE_DIAMOND = "D";
	public final static String KODE_HEART = "H";
	public final static String KODE_SPADE = "S";

	public final static char CH_CLUB = 'C';
	public final static char CH_DIAMOND = 'D';
	public final static char CH_HEART = 'H';
	public final static char CH_SPADE = 'S';

	public final static String NAMA_CLUB = "Club";
	public final static String NAMA_DIAMOND = "Diamond";
	public final static String NAMA_HEART = "Heart";
	public final static String NAMA_SPADE = "Spade";
	public final static String NAMA_JOKER_HITAM = "JB";
	public final static String NAMA_JOKER_MERAH = "JR";

	/**
	 * Joker card numbers lie outside the normal range 1 to 13, so a number alone identifies a
	 * joker.
	 */
	public final static int NOMOR_JOKER_HITAM = 53;
	public final static int NOMOR_JOKER_MERAH = 54;

	// cannot be instantiated, coz method-nya static
	private CardConstants() {
	}

	/**
	 * The comparison ignores case, so "h" and "H" both give ID_HEART. Any other string gives -1,
	 * and a null argument throws NullPointerException.
	 */
	public static int getKodeSuit(String namaSuit) {
		if (namaSuit.equalsIgnoreCase("C")) {
			return ID_CLUB;
		} else if (namaSuit.equalsIgnoreCase("D")) {
			return ID_DIAMOND;
		} else if (namaSuit.equalsIgnoreCase("H")) {
			return ID_HEART;
		} else if (namaSuit.equalsIgnoreCase("S")) {
			return ID_SPADE;
		}
		return -1;
	}

	/**
	 * Joker suit ids and any other value get an empty string.
	 */
	public static String getNamaSuit(int kodeSuit) {
		switch (kodeSuit) {
			case ID_CLUB: return NAMA_CLUB;
			case ID_DIAMOND: return NAMA_DIAMOND;
			case ID_HEART: return NAMA_HEART;
			case ID_SPADE: return NAMA_SPADE;
		}

		return "";
	}
	
	/**
	 * A new array is built on each call, so a caller can change it without affecting later calls.
	 */
	public static int[] getAllKodeSuit() {
		int[] idSuit = {ID_CLUB, ID_DIAMOND, ID_HEART, ID_SPADE};
		return idSuit;
	}


}
