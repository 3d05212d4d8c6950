/*
 * Takes a hand and the code of the rank it has already been judged to make, and returns two cards
 * that lie outside that rank's combination, or null when the combination or enough leftover cards
 * can't be found. findFrozenCards dispatches on the code to one method per rank. The of-a-kind
 * methods remove every card of the chosen number and take the two lowest of the rest after
 * sorting, passing over a number-1 card at the front. The straight, flush and royal methods first
 * build the combination through private helpers, then take the two lowest cards not in it. The
 * joker count lowers how many real cards each combination needs, one per joker.
 */
package com.example.veronica;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FrozenHand {

	/**
	 * Shared by every method here for counting, sorting and membership checks; nothing in this
	 * class assigns it again.
	 */
	private CardUtil m_cardUtil = new CardUtil();
	
	public FrozenHand() {
	
	}
		
	/**
	 * Returns null for any code outside the ten handled cases, because the result starts as null
	 * and the switch has no default.
	 */
	public Card[] findFrozenCards(Card[] a_cardsMasukan, int a_nilaiJadi) {
		Card[] cardsKeluaran = null;
		switch (a_nilaiJadi) {
			case GameConstants.KODE_ACE_PAIR:
				cardsKeluaran = findAcePairFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_TWO_PAIR:
				cardsKeluaran = findTwoPairFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_THREE_OF_A_KIND:
				cardsKeluaran = findThreeOfAKindFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_STRAIGHT:
				cardsKeluaran = findStraightFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_FLUSH:
				cardsKeluaran = findFlushFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_FULLHOUSE:
				cardsKeluaran = findFullHouseFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_FOUR_OF_A_KIND:
				cardsKeluaran = findFourOfAKindFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_STRAIGHT_FLUSH:
				cardsKeluaran = findStraightFlushFrozenCards(a_cardsMasukan);
				break;
			case GameConstants.KODE_FIVE_OF_A_KIND:
				cardsKeluaran = findFiveOfAKindFrozenCards(a_cardsMasukan);				
				break;
			case GameConstants.KODE_ROYAL_FLUSH:
				cardsKeluaran = findRoyalFlushFrozenCards(a_cardsMasukan);				
				break;
		}
		return cardsKeluaran;
	}
	
	/**
	 * Needs at least two number-1 cards per countAce, and returns the first two non-null cards of
	 * any other number after Card's natural sort. get(1) throws IndexOutOfBoundsException when
	 * fewer than two such cards remain, so callers must pass at least two other cards.
	 */
	public Card[] findAcePairFrozenCards(Card[] a_cardsAsli) {
		int jumlahAsKu = m_cardUtil.countAce(a_cardsAsli);
		if (jumlahAsKu < 2)
			return null;
		
		List<Card> listKartuBeku = new LinkedList<Card>();
		for (Card kartu : a_cardsAsli) {
			if (kartu == null)
				continue;
			
			if (kartu.getNumber() != 1)
				listKartuBeku.add(kartu);
		}
		Collections.sort(listKartuBeku);
		Card[] kartuBeku = { listKartuBeku.get(0), listKartuBeku.get(1) };
		return kartuBeku;
	}
	
	/**
	 * Picks the two pair numbers the hand is ranked on, removes every card of those numbers and
	 * returns two low-sorted leftovers. Pair numbers are split by isNomorBesar and isNomorKecil; a
	 * number matching neither is ignored.
	 */
	public Card[] findTwoPairFrozenCards(Card[] a_cardsAsli) {
		Map<Integer, Integer> mapCountNomor = m_cardUtil.countNomor(a_cardsAsli);
		LinkedList<Integer> listNomorPairBesar = new LinkedList<Integer>();
		LinkedList<Integer> listNomorPairKecil = new LinkedList<Integer>();
		// Raw Iterator over the count map, so each entry is cast back to Integer keys and values.
		Iterator iterator = mapCountNomor.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>) iterator.next();
			int nomor = entry.getKey();
			int count = entry.getValue();
			
			if (count < 2)
				continue;
			
			if (m_cardUtil.isNomorBesar(nomor))
				listNomorPairBesar.add(nomor);
			else if (m_cardUtil.isNomorKecil(nomor))
				listNomorPairKecil.add(nomor);
		}
		
		// At least one pair must fall in the first group, plus a second pair from either group;
		// otherwise no two-pair is recognised and null is returned.
		if (listNomorPairBesar.size() == 0
			|| (listNomorPairBesar.size() == 1 && listNomorPairKecil.size() == 0))
			return null;
		
		Collections.sort(listNomorPairBesar);
		Collections.sort(listNomorPairKecil);

		int nomorPairBiggest, nomorPairSecond;
		// With one pair in the first group, it is matched with the highest number of the second
		// group, e.g. first {12}, second {3, 7} gives 12 and 7.
		if (listNomorPairBesar.size() == 1) {
			nomorPairBiggest = listNomorPairBesar.getFirst();
			nomorPairSecond = listNomorPairKecil.getLast();
		} else {
			int nomorAwal = listNomorPairBesar.getFirst();
			// After the ascending sort, number 1 can only sit at the front, and it outranks the
			// rest: first {1, 11, 13} gives 1 and 13, while {10, 11, 13} gives 13 and 11.
			if (nomorAwal == 1) {
				nomorPairBiggest = nomorAwal;
				nomorPairSecond = listNomorPairBesar.getLast();
			} else {
				nomorPairBiggest = listNomorPairBesar.get(listNomorPairBesar.size()-1);
				nomorPairSecond = listNomorPairBesar.get(listNomorPairBesar.size()-2);
			}
		}

		// Drops every card of both chosen numbers, not just two of each, so a third copy of a pair
		// number never lands among the leftovers.
		List<Card> listKartuBeku = new LinkedList<Card>();
		for (Card kartu : a_cardsAsli) {
			if (kartu == null)
				continue;
			
			if (kartu.getNumber() != nomorPairBiggest && kartu.getNumber() != nomorPairSecond)
				listKartuBeku.add(kartu);
		}
		// Reads three leftovers even when only two are returned, so at least three cards must
		// survive the filter or get(2) throws.
		Collections.sort(listKartuBeku);
		Card kartu1 = listKartuBeku.get(0);
		Card kartu2 = listKartuBeku.get(1);
		Card kartu3 = listKartuBeku.get(2);
		if (kartu1.getNumber() == 1) // khusus A, jangan ambil kartu 1-nya
			return new Card[] { kartu2, kartu3 };
		
		return new Card[] { kartu1, kartu2 };
	}
	
	/**
	 * Picks the number forming three of a kind, letting jokers count toward it, then returns two
	 * low-sorted cards whose number differs from it.
	 */
	public Card[] findThreeOfAKindFrozenCards(Card[] a_cardsAsli) {
		Map<Integer, Integer> mapCountNomor = m_cardUtil.countNomor(a_cardsAsli);
		LinkedList<Integer> listThreeOfAKind = new LinkedList<Integer>();
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		// Each joker lowers the copies needed: one joker lets any pair qualify, two let any single
		// qualify, and with three or more the need is 0 or less, so every map entry qualifies.
		int needNomorThreeOfAKind = 3 - jumlahJoker;
		Iterator iterator = mapCountNomor.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>) iterator.next();
			int nomor = entry.getKey();
			int count = entry.getValue();
			
			if (count < needNomorThreeOfAKind)
				continue;
			listThreeOfAKind.add(nomor);
		}
		if (listThreeOfAKind.size() <= 0)
			return null;
		
		int nomorThreeOfAKind;
		// Among several candidates number 1 wins if present, else the highest: {1, 9} gives 1, {4,
		// 9} gives 9.
		if (listThreeOfAKind.size() == 1) {
			nomorThreeOfAKind = listThreeOfAKind.getFirst();
		} else {
			Collections.sort(listThreeOfAKind);
			nomorThreeOfAKind = listThreeOfAKind.getFirst();
			if (nomorThreeOfAKind != 1) {
				nomorThreeOfAKind = listThreeOfAKind.getLast();
			}
		}
		
		// All cards of the chosen number are removed; at least three other cards must remain or
		// get(2) below throws.
		List<Card> listKartuBeku = new LinkedList<Card>();
		for (Card kartu : a_cardsAsli) {
			if (kartu == null)
				continue;
			if (kartu.getNumber() != nomorThreeOfAKind)
				listKartuBeku.add(kartu);
		}
		Collections.sort(listKartuBeku);
		Card kartu1 = listKartuBeku.get(0);
		Card kartu2 = listKartuBeku.get(1);
		Card kartu3 = listKartuBeku.get(2);
		if (kartu1.getNumber() == 1) // kalau kartu1 adalah A maka jangan diambil !
			return new Card[] { kartu2, kartu3 };
		
		return new Card[] { kartu1, kartu2 };
	}
	
	/**
	 * Tries a straight ending at number 1 above K first, falls back to any lower straight, then
	 * returns the two lowest-sorted cards not used by it. Any exception is printed and turned into
	 * null.
	 */
	public Card[] findStraightFrozenCards(Card[] a_cardsAsli) {
		try {
			Card[] cardsTop = getTopStraightCards(a_cardsAsli);
			if (cardsTop == null) {
				cardsTop = getStraightCards(a_cardsAsli);
			}
			if (cardsTop == null || !m_cardUtil.allHasValue(cardsTop))
				return null;
						
			List<Card> listMurni2Card = new LinkedList<Card>();
			for (Card kartu : a_cardsAsli) {
				if (kartu == null)
					continue;
				
				if (!m_cardUtil.containsCard(cardsTop, kartu))										
					listMurni2Card.add(kartu);
			}
			Collections.sort(listMurni2Card);
			// Fewer than two leftovers gives null rather than a short array.
			if (listMurni2Card.size() < 2)
				return null;
			Card[] murniKartuBeku = { listMurni2Card.get(0), listMurni2Card.get(1) };
			return murniKartuBeku;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}	
		
	// a_sortedDistinctCards pastikan harus sorted sebelum diberikan ke method ini
	private boolean isEndTenToKing(Card[] a_sortedDistinctCards) {
		// Walks the sorted array from its end, matching 13, 12, 11, 10 in turn, and stops after
		// the fourth match. Arrays shorter than four pass when what they hold matches: [12, 13]
		// returns true, and so does an empty array.
		boolean ya = true;
		int[] nomorTop = { 13, 12, 11, 10 };	
		int i = 0;
		for (int x = a_sortedDistinctCards.length - 1; x >= 0; x--) {
			if (a_sortedDistinctCards[x].getNumber() != nomorTop[i]) {
				ya = false;
				break;
			}
			if (i >= nomorTop.length - 1)
				break;
			i++; 
		}		
		return ya;
	}
	
	private Card[] getTopStraightCards(Card[] a_cardsAsli) {
		// Builds the part of the 10-J-Q-K-plus-number-1 straight that real cards must supply; each
		// joker shrinks the result by one, giving 5, 4 or 3 cards for 0, 1 or 2 jokers. Three or
		// more jokers, or too few distinct numbers, give null.
		Card[] sortedDistinctCards = m_cardUtil.createSortedDistinctCards(a_cardsAsli);
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needCards = 5 - jumlahJoker;
		if (sortedDistinctCards.length < needCards)
			return null;

		// Without jokers, number 1 must be at index 0 and 10 to 13 must be the last four distinct
		// numbers; the result is [1, 13, 12, 11, 10], filled from the end.
		if (jumlahJoker == 0) {
			if (sortedDistinctCards[0].getNumber() != 1) // First card is not the power Ace top !
				return null;
			
			if (isEndTenToKing(sortedDistinctCards)) {
				Card[] straightCards = new Card[needCards];
				straightCards[0] = sortedDistinctCards[0];
				int i = 1;
				for (int x = sortedDistinctCards.length - 1; x >= 0; x--) {
					straightCards[i] = sortedDistinctCards[x];
					if (i >= straightCards.length - 1)
						break;
					i++; 
				}
				return straightCards;
			}
		} else if (jumlahJoker == 1) {
			// With one joker, 10 to 13 at the end yields those four cards and the joker stands for
			// number 1; a number-1 card, if held, is then left out of the result.
			if (isEndTenToKing(sortedDistinctCards)) {
				Card[] straightCards = new Card[needCards];
				int i = 0;
				for (int x = sortedDistinctCards.length - 1; x >= 0; x--) {
					straightCards[i] = sortedDistinctCards[x];
					if (i >= straightCards.length - 1)
						break;
					i++; 
				}
				return straightCards;
			} else if (sortedDistinctCards[0].getNumber() == 1) { // First card is the power Ace top !
				int indexAkhir = sortedDistinctCards.length - 1;
				int[] deretNomor = { 13, 12, 11, 10 };
				// The nested loops try each descending pick of three from 13, 12, 11, 10 against
				// the last three distinct numbers, leaving the joker the missing one. Example: [1,
				// 5, 10, 11, 13] matches 10, 11, 13 and returns [1, 10, 11, 13], the joker filling
				// 12.
				for (int i = 0; i <= deretNomor.length - 3; i++) {
					for (int j = i + 1; j <= deretNomor.length - 2; j++) {
						for (int k = j + 1; k <= deretNomor.length - 1; k++) {
							if (sortedDistinctCards[indexAkhir-2].getNumber() == deretNomor[k]
								&& sortedDistinctCards[indexAkhir-1].getNumber() == deretNomor[j]
								&& sortedDistinctCards[indexAkhir].getNumber() == deretNomor[i]) {
								Card[] straightCards = { sortedDistinctCards[0], sortedDistinctCards[indexAkhir-2],
										sortedDistinctCards[indexAkhir-1], sortedDistinctCards[indexAkhir] };
								return straightCards;
							}
						}
					}
				}
			}
		} else if (jumlahJoker == 2) {
			// With two jokers, a leading number 1 needs two of 10 to 13 at the end, so [1, 6, 11,
			// 13] gives [1, 11, 13]; without it three of them must end the array, so [4, 10, 12,
			// 13] gives [10, 12, 13].
			int indexAkhir = sortedDistinctCards.length - 1;
			int[] deretNomor = { 13, 12, 11, 10 };
			if (sortedDistinctCards[0].getNumber() == 1) { // First card is the power Ace top !
				for (int i = 0; i <= deretNomor.length - 2; i++) {
					for (int j = i + 1; j <= deretNomor.length - 1; j++) {
						if (sortedDistinctCards[indexAkhir-1].getNumber() == deretNomor[j]
							&& sortedDistinctCards[indexAkhir].getNumber() == deretNomor[i]) {
							Card[] straightCards = { sortedDistinctCards[0], sortedDistinctCards[indexAkhir-1],
									sortedDistinctCards[indexAkhir] };
							return straightCards;
						}
					}
				}
			} else {
				for (int i = 0; i <= deretNomor.length - 3; i++) {
					for (int j = i + 1; j <= deretNomor.length - 2; j++) {
						for (int k = j + 1; k <= deretNomor.length - 1; k++) {
							if (sortedDistinctCards[indexAkhir-2].getNumber() == deretNomor[k]
								&& sortedDistinctCards[indexAkhir-1].getNumber() == deretNomor[j]
								&& sortedDistinctCards[indexAkhir].getNumber() == deretNomor[i]) {
								Card[] straightCards = { sortedDistinctCards[indexAkhir-2],
										sortedDistinctCards[indexAkhir-1], sortedDistinctCards[indexAkhir] };
								return straightCards;
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	// Selain dari getTopStraightCards
	private Card[] getStraightCards(Card[] a_cardsAsli) {		
		// Scans windows of distinct numbers from the highest start downward and returns the first
		// window that forms a straight with the jokers. Number 1 counts only as the low end here,
		// since the numeric differences treat it as 1. Results hold 5, 4 or 3 cards for 0, 1 or 2
		// jokers; three or more jokers give null.
		Card[] sortedDistinctCards = m_cardUtil.createSortedDistinctCards(a_cardsAsli);
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needCards = 5 - jumlahJoker;
		if (sortedDistinctCards.length < needCards)
			return null;

		CardUtil cardUtil = new CardUtil();
		if (jumlahJoker == 0) {
			// Needs five consecutive distinct numbers: [2, 3, 4, 5, 6, 9] fails at start 1 (6 to
			// 9) and succeeds at start 0.
			for (int x = sortedDistinctCards.length - needCards; x >= 0; x--) {
				boolean ya = true;
				for (int y = x; y < x+(needCards-1); y++) {
					if (sortedDistinctCards[y].getNumber()+1 != sortedDistinctCards[y+1].getNumber()) {
						ya = false;
						break;
					}
				}
				if (ya) {
					Card[] straightCards = new Card[5];
					int i = 0;
					for (int y = x; y < x+needCards; y++) {
						straightCards[i] = sortedDistinctCards[y];
						i++;
					}
					return straightCards;					
				}				
			}		
		} else if (jumlahJoker == 1) {
			for (int x = sortedDistinctCards.length - needCards; x >= 0; x--) {
				int bedaSatu = 0;
				int bedaDua = 0;
				// Counts the gaps between neighbours; a gap above 2 stops the scan early, leaving
				// counts too low to pass.
				for (int y = x; y < x+(needCards-1); y++) {
				    int selisih = sortedDistinctCards[y+1].getNumber() - sortedDistinctCards[y].getNumber();
					if (selisih == 1) {
						bedaSatu++;
					} else if (selisih == 2) {
						bedaDua++;
					} else if (selisih > 2) {
						break;
					}
				}
				// Four cards pass with three gaps of 1 (the joker extends the run) or two gaps of
				// 1 and one of 2 (the joker fills the hole), e.g. [4, 5, 7, 8].
				if (bedaSatu == 3 || (bedaSatu == 2 && bedaDua == 1)) {
					Card[] straightCards = new Card[needCards];
					int i = 0;
					for (int y = x; y < x+needCards; y++) {
						straightCards[i] = sortedDistinctCards[y];
						i++;
					}
					return straightCards;										
				}
			}
		} else if (jumlahJoker == 2) {
			for (int x = sortedDistinctCards.length - needCards; x >= 0; x--) {
				int bedaSatu = 0;
				int bedaDua = 0;
				int bedaTiga = 0;
				// A gap of 3 is counted before the above-2 test, so only gaps of 4 or more break
				// the scan here.
				for (int y = x; y < x+(needCards-1); y++) {
				    int selisih = sortedDistinctCards[y+1].getNumber() - sortedDistinctCards[y].getNumber();
					if (selisih == 1) {
						bedaSatu++;
					} else if (selisih == 2) {
						bedaDua++;
					} else if (selisih == 3) {
						bedaTiga++;
					} else if (selisih > 2) {
						break;
					}
				}
				// Three cards pass when two jokers can fill or extend them: gaps 1+1, 1+2, 1+3 or
				// 2+2, e.g. [5, 6, 9] or [5, 7, 9].
				if ((bedaSatu == 2) || (bedaSatu == 1 && bedaDua == 1) || (bedaSatu == 1 && bedaTiga == 1)
						|| bedaDua == 2) {
					Card[] straightCards = new Card[needCards];
					int i = 0;
					for (int y = x; y < x+needCards; y++) {
						straightCards[i] = sortedDistinctCards[y];
						i++;
					}
					return straightCards;										
				}
			}
		}
		return null;		
	}
	
	/**
	 * Takes the cards from getCardsWithSameSuitTerbanyak, keeps the best 5-minus-jokers of them as
	 * the flush, and returns the two lowest-sorted hand cards outside it.
	 */
	public Card[] findFlushFrozenCards(Card[] a_cardsAsli) {
		SuitManager suitManager = new SuitManager(a_cardsAsli);
		Card[] cardsFlush = suitManager.getCardsWithSameSuitTerbanyak();		
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needCards = 5 - jumlahJoker;
		int jumlahCardsFlush = cardsFlush.length;
		// Sorts the array returned by SuitManager in place, before the size check, so a number-1
		// card can be found at index 0.
		Arrays.sort(cardsFlush);
		if (jumlahCardsFlush < needCards)
			return null;
		
		Card[] straightCards;
		// With exactly enough suited cards all are kept; with more, number 1 is kept if present
		// plus the highest others from the end, e.g. [1, 3, 5, 8, 10, 12] with no joker keeps 1,
		// 12, 10, 8, 5.
		if (jumlahCardsFlush == needCards) {
			straightCards = cardsFlush;
		} else {
			straightCards = new Card[needCards];
			if (cardsFlush[0].getNumber() == 1) { // First card is the power Ace top !
				straightCards[0] = cardsFlush[0];
				int i = 1;
				for (int x = cardsFlush.length - 1; x >= 0; x--) {
					straightCards[i] = cardsFlush[x];
					if (i >= straightCards.length - 1)
						break;
					i++; 
				}				
			} else {
				int i = 0;
				for (int x = cardsFlush.length - 1; x >= 0; x--) {
					straightCards[i] = cardsFlush[x];
					if (i >= straightCards.length - 1)
						break;
					i++; 
				}				
			}
		}
		Arrays.sort(straightCards);
			
		// Leftovers come from the whole hand, so cards of other suits and suited cards not kept
		// both qualify.
		List<Card> listMurni2Card = new LinkedList<Card>();
		for (Card kartu : a_cardsAsli) {
			if (kartu == null)
				continue;
			if (!m_cardUtil.containsCard(straightCards, kartu))
				listMurni2Card.add(kartu);
		}
		if (listMurni2Card.size() < 2)
			return null;

		Collections.sort(listMurni2Card);
		Card[] murniKartuFlushBeku = { listMurni2Card.get(0), listMurni2Card.get(1) };
		return murniKartuFlushBeku;
	}	
	
	/**
	 * Groups numbers by exact count, picks two numbers whose cards are returned, then takes
	 * matching cards from the sorted hand. Numbers seen four or more times join no group, and
	 * numbers 53 and 54 are kept out of the singles.
	 */
	public Card[] findFullHouseFrozenCards(Card[] a_cardsAsli) {
		Map<Integer, Integer> mapCountNomor = m_cardUtil.countNomor(a_cardsAsli);
		LinkedList<Integer> listThreeOfAKind = new LinkedList<Integer>();
		LinkedList<Integer> listPair = new LinkedList<Integer>();
		LinkedList<Integer> listSingle = new LinkedList<Integer>();
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		
		Iterator iterator = mapCountNomor.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>) iterator.next();
			int nomor = entry.getKey();
			int count = entry.getValue();
			if (count == 1) {
				if (nomor != 53 && nomor != 54)
					listSingle.add(nomor);
			} else if (count == 2) {
				listPair.add(nomor);
			} else if (count == 3) {
				listThreeOfAKind.add(nomor);
			}
		}
		// Arrays.sort reorders the caller's array in place, so the picks below take the
		// lowest-sorted matches and the caller sees the new order.
		Arrays.sort(a_cardsAsli);
		Collections.sort(listSingle);
		Collections.sort(listPair);
		Collections.sort(listThreeOfAKind);
		
		// Both slots start at 0; any case below that assigns nothing, such as one pair with no
		// triple, leaves a 0 and ends in null at the check after the branches.
		int[] nomorTutup = new int[2];
		try {
			// Two triples: the two lowest singles, else the one single with the lower triple, else
			// two cards of the lower triple.
			if (listThreeOfAKind.size() == 2) {
				if (listSingle.size() >= 2) {
					nomorTutup[0] = listSingle.get(0);
					nomorTutup[1] = listSingle.get(1);
				} else if (listSingle.size() == 1) {
					nomorTutup[0] = listSingle.get(0);
					nomorTutup[1] = listThreeOfAKind.get(0);					
				} else {
					nomorTutup[0] = listThreeOfAKind.get(0);
					nomorTutup[1] = nomorTutup[0];
				}
			} else if (listThreeOfAKind.size() == 1) {
				// One triple and two or more pairs: two cards of the lowest pair.
				if (listPair.size() >= 2) {
					nomorTutup[0] = listPair.getFirst();
					nomorTutup[1] = nomorTutup[0];
				} else if (listPair.size() == 1) {
					// One triple and one pair: exactly two singles give both; otherwise the lowest
					// single goes with the pair number, and having no single throws in get(0) and
					// is caught as null.
					if (listSingle.size() == 2) {
						nomorTutup[0] = listSingle.get(0);
						nomorTutup[1] = listSingle.get(1);
					} else {
						nomorTutup[0] = listSingle.get(0);
						nomorTutup[1] = listPair.get(0);
					}
				} else if (listSingle.size() <= 2) {
					// One triple, no pair: up to two singles are both taken (fewer than two throws
					// and ends in null); with three or more a leading number 1 is skipped, so
					// singles [1, 4, 9] give 4 and 9.
					nomorTutup[0] = listSingle.get(0);
					nomorTutup[1] = listSingle.get(1);
				} else {
					if (listSingle.get(0) == 1) { // filter top A-nya
						nomorTutup[0] = listSingle.get(1);
						nomorTutup[1] = listSingle.get(2);
					} else {
						nomorTutup[0] = listSingle.get(0);
						nomorTutup[1] = listSingle.get(1);
					}
				}
			} else if (listThreeOfAKind.size() == 0) {
				// No triple: exactly two pairs take the two lowest singles; three or more pairs
				// take two cards of the lowest pair, or of the next one when the lowest is number
				// 1.
				if (listPair.size() == 2) {
					nomorTutup[0] = listSingle.get(0);
					nomorTutup[1] = listSingle.get(1);
				} else if (listPair.size() >= 3) {
					if (listPair.getFirst() == 1) {
						nomorTutup[0] = listPair.get(1);
						nomorTutup[1] = nomorTutup[0];
					} else {
						nomorTutup[0] = listPair.get(0);
						nomorTutup[1] = nomorTutup[0];
					}
				}
			}
		
			if (nomorTutup[0] == 0 || nomorTutup[1] == 0)
				return null;
		
			Card[] kartuTutup = new Card[nomorTutup.length];
			int j = 0;
			for (Card kartu : a_cardsAsli) {
				if (kartu == null)
					continue;
				// Same number in both slots: the first two sorted cards with that number are
				// taken.
				if (nomorTutup[0] == nomorTutup[1]) {
					if (kartu.getNumber() == nomorTutup[0] || kartu.getNumber() == nomorTutup[1]) {
						kartuTutup[j] = kartu;
						if (j >= kartuTutup.length - 1)
							break;
						j++;
					}
				} else {
					// Different numbers: the first matching card fills slot 0, and a later card
					// must match a chosen number different from the previous pick, so sorted 4, 4,
					// 9 with numbers 4 and 9 gives the first 4 and the 9. If none fits, slot 1
					// stays null.
					if (kartuTutup[0] != null) {
						if (kartu.getNumber() != kartuTutup[j-1].getNumber()
							&& (kartu.getNumber() == nomorTutup[0] || kartu.getNumber() == nomorTutup[1])) {
							kartuTutup[j] = kartu;
							if (j >= kartuTutup.length - 1)
								break;
							j++;
						}
					} else { // Initial
						if (kartu.getNumber() == nomorTutup[0] || kartu.getNumber() == nomorTutup[1]) {
							kartuTutup[j] = kartu;
							if (j >= kartuTutup.length - 1)
								break;
							j++;
						}
					}
				}
			}
			return kartuTutup;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Works like the three-of-a-kind case with four copies needed minus jokers, except that a
	 * number held four or more times without jokers wins over joker-backed candidates.
	 */
	public Card[] findFourOfAKindFrozenCards(Card[] a_cardsAsli) {
		Map<Integer, Integer> mapCountNomor = m_cardUtil.countNomor(a_cardsAsli);
		LinkedList<Integer> listFourOfAKind = new LinkedList<Integer>();
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needNomorFourOfAKind = 4 - jumlahJoker;
		int needNomorMurniFourOfAKind = 4;
		// -1 marks that no number reaches four real copies; if several do, the last one the map
		// iteration visits is kept.
		int nomorFourOfAKindMurni = -1;
		Iterator iterator = mapCountNomor.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>) iterator.next();
			int nomor = entry.getKey();
			int count = entry.getValue();
			if (count >= needNomorFourOfAKind)
				listFourOfAKind.add(nomor);
			if (count >= needNomorMurniFourOfAKind)
				nomorFourOfAKindMurni = nomor;
		}
		if (listFourOfAKind.size() <= 0 && nomorFourOfAKindMurni == -1)
			return null;
		
		int nomorFourOfAKind;
		// Among joker-backed candidates number 1 wins, else the highest, e.g. candidates {5, 11}
		// with two jokers give 11.
		if (nomorFourOfAKindMurni != -1) {
			nomorFourOfAKind = nomorFourOfAKindMurni;	
		} else if (listFourOfAKind.size() == 1) {
			nomorFourOfAKind = listFourOfAKind.getFirst();
		} else {
			Collections.sort(listFourOfAKind);
			nomorFourOfAKind = listFourOfAKind.getFirst();
			if (nomorFourOfAKind != 1) {
				nomorFourOfAKind = listFourOfAKind.getLast();
			} 
		}		
		
		List<Card> listKartuBeku = new LinkedList<Card>();
		for (Card kartu : a_cardsAsli) {
			if (kartu == null)
				continue;
			if (kartu.getNumber() != nomorFourOfAKind)
				listKartuBeku.add(kartu);
		}
		Collections.sort(listKartuBeku);
		Card kartu1 = listKartuBeku.get(0);
		Card kartu2 = listKartuBeku.get(1);
		Card kartu3 = listKartuBeku.get(2);
		if (kartu1.getNumber() == 1) // kalau kartu1 adalah A maka jangan diambil !
			return new Card[] { kartu2, kartu3 };
		
		return new Card[] { kartu1, kartu2 };
	}
	
	/**
	 * Same leftover selection as findStraightFrozenCards, over the cards from
	 * getStraightFlushCards.
	 */
	public Card[] findStraightFlushFrozenCards(Card[] a_cardsAsli) {
		try {
			Card[] cardsStraightFlush = getStraightFlushCards(a_cardsAsli);
			if (cardsStraightFlush == null || !m_cardUtil.allHasValue(cardsStraightFlush))
				return null;
			
			List<Card> listMurni2Card = new LinkedList<Card>();
			for (Card kartu : a_cardsAsli) {
				if (kartu == null)
					continue;
				if (!m_cardUtil.containsCard(cardsStraightFlush, kartu))
					listMurni2Card.add(kartu);
			}
			Collections.sort(listMurni2Card);
			if (listMurni2Card.size() < 2)
				return null;
			Card[] murniKartuBeku = { listMurni2Card.get(0), listMurni2Card.get(1) };
			return murniKartuBeku;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Numbers with at least 5-minus-jokers copies qualify, number 1 preferred among several, else
	 * the highest; the leftovers are chosen as for three of a kind and need at least three cards.
	 */
	public Card[] findFiveOfAKindFrozenCards(Card[] a_cardsAsli) {
		Map<Integer, Integer> mapCountNomor = m_cardUtil.countNomor(a_cardsAsli);
		LinkedList<Integer> listFiveOfAKind = new LinkedList<Integer>();
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needNomorFiveOfAKind = 5 - jumlahJoker;
		Iterator iterator = mapCountNomor.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>) iterator.next();
			int nomor = entry.getKey();
			int count = entry.getValue();
			if (count >= needNomorFiveOfAKind) {
				listFiveOfAKind.add(nomor);
			}
		}
		if (listFiveOfAKind.size() <= 0)
			return null;
		
		int nomorFiveOfAKind;
		if (listFiveOfAKind.size() == 1) {
			nomorFiveOfAKind = listFiveOfAKind.getFirst();
		}
		else {
			Collections.sort(listFiveOfAKind);
			nomorFiveOfAKind = listFiveOfAKind.getFirst();
			if (nomorFiveOfAKind != 1) {
				nomorFiveOfAKind = listFiveOfAKind.getLast();
			} 
		}
		
		List<Card> listKartuBeku = new LinkedList<Card>();
		for (Card kartu : a_cardsAsli) {
			if (kartu == null)
				continue;
			if (kartu.getNumber() != nomorFiveOfAKind)
				listKartuBeku.add(kartu);
		}
		Collections.sort(listKartuBeku);
		Card kartu1 = listKartuBeku.get(0);
		Card kartu2 = listKartuBeku.get(1);
		Card kartu3 = listKartuBeku.get(2);
		if (kartu1.getNumber() == 1) // kalau kartu1 adalah A maka jangan diambil !
			return new Card[] { kartu2, kartu3 };
		
		return new Card[] { kartu1, kartu2 };
	}
	
	/**
	 * Same leftover selection, over the cards from getRoyaFlushCards.
	 */
	public Card[] findRoyalFlushFrozenCards(Card[] a_cardsAsli) {
		try {
			Card[] cardsStraightFlush = getRoyaFlushCards(a_cardsAsli);
			if (cardsStraightFlush == null || !m_cardUtil.allHasValue(cardsStraightFlush))
				return null;
			
			List<Card> listMurni2Card = new LinkedList<Card>();
			for (Card kartu : a_cardsAsli) {
				if (kartu == null)
					continue;
				if (!m_cardUtil.containsCard(cardsStraightFlush, kartu))
					listMurni2Card.add(kartu);
			}
			Collections.sort(listMurni2Card);
			if (listMurni2Card.size() < 2)
				return null;
			Card[] murniKartuBeku = { listMurni2Card.get(0), listMurni2Card.get(1) };
			return murniKartuBeku;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Searches only the distinct numbers among the suited cards, while jokers are counted over the
	 * whole hand. It first looks for five consecutive numbers whatever the joker count, then with
	 * one or two jokers applies the gap rules of getStraightCards for 4 or 3 cards.
	 */
	private Card[] getStraightFlushCards(Card[] a_cardsAsli) {
		SuitManager suitManager = new SuitManager(a_cardsAsli);
		Card[] cardsWithSameSuit = suitManager.getCardsWithSameSuitTerbanyak();
		Card[] sortedDistinctCards = m_cardUtil.createSortedDistinctCards(cardsWithSameSuit);
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needCards = 5 - jumlahJoker;
		int needCardsJoker = 5;
		if (sortedDistinctCards.length < needCards)
			return null;

		CardUtil cardUtil = new CardUtil();
		// The start index is length minus 5, so fewer than five distinct suited numbers skip this
		// loop; with no joker the method then returns null.
		for (int x = sortedDistinctCards.length - needCardsJoker; x >= 0; x--) {
			boolean ya = true;
			for (int y = x; y < x+(needCardsJoker-1); y++) {
				if (sortedDistinctCards[y].getNumber()+1 != sortedDistinctCards[y+1].getNumber()) {
					ya = false;
					break;
				}
			}
			if (ya) {
				Card[] straightCards = new Card[5];
				int i = 0;
				for (int y = x; y < x+needCardsJoker; y++) {
					straightCards[i] = sortedDistinctCards[y];
					i++;
				}
				return straightCards;					
			}				
		}		
		if (jumlahJoker == 1) {
			for (int x = sortedDistinctCards.length - needCards; x >= 0; x--) {
				int bedaSatu = 0;
				int bedaDua = 0;
				for (int y = x; y < x+(needCards-1); y++) {
				    int selisih = sortedDistinctCards[y+1].getNumber() - sortedDistinctCards[y].getNumber();
					if (selisih == 1) {
						bedaSatu++;
					} else if (selisih == 2) {
						bedaDua++;
					} else if (selisih > 2) {
						break;
					}
				}
				if (bedaSatu == 3 || (bedaSatu == 2 && bedaDua == 1)) {
					Card[] straightCards = new Card[needCards];
					int i = 0;
					for (int y = x; y < x+needCards; y++) {
						straightCards[i] = sortedDistinctCards[y];
						i++;
					}
					return straightCards;										
				}
			}
		} else if (jumlahJoker == 2) {
			for (int x = sortedDistinctCards.length - needCards; x >= 0; x--) {
				int bedaSatu = 0;
				int bedaDua = 0;
				int bedaTiga = 0;
				for (int y = x; y < x+(needCards-1); y++) {
				    int selisih = sortedDistinctCards[y+1].getNumber() - sortedDistinctCards[y].getNumber();
					if (selisih == 1) {
						bedaSatu++;
					} else if (selisih == 2) {
						bedaDua++;
					} else if (selisih == 3) {
						bedaTiga++;
					} else if (selisih > 2) {
						break;
					}
				}
				if ((bedaSatu == 2) || (bedaSatu == 1 && bedaDua == 1) || (bedaSatu == 1 && bedaTiga == 1)
						|| bedaDua == 2) {
					Card[] straightCards = new Card[needCards];
					int i = 0;
					for (int y = x; y < x+needCards; y++) {
						straightCards[i] = sortedDistinctCards[y];
						i++;
					}
					return straightCards;										
				}
			}
		}
		return null;		
	}
	
	/**
	 * Suited counterpart of getTopStraightCards: from the distinct numbers of
	 * getCardsWithSameSuitTerbanyak it builds the part of the 10-to-13-plus-number-1 straight that
	 * real cards supply.
	 */
	private Card[] getRoyaFlushCards(Card[] a_cardsAsli) {
		SuitManager suitManager = new SuitManager(a_cardsAsli);
		Card[] cardsWithSameSuit = suitManager.getCardsWithSameSuitTerbanyak();
		Card[] sortedDistinctCards = m_cardUtil.createSortedDistinctCards(cardsWithSameSuit);
		int jumlahJoker = m_cardUtil.countJoker(a_cardsAsli);
		int needCards = 5 - jumlahJoker;
		int needCardsJoker = 5;
		if (sortedDistinctCards.length < needCards)
			return null;

		// Checked before any joker branch: number 1 first and 10 to 13 at the end return all five,
		// [1, 13, 12, 11, 10], whatever the joker count.
		if (sortedDistinctCards[0].getNumber() == 1) {
			// First card is the power Ace top !
			if (isEndTenToKing(sortedDistinctCards)) {
				Card[] straightCards = new Card[needCardsJoker];
				straightCards[0] = sortedDistinctCards[0];
				int i = 1;
				for (int x = sortedDistinctCards.length - 1; x >= 0; x--) {
					straightCards[i] = sortedDistinctCards[x];
					if (i >= straightCards.length - 1)
						break;
					i++; 
				}
				return straightCards;
			}
		}
		
		// The one- and two-joker searches then match getTopStraightCards step for step, e.g. two
		// jokers with suited [1, 11, 13] give [1, 11, 13].
		if (jumlahJoker == 1) {
			if (isEndTenToKing(sortedDistinctCards)) {
				Card[] straightCards = new Card[needCards];
				int i = 0;
				for (int x = sortedDistinctCards.length - 1; x >= 0; x--) {
					straightCards[i] = sortedDistinctCards[x];
					if (i >= straightCards.length - 1)
						break;
					i++; 
				}
				return straightCards;
			} else if (sortedDistinctCards[0].getNumber() == 1) { // First card is the power Ace top !
				int indexAkhir = sortedDistinctCards.length - 1;
				int[] deretNomor = { 13, 12, 11, 10 };
				for (int i = 0; i <= deretNomor.length - 3; i++) {
					for (int j = i + 1; j <= deretNomor.length - 2; j++) {
						for (int k = j + 1; k <= deretNomor.length - 1; k++) {
							if (sortedDistinctCards[indexAkhir-2].getNumber() == deretNomor[k]
								&& sortedDistinctCards[indexAkhir-1].getNumber() == deretNomor[j]
								&& sortedDistinctCards[indexAkhir].getNumber() == deretNomor[i]) {
								Card[] straightCards = { sortedDistinctCards[0], sortedDistinctCards[indexAkhir-2],
										sortedDistinctCards[indexAkhir-1], sortedDistinctCards[indexAkhir] };
								return straightCards;
							}
						}
					}
				}
			}
		} else if (jumlahJoker == 2) {
			int indexAkhir = sortedDistinctCards.length - 1;
			int[] deretNomor = { 13, 12, 11, 10 };
			if (sortedDistinctCards[0].getNumber() == 1) { // First card is the power Ace top !
				for (int i = 0; i <= deretNomor.length - 2; i++) {
					for (int j = i + 1; j <= deretNomor.length - 1; j++) {
						if (sortedDistinctCards[indexAkhir-1].getNumber() == deretNomor[j]
							&& sortedDistinctCards[indexAkhir].getNumber() == deretNomor[i]) {
							Card[] straightCards = { sortedDistinctCards[0], sortedDistinctCards[indexAkhir-1],
									sortedDistinctCards[indexAkhir] };
							return straightCards;
						}
					}
				}
			} else {
				for (int i = 0; i <= deretNomor.length - 3; i++) {
					for (int j = i + 1; j <= deretNomor.length - 2; j++) {
						for (int k = j + 1; k <= deretNomor.length - 1; k++) {
							if (sortedDistinctCards[indexAkhir-2].getNumber() == deretNomor[k]
								&& sortedDistinctCards[indexAkhir-1].getNumber() == deretNomor[j]
								&& sortedDistinctCards[indexAkhir].getNumber() == deretNomor[i]) {
								Card[] straightCards = { sortedDistinctCards[indexAkhir-2],
										sortedDistinctCards[indexAkhir-1], sortedDistinctCards[indexAkhir] };
								return straightCards;
							}
						}
					}
				}
			}
		}
		return null;
	}
	
}
