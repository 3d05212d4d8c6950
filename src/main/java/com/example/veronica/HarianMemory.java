/*
 * Holds mutable counters for a game number, the six small rankings (codes 1 to 6) and colokan. The
 * id-based methods addJumlahJadi, getJumlahJadi and setJumlahJadi all switch on the same six
 * GameConstants codes. Any other code is ignored by add and set, and reads as 0. reset sets every
 * counter back to zero. The fields are declared at the end of the class.
 */
package com.example.veronica;

import java.util.LinkedList;
import java.util.List;

public class HarianMemory {
	/**
	 * Clears all eight fields, including nomorGame and jumlahColokan, not just the six ranking
	 * counts.
	 */
	public void reset() {
		nomorGame = 0;
		jumlahAcePair = 0;
		jumlahTwoPair = 0;
		jumlahThreeOfAKind = 0;
		jumlahStraight = 0;
		jumlahFlush = 0;
		jumlahFullHouse = 0;
		jumlahColokan = 0;
	}
	
	public void setNomorGame(int nomorGame) {
		this.nomorGame = nomorGame;
	}
	public void setJumlahAcePair(int jumlahAcePair) {
		this.jumlahAcePair = jumlahAcePair;
	}
	public void setJumlahTwoPair(int jumlahTwoPair) {
		this.jumlahTwoPair = jumlahTwoPair;
	}
	public void setJumlahThreeOfAKind(int jumlahThreeOfAKind) {
		this.jumlahThreeOfAKind = jumlahThreeOfAKind;
	}
	public void setJumlahStraight(int jumlahStraight) {
		this.jumlahStraight = jumlahStraight;
	}
	public void setJumlahFlush(int jumlahFlush) {
		this.jumlahFlush = jumlahFlush;
	}
	public void setJumlahFullHouse(int jumlahFullHouse) {
		this.jumlahFullHouse = jumlahFullHouse;
	}
	public void setJumlahColokan(int jumlahColokan) {
		this.jumlahColokan = jumlahColokan;
	}
	public int getNomorGame() {
		return nomorGame;
	}
	public int getJumlahAcePair() {
		return jumlahAcePair;
	}
	public int getJumlahTwoPair() {
		return jumlahTwoPair;
	}
	public int getJumlahThreeOfAKind() {
		return jumlahThreeOfAKind;
	}
	public int getJumlahStraight() {
		return jumlahStraight;
	}
	public int getJumlahFlush() {
		return jumlahFlush;
	}
	public int getJumlahFullHouse() {
		return jumlahFullHouse;
	}
	public int getJumlahColokan() {
		return jumlahColokan;
	}
	
	/**
	 * Increments the counter for the given code; for example, addJumlahJadi(5) raises jumlahFlush
	 * by one. Each break keeps control from falling into the next counter. Codes 0 and 7 to 10,
	 * and JP codes, change nothing.
	 */
	public void addJumlahJadi(int id) {
		switch (id) {
		case GameConstants.KODE_ACE_PAIR: jumlahAcePair++;
		break;
		case GameConstants.KODE_TWO_PAIR: jumlahTwoPair++;
		break;
		case GameConstants.KODE_THREE_OF_A_KIND: jumlahThreeOfAKind++;
		break;
		case GameConstants.KODE_STRAIGHT: jumlahStraight++;
		break;
		case GameConstants.KODE_FLUSH: jumlahFlush++;
		break;
		case GameConstants.KODE_FULLHOUSE: jumlahFullHouse++;
		break;
		}
	}
	
	/**
	 * Returns 0 for an unknown code, so a 0 result cannot tell an unknown code apart from a
	 * ranking not yet seen.
	 */
	public int getJumlahJadi(int id) {
		switch (id) {
		case GameConstants.KODE_ACE_PAIR: return jumlahAcePair;
		case GameConstants.KODE_TWO_PAIR: return jumlahTwoPair;
		case GameConstants.KODE_THREE_OF_A_KIND: return jumlahThreeOfAKind;
		case GameConstants.KODE_STRAIGHT: return jumlahStraight;
		case GameConstants.KODE_FLUSH: return jumlahFlush;
		case GameConstants.KODE_FULLHOUSE: return jumlahFullHouse;
		}
		return 0;
	}
	
	/**
	 * Overwrites the counter for one of codes 1 to 6 and silently ignores any other code.
	 */
	public void setJumlahJadi(int id, int jumlah) {
		switch (id) {
		case GameConstants.KODE_ACE_PAIR: jumlahAcePair = jumlah;
		break;
		case GameConstants.KODE_TWO_PAIR: jumlahTwoPair = jumlah;
		break;
		case GameConstants.KODE_THREE_OF_A_KIND: jumlahThreeOfAKind = jumlah;
		break;
		case GameConstants.KODE_STRAIGHT: jumlahStraight = jumlah;
		break;
		case GameConstants.KODE_FLUSH: jumlahFlush = jumlah;
		break;
		case GameConstants.KODE_FULLHOUSE: jumlahFullHouse = jumlah;
		break;
		}
	}
	
	/**
	 * The list order follows getKodeKartuKecil, so index i holds the count for code i+1; for
	 * example, index 4 is the flush count for code 5.
	 */
	public List<Integer> getAllJumlahJadi() {
		List<Integer> listJumlahJadi = new LinkedList<Integer>();
		listJumlahJadi.add(jumlahAcePair);
		listJumlahJadi.add(jumlahTwoPair);
		listJumlahJadi.add(jumlahThreeOfAKind);
		listJumlahJadi.add(jumlahStraight);
		listJumlahJadi.add(jumlahFlush);
		listJumlahJadi.add(jumlahFullHouse);
		return listJumlahJadi;
	}
	
	/**
	 * Adds only the six ranking counts and leaves out nomorGame and jumlahColokan. For example,
	 * counts 3,1,0,0,2,1 give 7.
	 */
	public int getTotalJadiHarian() {
		return jumlahAcePair + jumlahTwoPair + jumlahThreeOfAKind +
				jumlahStraight + jumlahFlush + jumlahFullHouse;
	}
	
	public void addJumlahColokan() {
		jumlahColokan++;
	}
	
	public void addNomorGame() {
		nomorGame++;
	}
	
	@Override
	public String toString() {
		// The format has eight placeholders, filled in field declaration order.
		String strFormat = "Nomor game = %d, ace pair = %d, two pair = %d, "
				+ "three of a kind = %d, straight = %d, flush = %d, full house = %d, "
				+ "colokan = %d";
		String result = String.format(strFormat, 
				nomorGame, jumlahAcePair, jumlahTwoPair, jumlahThreeOfAKind,
				jumlahStraight, jumlahFlush, jumlahFullHouse, jumlahColokan);
		return result;
	}
	
	/**
	 * A new instance starts with every counter at zero, so reset is needed only to clear a used
	 * instance.
	 */
	private int nomorGame;
	private int jumlahAcePair;
	private int jumlahTwoPair;
	private int jumlahThreeOfAKind;
	private int jumlahStraight;
	private int jumlahFlush;
	private int jumlahFullHouse;
	private int jumlahColokan;
}
