/*
 * Plain JUnit tests for card ordering and ranks: the natural order of Card, the frozen cards that
 * FrozenHand picks out of a hand, and how Rank parses numbers and steps round. Cards are built
 * from two-letter names by CardGenerator.
 */
package com.example.veronica;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CardRankTest {

	/**
	 * Numbers run A=1, 2, T=10, K=13, and the two jokers are 53 and 54, so sorting puts both
	 * jokers after every plain card.
	 */
	@Test
	public void cardsSortByNumberWithJokersLast() {
		CardGenerator generator = new CardGenerator();
		List<Card> cards = new ArrayList<Card>();
		for (String name : new String[] { "JR", "KS", "2H", "JB", "AC", "TD", "2C" })
			cards.add(generator.generateCard(name));
		Collections.sort(cards);
		StringBuilder order = new StringBuilder();
		for (Card card : cards)
			order.append(card.getNumber()).append(' ');
		assertEquals("1 2 2 10 13 53 54 ", order.toString());
		assertEquals("TD", cards.get(3).getName());
		// The card at index 5, number 53, passes isJokerHitam.
		assertTrue(new CardUtil().isJokerHitam(cards.get(5)));
	}

	@Test
	public void frozenCardsAreTheLowestOthersWithJokersLast() {
		CardGenerator generator = new CardGenerator();
		Card[] hand = new Card[7];
		String[] names = { "KS", "JR", "KH", "9H", "KD", "KC", "3C" };
		for (int i = 0; i < names.length; i++)
			hand[i] = generator.generateCard(names[i]);
		// In a hand of four kings, a joker, 9H and 3C, the frozen pair is the two cards that are
		// neither kings nor jokers, lowest first.
		Card[] frozen = new FrozenHand().findFourOfAKindFrozenCards(hand);
		assertEquals("3C", frozen[0].getName());
		assertEquals("9H", frozen[1].getName());
	}

	@Test
	public void rankParsesAndStepsRoundLikeTheColokanArrows() {
		// Only 1 to 13 parse, so 0 and 14 give null. Stepping wraps, so K goes next to ACE and ACE
		// goes back to K.
		assertEquals(Rank.ACE, Rank.parse(1));
		assertEquals("K", Rank.parse(13).getCode());
		assertNull(Rank.parse(0));
		assertNull(Rank.parse(14));
		assertEquals(Rank.parse(2), Rank.ACE.getNextRank());
		assertEquals(Rank.ACE, Rank.parse(13).getNextRank());
		assertEquals(Rank.parse(13), Rank.ACE.getPreviousRank());
		assertEquals(Rank.parse(6), Rank.parse(7).getPreviousRank());
	}
}
