/*
 * Holds one round's outcome: the dealt cards, several integer amounts and codes set by callers,
 * and a log of the card names revealed so far. Each Buka and Buang getter returns a fixed subset
 * of the cards as a space-joined string. It also appends those names, one entry per card, to the
 * shared opened-name list, which getOpenedCardNames later joins back together. The list is guarded
 * by locking on itself, and reset and copyFrom let one instance be reused or filled from another.
 */
package com.example.veronica;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class ResultCardData
{
	private Card[] cards;
	private int idJadi;
	private int idJadiExtra;
	private int totalBayar;
	private int bayarJadi;
	private int bayarJadiExtra;
	private int bonus;
	private int kodeBonus;
	
	private int bonusBayangan;
	
	/**
	 * Never reassigned, so it can serve as its own lock; reset clears it in place rather than
	 * replacing it.
	 */
	private Collection<String> m_listOpenedCardNames = new LinkedList<String>();
			
	public ResultCardData()
	{
		
	}
	
	public ResultCardData(Card[] cards)
	{
		this.cards = cards;
	}
	
	/**
	 * Returns every field to its initial state; cards becomes null, so the card getters fail until
	 * setCards or copyFrom supplies an array again.
	 */
	public void reset()
	{
		cards = null;
		idJadi = 0;						
		idJadiExtra = 0;					
		totalBayar = 0;						
		bayarJadi = 0;						
		bayarJadiExtra = 0;				
		bonus = 0;
		kodeBonus = 0;						
		bonusBayangan = 0;					
		
		synchronized (m_listOpenedCardNames)
		{
			m_listOpenedCardNames.clear();
		}
	}
	
	public Card[] getCards()
	{
		return this.cards;
	}
	
	public void setCards(Card[] cards)
	{
		this.cards = cards;
	}
	
	public void setIdJadi(int idJadi)
	{
		this.idJadi = idJadi;
	}
	
	public void setIdJadiExtra(int idJadiExtra)
	{
		this.idJadiExtra = idJadiExtra;
	}
	
	public void setTotalBayar(int totalBayar)
	{
		this.totalBayar = totalBayar;
	}
	
	public void setBayarJadi(int bayarJadi)
	{
		this.bayarJadi = bayarJadi;
	}
	
	public void setBayarJadiExtra(int bayarJadiExtra)
	{
		this.bayarJadiExtra = bayarJadiExtra;
	}
	
	public void setBonus(int bonus)
	{
		this.bonus = bonus;
	}
	
	public void setKodeBonus(int kodeBonus)
	{
		this.kodeBonus = kodeBonus;
	}
	
	public void setBonusBayangan(int bonusBayangan)
	{
		this.bonusBayangan = bonusBayangan;
	}
	
	public int getIdJadi()
	{
		return this.idJadi;
	}
	
	public int getIdJadiExtra()
	{
		return this.idJadiExtra;
	}
	
	public int getTotalBayar()
	{
		return this.totalBayar;
	}
	
	public int getBayarJadi()
	{
		return this.bayarJadi;
	}
	
	public int getBayarJadiExtra()
	{
		return this.bayarJadiExtra;
	}
	
	public int getBonus()
	{
		return this.bonus;
	}
	
	public int getKodeBonus()
	{
		return this.kodeBonus;
	}
	
	public int getBonusBayangan()
	{
		return this.bonusBayangan;
	}
	
	/**
	 * Returns the live list, not a copy; every read and write inside this class holds the lock on
	 * this same list object.
	 */
	public Collection<String> getListOpenedCardNames()
	{
		return m_listOpenedCardNames;
	}
	
	/**
	 * Each getCardN reads index N-1 directly, so the array must hold at least N entries; Buka4 and
	 * all three Buang methods read card 7 and need seven.
	 */
	public Card getCard1()
	{
		return cards[0]; 
	}
	
	public Card getCard2()
	{
		return cards[1]; 
	}
	
	public Card getCard3()
	{
		return cards[2]; 
	}
	
	public Card getCard4()
	{
		return cards[3]; 
	}
	
	public Card getCard5()
	{
		return cards[4]; 
	}
	
	public Card getCard6()
	{
		return cards[5]; 
	}
	
	public Card getCard7()
	{
		return cards[6]; 
	}
	
	/**
	 * Null slots are skipped and a space goes only between names, so cards {X, null, Y} give "X
	 * Y"; cards itself must not be null.
	 */
	public String getAllCardNames()
	{
		StringBuilder sb = new StringBuilder();
		
		for (int i = 0; i < cards.length; i++)
		{
			if (cards[i] != null)
			{
				if (sb.length() > 0)
					sb.append(" ");
				
				sb.append( cards[i].getName() );
			}
		}
		
		return sb.toString();
	}
	
	// BUKA 1 
	public String getBuka1CardNames()
	{
		// Reveals card 1 then card 3; each name is logged as its own entry, so calling this twice
		// logs both names twice.
		String cardNames = getCard1().getName() + " " + getCard3().getName();
		
		addCardNames( getCard1().getName() );
		addCardNames( getCard3().getName() );
		
		return cardNames;
	}
	
	// BUKA 2
	public String getBuka2CardNames()
	{
		String cardNames = getCard5().getName();
		
		addCardNames( cardNames );
		
		return cardNames;
	}
	
	// BUKA 3
	public String getBuka3CardNames()
	{
		String cardNames = getCard6().getName();
		
		addCardNames( cardNames );
		
		return cardNames;
	}
	
	// BUKA 4
	public String getBuka4CardNames()
	{
		// Order is cards 7, 2, 4, which is also the tail of every Buang sequence.
		String cardNames = getCard7().getName() + " " + getCard2().getName() + " " + getCard4().getName();
		
		addCardNames( getCard7().getName() );
		addCardNames( getCard2().getName() );
		addCardNames( getCard4().getName() );
		
		return cardNames;
	}
	
	// BUANG 1
	public String getBuang1CardNames()
	{
		// Cards 5, 6, 7, 2, 4; Buang 2 and Buang 3 drop the leading cards of this same order one
		// at a time.
		String cardNames = getCard5().getName() + " " + getCard6().getName() + " " + getCard7().getName() + " " + getCard2().getName() + " " +  getCard4().getName();
		
		addCardNames( getCard5().getName() );
		addCardNames( getCard6().getName() );
		addCardNames( getCard7().getName() );
		addCardNames( getCard2().getName() );
		addCardNames( getCard4().getName() );
		
		return cardNames;
	}
	
	// BUANG 2
	public String getBuang2CardNames()
	{
		String cardNames = getCard6().getName() + " " + getCard7().getName() + " " + getCard2().getName() + " " +  getCard4().getName();
		
		addCardNames( getCard6().getName() );
		addCardNames( getCard7().getName() );
		addCardNames( getCard2().getName() );
		addCardNames( getCard4().getName() );
		
		return cardNames;
	}
	
	// BUANG 3
	public String getBuang3CardNames()
	{
		String cardNames = getCard7().getName() + " " + getCard2().getName() + " " +  getCard4().getName();
		
		addCardNames( getCard7().getName() );
		addCardNames( getCard2().getName() );
		addCardNames( getCard4().getName() );
		
		return cardNames;
	}
	
	private void addCardNames(String cardNames)
	{
		synchronized (m_listOpenedCardNames)
		{
			m_listOpenedCardNames.add(cardNames);
		}
	}
	
	/**
	 * Entries are joined with single spaces and no trailing space, and an empty log gives an empty
	 * string. Holding the lock for the whole loop keeps concurrent addCardNames calls from
	 * changing the list mid-iteration.
	 */
	public String getOpenedCardNames()
	{
		StringBuilder sb = new StringBuilder();
		
		synchronized (m_listOpenedCardNames)
		{
			Iterator<String> iter = m_listOpenedCardNames.iterator();
			
			while (iter.hasNext())
			{
				String cardName = iter.next();
				sb.append(cardName);
				
				if (iter.hasNext())
					sb.append(" "); 
			}
 		}
		
		return sb.toString();
	}
	
	/**
	 * Scalars are copied, but cards takes the source's array reference, so both objects share one
	 * array; opened names are appended, so entries already in this object stay ahead of the
	 * source's.
	 */
	public void copyFrom(ResultCardData source)
	{
		this.bayarJadi = source.getBayarJadi();
		this.bayarJadiExtra = source.getBayarJadiExtra();
		this.bonus = source.getBonus();
		this.bonusBayangan = source.getBonusBayangan();
		this.cards = source.getCards();
		this.idJadi = source.getIdJadi();
		this.idJadiExtra = source.getIdJadiExtra();
		this.kodeBonus = source.getKodeBonus();
		this.totalBayar = source.getTotalBayar();
		
		this.m_listOpenedCardNames.addAll( source.getListOpenedCardNames() );
	}

}
