/*
 * Tallies the suits of a fixed card array by suit code 1 to 4 and turns the tallies into
 * ISuitSummary objects sorted by count, highest first. createSummary stores that sorted list in
 * the instance so the most and least common suits can be read from its ends. buildSummary,
 * getSummary and buildSummaryAsMap compute fresh results without touching it. The class is its own
 * comparator for the sort, and the two WithSameSuitTerbanyak methods build the stored summary on
 * first use, then filter the cards by the leading suit.
 */
package com.example.veronica;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SuitManager implements Comparator
{
	private Card[] m_cards;
	/**
	 * Filled only by createSummary; it is empty until then, so the most and least getters return
	 * null before that call.
	 */
	private LinkedList<ISuitSummary> m_listSuitSummary = new LinkedList<ISuitSummary>();
	
	public SuitManager(Card[] cards)
	{
		m_cards = cards;
	}
	
	public LinkedList<ISuitSummary> getListSuitSummary()
	{
		return m_listSuitSummary;
	}
	
	public ISuitSummary getSuitPalingBanyak()
	{
		return m_listSuitSummary.size() == 0 ? 
				null : m_listSuitSummary.getFirst();
	}
	
	public ISuitSummary getSuitPalingSedikit()
	{
		return m_listSuitSummary.size() == 0 ? 
				null : m_listSuitSummary.getLast();
	}
	
	/**
	 * Appends to the stored list without clearing it, so a second call adds a second set of
	 * summaries. Suits with zero cards get no entry, and card suit codes outside 1 to 4 are not
	 * counted.
	 */
	public void createSummary()
	{
		// { club, diamond, heart, spade }
		int[] nSuit = new int[4];
		
		// create statistic
		for (int i = 0; i < m_cards.length; i++)
		{
			int suit = m_cards[i].getSuit();
			
			switch (suit)
			{
			case 1 :
				nSuit[0]++;
				break;
			case 2 :
				nSuit[1]++;
				break;
			case 3 :
				nSuit[2]++;
				break;
			case 4 :
				nSuit[3]++;
				break;
			}
		}
		
		// create summary based on statistic
		for (int i = 0; i < nSuit.length; i++)
		{
			int count = nSuit[i];
			if (count <= 0)
				continue;
			
			switch (i)
			{
			case 0 : 
				m_listSuitSummary.add(SuitSummaryFactory.getClubSuitSummary(count));
				break;
			case 1 :
				m_listSuitSummary.add(SuitSummaryFactory.getDiamondSuitSummary(count));
				break;
			case 2 :
				m_listSuitSummary.add(SuitSummaryFactory.getHeartSuitSummary(count));
				break;
			case 3 :
				m_listSuitSummary.add(SuitSummaryFactory.getSpadeSuitSummary(count));
				break;
			}
		}
		
		// sort descending by suit count
		Collections.sort(m_listSuitSummary, this);
	}
	
	@Override
	public int compare(Object o1, Object o2)
	{
		if (o1 instanceof ISuitSummary && o2 instanceof ISuitSummary)
		{
			ISuitSummary suitSummary1 = (ISuitSummary) o1;
			ISuitSummary suitSummary2 = (ISuitSummary) o2;
			
			// Subtracting the first count from the second puts higher counts first.
			// Collections.sort is stable, so equal counts keep club, diamond, heart, spade order:
			// suits C, H, H, S, C give Club 2, Heart 2, Spade 1, and Club is reported as most
			// common.
			return suitSummary2.getCount() - suitSummary1.getCount();
		}
		
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		return false;
	}

	/**
	 * At least one card must have a suit from 1 to 4, since otherwise the summary stays empty and
	 * suitTerbanyak is null. Matching cards keep their order from m_cards.
	 */
	public Card[] getCardsWithSameSuitTerbanyak()
	{
		ISuitSummary suitTerbanyak = getSuitPalingBanyak();
		
		if (suitTerbanyak == null)
		{
			createSummary();
			
			suitTerbanyak = getSuitPalingBanyak();
		}
		
		List<Card> listSameSuitCards = new LinkedList<Card>();
		
		for (int i = 0; i < m_cards.length; i++)
		{
			Card card = m_cards[i];
			int suit = card.getSuit();
			
			if (suit == suitTerbanyak.getId())
			{
				listSameSuitCards.add(card);
			}
		}
		
		Card[] sameSuitCards = new Card[listSameSuitCards.size()];
		
		int i = 0;
		for (Iterator<Card> iter = listSameSuitCards.iterator(); iter.hasNext(); )
		{
			sameSuitCards[i++] = iter.next();
		}
		
		return sameSuitCards;
	}
	
	/**
	 * Same suit selection as getCardsWithSameSuitTerbanyak, but returns each matching card's
	 * number instead of the card.
	 */
	public int[] getNomorWithSameSuitTerbanyak()
	{
		ISuitSummary suitTerbanyak = getSuitPalingBanyak();
		
		if (suitTerbanyak == null)
		{
			createSummary();
			
			suitTerbanyak = getSuitPalingBanyak();
		}
		
		List<Integer> listSameSuitNomor = new LinkedList<Integer>();
		
		for (int i = 0; i < m_cards.length; i++)
		{
			Card card = m_cards[i];
			int suit = card.getSuit();
			
			if (suit == suitTerbanyak.getId())
			{
				listSameSuitNomor.add(card.getNumber());
			}
		}
		
		int[] sameSuitNomor = new int[listSameSuitNomor.size()];
		
		int i = 0;
		for (Iterator<Integer> iter = listSameSuitNomor.iterator(); iter.hasNext(); )
		{
			sameSuitNomor[i++] = iter.next().intValue();
		}
		
		return sameSuitNomor;
	}
	
	/**
	 * Counts afresh on every call and leaves the stored list alone; unlike the summaries, suits
	 * with no cards are kept here as zero.
	 */
	public SuitCountData getSummary()
	{
		// { club, diamond, heart, spade }
		int[] nSuit = new int[4];
		
		// create statistic
		for (int i = 0; i < m_cards.length; i++)
		{
			int suit = m_cards[i].getSuit();
			
			switch (suit)
			{
			case 1 :
				nSuit[0]++;
				break;
			case 2 :
				nSuit[1]++;
				break;
			case 3 :
				nSuit[2]++;
				break;
			case 4 :
				nSuit[3]++;
				break;
			}
		}
		
		return new SuitCountData(nSuit[0], nSuit[1], nSuit[2], nSuit[3]);
	}
	
	public LinkedList<ISuitSummary> buildSummary()
	{
		LinkedList<ISuitSummary> listSummary = new LinkedList<ISuitSummary>();
		
		// { club, diamond, heart, spade }
		int[] nSuit = new int[4];
		
		// create statistic
		for (int i = 0; i < m_cards.length; i++)
		{
			int suit = m_cards[i].getSuit();
			
			switch (suit)
			{
			case 1 :
				nSuit[0]++;
				break;
			case 2 :
				nSuit[1]++;
				break;
			case 3 :
				nSuit[2]++;
				break;
			case 4 :
				nSuit[3]++;
				break;
			}
		}
		
		// create summary based on statistic
		for (int i = 0; i < nSuit.length; i++)
		{
			int count = nSuit[i];
			if (count <= 0)
				continue;
			
			switch (i)
			{
			case 0 : 
				listSummary.add(SuitSummaryFactory.getClubSuitSummary(count));
				break;
			case 1 :
				listSummary.add(SuitSummaryFactory.getDiamondSuitSummary(count));
				break;
			case 2 :
				listSummary.add(SuitSummaryFactory.getHeartSuitSummary(count));
				break;
			case 3 :
				listSummary.add(SuitSummaryFactory.getSpadeSuitSummary(count));
				break;
			}
		}
		
		// sort descending by suit count
		Collections.sort(listSummary, this);
		
		return listSummary;
	}
	
	/**
	 * Reverses buildSummary: suits missing from the list stay 0, and if an id appears twice the
	 * later entry's count wins.
	 */
	public SuitCountData convertToSuitCountData(List<ISuitSummary> listSuitSummary)
	{
		// { club, diamond, heart, spade }
		int[] nSuit = new int[4];
		
		for (Iterator<ISuitSummary> iter = listSuitSummary.iterator(); iter.hasNext(); )
		{
			ISuitSummary suitSummary = iter.next();
			
			switch (suitSummary.getId())
			{
			case 1 :
				nSuit[0] = suitSummary.getCount();
				break;
			case 2 :
				nSuit[1] = suitSummary.getCount();
				break;
			case 3 :
				nSuit[2] = suitSummary.getCount();
				break;
			case 4 :
				nSuit[3] = suitSummary.getCount();
				break;
			}
		}
		
		return new SuitCountData(nSuit[0], nSuit[1], nSuit[2], nSuit[3]);
	}
	
	/**
	 * Keys are suit ids; the sorted order from buildSummary is lost in the HashMap, and suits with
	 * no cards have no key.
	 */
	public Map<Integer, ISuitSummary> buildSummaryAsMap()
	{
		Map<Integer, ISuitSummary> mapSummary = new HashMap<Integer, ISuitSummary>();
		
		List<ISuitSummary> listSuitSummary = buildSummary();
		
		for (Iterator<ISuitSummary> iter = listSuitSummary.iterator(); iter.hasNext(); )
		{
			ISuitSummary suitSummary = iter.next();
			
			mapSummary.put(suitSummary.getId(), suitSummary);
		}
		
		return mapSummary;
	}

}
