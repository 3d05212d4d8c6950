/*
 * Enumerates the eleven hand rankings from NONE to ROYAL_FLUSH, each carrying an id, a payout
 * rasio and a display title. kodeJadiToHandRanking converts GameConstants int codes into constants
 * and throws for any code outside 0–10. getSmallRankings gives the six lowest non-NONE rankings as
 * a set.
 */
package com.example.veronica;

import java.util.EnumSet;
import java.util.Set;

public enum HandRanking {
	NONE(0, 0, "NONE"),
	ACE_PAIR(1, 1, "ACE PAIR"),
	TWO_PAIR(2, 1, "2 PAIR (10 PAIR)"),
	THREE_OF_A_KIND(3, 2, "3 OF A KIND"),
	STRAIGHT(4, 3, "STRAIGHT"),
	FLUSH(5, 5, "FLUSH"),
	FULLHOUSE(6, 7, "FULL HOUSE"),
	FOUR_OF_A_KIND(7, 50, "4 OF A KIND"),
	STRAIGHT_FLUSH(8, 120, "STR FLUSH"),
	FIVE_OF_A_KIND(9, 200, "5 OF A KIND"),
	ROYAL_FLUSH(10, 500, "ROYAL FLUSH");
	
	/**
	 * Each id equals the constant's position in declaration order, from 0 for NONE to 10 for
	 * ROYAL_FLUSH.
	 */
	private final int m_id;
	private final int m_rasio;
	private final String m_title;
	
	private HandRanking(int id, int rasio, String title) {
		m_id = id;
		m_rasio = rasio;
		m_title = title;
	}
	
	public int getId() {
		return m_id;
	}
	
	public int getRasio() {
		return m_rasio;
	}
	
	public String getTitle() {
		return m_title;
	}
	
	/**
	 * Returns a new EnumSet of ids 1 to 6, which iterates in declaration order from ACE_PAIR to
	 * FULLHOUSE.
	 */
	public static Set<HandRanking> getSmallRankings() {
		return EnumSet.of(ACE_PAIR, TWO_PAIR, THREE_OF_A_KIND, STRAIGHT, FLUSH, FULLHOUSE);
	}
	
	/**
	 * Maps a code through the GameConstants constants; for example, 7 returns FOUR_OF_A_KIND. JP
	 * code 58 or life code 71 throws IllegalArgumentException, and the message includes the code.
	 */
	public static HandRanking kodeJadiToHandRanking(int kodeJadi) {
		switch (kodeJadi) {
		case GameConstants.KODE_NONE: return NONE;
		case GameConstants.KODE_ACE_PAIR: return ACE_PAIR;
		case GameConstants.KODE_TWO_PAIR: return TWO_PAIR;
		case GameConstants.KODE_THREE_OF_A_KIND: return THREE_OF_A_KIND;
		case GameConstants.KODE_STRAIGHT: return STRAIGHT;
		case GameConstants.KODE_FLUSH: return FLUSH;
		case GameConstants.KODE_FULLHOUSE: return FULLHOUSE;
		case GameConstants.KODE_FOUR_OF_A_KIND: return FOUR_OF_A_KIND;
		case GameConstants.KODE_STRAIGHT_FLUSH: return STRAIGHT_FLUSH;
		case GameConstants.KODE_FIVE_OF_A_KIND: return FIVE_OF_A_KIND;
		case GameConstants.KODE_ROYAL_FLUSH: return ROYAL_FLUSH;
		}
		throw new IllegalArgumentException(String.format("Kode jadi %d tidak dikenal", kodeJadi));
	}
}
