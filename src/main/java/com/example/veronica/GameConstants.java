/*
 * Defines the int codes for hand rankings and for related groups (harian, colokan, bonus samping,
 * life, JP, MURNI), with matching NAME, TITLE and RASIO constants. Static lookups turn a code into
 * a name or a display title, and also return ordered lists of codes and titles. getTitleHand knows
 * ranks 0–10 plus the JP and MURNI codes, while getName knows only ranks 0–10. Both return
 * "Unknown Code" for anything else instead of throwing, unlike HandRanking.kodeJadiToHandRanking.
 * Nothing here is mutable: each list method builds a new list on every call.
 */
package com.example.veronica;

import java.util.LinkedList;
import java.util.List;

public class GameConstants {
	/**
	 * These 0 to 10 values equal the HandRanking ids, so renumbering one means renumbering the
	 * other.
	 */
	public static final int KODE_ACE_PAIR = 1;
	public static final int KODE_TWO_PAIR = 2;
	public static final int KODE_THREE_OF_A_KIND = 3;
	public static final int KODE_STRAIGHT = 4;
	public static final int KODE_FLUSH = 5;
	public static final int KODE_FULLHOUSE = 6;
	public static final int KODE_FOUR_OF_A_KIND = 7;
	public static final int KODE_STRAIGHT_FLUSH = 8;
	public static final int KODE_FIVE_OF_A_KIND = 9;
	public static final int KODE_ROYAL_FLUSH = 10;
	public static final int KODE_NONE = 0;
	
	/**
	 * getName returns these strings; for example getName(6) matches KODE_FULLHOUSE and returns
	 * "FullHouse".
	 */
	public static final String NAME_ACE_PAIR = "AcePair";
	public static final String NAME_TWO_PAIR = "TwoPair";
	public static final String NAME_THREE_OF_A_KIND = "ThreeOfAKind";
	public static final String NAME_STRAIGHT = "Straight";
	public static final String NAME_FLUSH = "Flush";
	public static final String NAME_FULLHOUSE = "FullHouse";
	public static final String NAME_FOUR_OF_A_KIND = "FourOfAKind";
	public static final String NAME_STRAIGHT_FLUSH = "StraightFlush";
	public static final String NAME_FIVE_OF_A_KIND = "FiveOfAKind";
	public static final String NAME_ROYAL_FLUSH = "RoyalFlush";
	public static final String NAME_NONE = "None";
	
	/**
	 * getTitleHand returns these titles, and getAllTitleJadi returns the ones for ranks 1 to 10.
	 */
	public static final String TITLE_ACE_PAIR = "ACE PAIR";
	public static final String TITLE_TWO_PAIR = "2 PAIR(10 PAIR)";
	public static final String TITLE_THREE_OF_A_KIND = "3 OF A KIND";
	public static final String TITLE_STRAIGHT = "STRAIGHT";
	public static final String TITLE_FLUSH = "FLUSH";
	public static final String TITLE_FULLHOUSE = "FULL HOUSE";
	public static final String TITLE_FOUR_OF_A_KIND = "4 OF A KIND";
	public static final String TITLE_STRAIGHT_FLUSH = "STR FLUSH";
	public static final String TITLE_FIVE_OF_A_KIND = "5 OF A KIND";
	public static final String TITLE_ROYAL_FLUSH = "ROYAL FLUSH";
	public static final String TITLE_NONE = "None";
	
	/**
	 * Only getTitleHand reaches these titles, through codes 55 to 58.
	 */
	public static final String TITLE_JP_ROYAL_FLUSH = "JP ROYAL";
	public static final String TITLE_JP_FIVE_OF_A_KIND = "JP 5K";
	public static final String TITLE_JP_STRAIGHT_FLUSH = "JP STR";
	public static final String TITLE_JP_FOUR_OF_A_KIND = "JP 4K";
	
	/**
	 * Only getTitleHand reaches these titles, through codes 51 to 54.
	 */
	public static final String TITLE_MURNI_ROYAL_FLUSH = "ROYAL MURNI";
	public static final String TITLE_MURNI_FIVE_OF_A_KIND = "5K MURNI";
	public static final String TITLE_MURNI_STRAIGHT_FLUSH = "STR MURNI";
	public static final String TITLE_MURNI_FOUR_OF_A_KIND = "4K MURNI";
	
	/**
	 * Each RASIO value equals the rasio given to the HandRanking constant of the same rank, so
	 * FULLHOUSE is 7 in both places and ROYAL_FLUSH is 500.
	 */
	public static final int RASIO_ACE_PAIR = 1;
	public static final int RASIO_TWO_PAIR = 1;
	public static final int RASIO_THREE_OF_A_KIND = 2;
	public static final int RASIO_STRAIGHT = 3;
	public static final int RASIO_FLUSH = 5;
	public static final int RASIO_FULLHOUSE = 7;
	public static final int RASIO_FOUR_OF_A_KIND = 50;
	public static final int RASIO_STRAIGHT_FLUSH = 120;
	public static final int RASIO_FIVE_OF_A_KIND = 200;
	public static final int RASIO_ROYAL_FLUSH = 500;
	public static final int RASIO_NONE = 0;
	
	/**
	 * Codes 31 and 32 are outside the 0–10 rank range and appear in neither switch, so
	 * getTitleHand and getName return "Unknown Code" for them.
	 */
	public static final int KODE_HARIAN = 31;
	public static final int KODE_FULLHOUSE_COLOKAN = 32;
	
	// bonus samping
	public static final int KODE_BONUS_SAMPING_FOUR_OF_A_KIND = 150;
	public static final int KODE_BONUS_SAMPING_STRAIGHT_FLUSH = 151;
	public static final int KODE_BONUS_SAMPING_FIVE_OF_A_KIND = 152;
	public static final int KODE_BONUS_SAMPING_ROYAL_FLUSH = 153;
	public static final int KODE_BONUS_COLOKAN = 154;
	
	// life
	public static final int KODE_SHORT_LIFE_FOUR_OF_A_KIND = 71;
	public static final int KODE_LONG_LIFE_FOUR_OF_A_KIND = 72;
	public static final int KODE_SHORT_LIFE_STRAIGHT_FLUSH = 73;
	public static final int KODE_LONG_LIFE_STRAIGHT_FLUSH = 74;
	public static final int KODE_LIFE_STRAIGHT_FLUSH_JP = 75;
	
	public static final int KODE_LIFE_FIVE_OF_A_KIND_BIASA = 76;
	public static final int KODE_LIFE_FIVE_OF_A_KIND_JP = 77;
	
	public static final int KODE_LIFE_ROYAL_FLUSH_BIASA = 78;
	public static final int KODE_LIFE_ROYAL_FLUSH_JP = 79;
	public static final int KODE_LIFE_ROYAL_FLUSH_MURNI = 80;
	
	// jackpot
	public static final int KODE_JP_ROYAL_FLUSH = 58;
	public static final int KODE_JP_FIVE_OF_A_KIND = 57;
	public static final int KODE_JP_STRAIGHT_FLUSH = 56;
	public static final int KODE_JP_FOUR_OF_A_KIND = 55;
	
	// murni
	public static final int KODE_MURNI_ROYAL_FLUSH = 54;
	public static final int KODE_MURNI_FIVE_OF_A_KIND = 53;
	public static final int KODE_MURNI_STRAIGHT_FLUSH = 52;
	public static final int KODE_MURNI_FOUR_OF_A_KIND = 51;
	
	/**
	 * The private constructor stops instantiation, so the class is used only through its static
	 * members.
	 */
	private GameConstants() { }
		
	/**
	 * Switches on the code to choose a title. For example, 4 gives "STRAIGHT", 56 gives "JP STR"
	 * and 51 gives "4K MURNI".
	 */
	public static String getTitleHand(int kodeHand) {
		switch (kodeHand) {
		case KODE_NONE:
			return GameConstants.TITLE_NONE;
		case KODE_ACE_PAIR:
			return GameConstants.TITLE_ACE_PAIR;
		case KODE_TWO_PAIR:
			return GameConstants.TITLE_TWO_PAIR;
		case KODE_THREE_OF_A_KIND:
			return GameConstants.TITLE_THREE_OF_A_KIND;
		case KODE_STRAIGHT:
			return GameConstants.TITLE_STRAIGHT;
		case KODE_FLUSH:
			return GameConstants.TITLE_FLUSH;
		case KODE_FULLHOUSE:
			return GameConstants.TITLE_FULLHOUSE;
		case KODE_FOUR_OF_A_KIND:
			return GameConstants.TITLE_FOUR_OF_A_KIND;
		case KODE_STRAIGHT_FLUSH:
			return GameConstants.TITLE_STRAIGHT_FLUSH;
		case KODE_FIVE_OF_A_KIND:
			return GameConstants.TITLE_FIVE_OF_A_KIND;
		case KODE_ROYAL_FLUSH:
			return GameConstants.TITLE_ROYAL_FLUSH;
		case KODE_JP_ROYAL_FLUSH:
			return GameConstants.TITLE_JP_ROYAL_FLUSH;
		case KODE_JP_FIVE_OF_A_KIND:
			return GameConstants.TITLE_JP_FIVE_OF_A_KIND;
		case KODE_JP_STRAIGHT_FLUSH:
			return GameConstants.TITLE_JP_STRAIGHT_FLUSH;
		case KODE_JP_FOUR_OF_A_KIND:
			return GameConstants.TITLE_JP_FOUR_OF_A_KIND;
		case KODE_MURNI_ROYAL_FLUSH:
			return GameConstants.TITLE_MURNI_ROYAL_FLUSH;
		case KODE_MURNI_FIVE_OF_A_KIND:
			return GameConstants.TITLE_MURNI_FIVE_OF_A_KIND;
		case KODE_MURNI_STRAIGHT_FLUSH:
			return GameConstants.TITLE_MURNI_STRAIGHT_FLUSH;
		case KODE_MURNI_FOUR_OF_A_KIND:
			return GameConstants.TITLE_MURNI_FOUR_OF_A_KIND;
		}
		
		// Any unlisted code, such as 31 or 150, ends here and gets a sentinel string rather than
		// an exception.
		return "Unknown Code";
	}
	
	/**
	 * Returns a new LinkedList of the ten rank codes 1 to 10 in ascending order, leaving out
	 * KODE_NONE, so callers may change it without affecting later calls.
	 */
	public static List<Integer> getAllKodeJadi() {
		List<Integer> listKode = new LinkedList<Integer>();
		listKode.add(KODE_ACE_PAIR);
		listKode.add(KODE_TWO_PAIR);
		listKode.add(KODE_THREE_OF_A_KIND);
		listKode.add(KODE_STRAIGHT);
		listKode.add(KODE_FLUSH);
		listKode.add(KODE_FULLHOUSE);
		listKode.add(KODE_FOUR_OF_A_KIND);
		listKode.add(KODE_STRAIGHT_FLUSH);
		listKode.add(KODE_FIVE_OF_A_KIND);
		listKode.add(KODE_ROYAL_FLUSH);
		return listKode;
	}
	
	/**
	 * Returns codes 1 to 6, the same ranks as HandRanking.getSmallRankings but as ints.
	 * HarianMemory counts exactly these codes.
	 */
	public static List<Integer> getKodeKartuKecil() {
		List<Integer> listKode = new LinkedList<Integer>();
		listKode.add(KODE_ACE_PAIR);
		listKode.add(KODE_TWO_PAIR);
		listKode.add(KODE_THREE_OF_A_KIND);
		listKode.add(KODE_STRAIGHT);
		listKode.add(KODE_FLUSH);
		listKode.add(KODE_FULLHOUSE);
		return listKode;
	}
	
	/**
	 * The order matches getAllTitleJadi's codes, so index 0 holds "ACE PAIR" for code 1 and index
	 * 9 holds "ROYAL FLUSH" for code 10.
	 */
	public static List<String> getAllTitleJadi() {
		List<String> listTitle = new LinkedList<String>();
		listTitle.add(TITLE_ACE_PAIR);
		listTitle.add(TITLE_TWO_PAIR);
		listTitle.add(TITLE_THREE_OF_A_KIND);
		listTitle.add(TITLE_STRAIGHT);
		listTitle.add(TITLE_FLUSH);
		listTitle.add(TITLE_FULLHOUSE);
		listTitle.add(TITLE_FOUR_OF_A_KIND);
		listTitle.add(TITLE_STRAIGHT_FLUSH);
		listTitle.add(TITLE_FIVE_OF_A_KIND);
		listTitle.add(TITLE_ROYAL_FLUSH);
		return listTitle;
	}
	
	/**
	 * Covers only ranks 0–10, so a JP code such as 58, which getTitleHand accepts, yields "Unknown
	 * Code" here.
	 */
	public static String getName(int kode) {
		switch (kode) {
		case KODE_NONE: 
			return NAME_NONE;
		case KODE_ACE_PAIR: 
			return NAME_ACE_PAIR;
		case KODE_TWO_PAIR: 
			return NAME_TWO_PAIR;
		case KODE_THREE_OF_A_KIND: 
			return NAME_THREE_OF_A_KIND;
		case KODE_STRAIGHT: 
			return NAME_STRAIGHT;
		case KODE_FLUSH: 
			return NAME_FLUSH;
		case KODE_FULLHOUSE: 
			return NAME_FULLHOUSE;
		case KODE_FOUR_OF_A_KIND: 
			return NAME_FOUR_OF_A_KIND;
		case KODE_STRAIGHT_FLUSH: 
			return NAME_STRAIGHT_FLUSH;
		case KODE_FIVE_OF_A_KIND: 
			return NAME_FIVE_OF_A_KIND;
		case KODE_ROYAL_FLUSH: 
			return NAME_ROYAL_FLUSH;		
		}
		
		return "Unknown Code";
	}
}
