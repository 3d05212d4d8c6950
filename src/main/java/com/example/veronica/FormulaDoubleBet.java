/*
 * Plays big/small double-bet rounds. On first use it generates six distinct open cards, jokers
 * included. calculateJadi then draws a result card that is biased against the player while the
 * house margin is below the 30 percent target, pushes that card to the front of the row and pays
 * back twice the bet on a win. m_takenIn and m_paidOut build up for the life of the instance and
 * set the next round's bias. A single ResultDoubleBet object is refilled each round, and nothing
 * here is synchronized.
 */
package com.example.veronica;

import java.security.SecureRandom;
import java.util.Random;

public class FormulaDoubleBet {
	
	public static final int BIG 	= 1;// 8,9,10,11,12,13
	public static final int SMALL 	= 2;// 1,2,3,4,5,6
	
	/**
	 * Row of six cards with the newest at index 0; the slots are null until generateOpenedCards
	 * fills them.
	 */
	private Card[] m_openedCards = new Card[6];
	private CardUtil m_cardUtil = new CardUtil();
	private Random m_random = new SecureRandom();
	private CardGenerator m_cardgen = new CardGenerator();
	
	private long m_takenIn = 0;
	private long m_paidOut = 0;
	
	private int m_targetMargin = 30;
	
	/**
	 * The same object is returned on every call, so a result kept from an earlier round is
	 * overwritten by the next.
	 */
	private ResultDoubleBet m_result = new ResultDoubleBet();
	/**
	 * Card pushed off the end by the latest replaceFirst; it is null before the first round.
	 */
	private Card m_tailCard = null;
	
	private int m_scoreWhenBet = 0;
	
	public FormulaDoubleBet()
	{
		
	}
	
	public Card[] getOpenedCards()
	{
		return m_openedCards;
	}
	
	public Card getCard1()
	{
		return m_openedCards[0];
	}
	
	public Card getCard2()
	{
		return m_openedCards[1];
	}
	
	public Card getCard3()
	{
		return m_openedCards[2];
	}
	
	public Card getCard4()
	{
		return m_openedCards[3];
	}
	
	public Card getCard5()
	{
		return m_openedCards[4];
	}
	
	public Card getCard6()
	{
		return m_openedCards[5];
	}
	
	public Card getCard(int index)
	{
		Card card = null;
		try
		{
			// An out-of-range index is swallowed by the catch, so the method returns null instead
			// of throwing.
			card = m_openedCards[index];
		}catch(Exception ex)
		{}
		
		return card;
	}
	
	public Card getTailCard()
	{
		return m_tailCard;
	}
	
	public ResultDoubleBet getResult()
	{
		return m_result;
	}
	
	public void generateOpenedCards()
	{
		int i = 0;
		// Redraws whenever a card is already in the row, so it loops until six distinct cards are
		// placed.
		while(i<m_openedCards.length)
		{
			Card card = m_cardgen.generateCardIncludeJoker();
			if(!m_cardUtil.containsCard(m_openedCards, card))
			{
				m_openedCards[i++] = card;
			}
		}	
	}
	
	public String toStringOpenedCards()
	{
		return m_cardUtil.arrayToString(m_openedCards);
	}
	
	/**
	 * For example, row [A,B,C,D,E,F] with X becomes [X,A,B,C,D,E], and F becomes the tail card.
	 */
	private void replaceFirst(Card card)
	{
		int count = m_openedCards.length;
		m_tailCard = m_openedCards[count-1];
		for(int i=count-1;i>=1;--i)
		{
			m_openedCards[i] = m_openedCards[i-1];
		}
		m_openedCards[0] = card;
	}
	
	/**
	 * Rebuilds the row as it was before the latest replaceFirst by dropping the front card and
	 * appending the tail. Before any round it returns the live array itself, not a copy.
	 */
	public Card[] getPreviousOpenedCards()
	{
		Card[] previous = null;
		
		if(m_tailCard==null)
		{
			previous = m_openedCards;
		}else
		{
			previous = new Card[m_openedCards.length];
			int k = 0;
			for(int i=1;i<m_openedCards.length;++i)
			{
				previous[k++] = m_openedCards[i];
			}
			
			previous[k] = m_tailCard;
		}
		
		return previous;
	}
	
	public ResultDoubleBet calculateJadi(int betType, int betAmount)
	{
		
		if(betType!=BIG && betType!=SMALL)
		{
			// Any other type is rejected before the cards or totals change.
			throw new IllegalArgumentException("Type harus salah satu diantara besar dan kecil");
		}
		
		
		// jika open card belum diisi maka generate
		boolean allInitialized = m_cardUtil.allHasValue(m_openedCards);
		if(!allInitialized)
		{
			generateOpenedCards();
		}
		
		// hitung margin rumah saat ini
		int houseMargin = 0;
		// Margin is a whole percent; taken 1000 and paid 650 gives 35. With nothing taken in it
		// stays 0, 30 below the target, so the first round is biased with a 30 percent chance.
		if(m_takenIn>0)
		{
			long margin = m_takenIn - m_paidOut;
			houseMargin = (int)((margin*100)/m_takenIn);		
		}
		
		
		int houseMarginDiff = 0;
		// For example, a margin of 22 gives -8 and so an 8 percent bias. A margin of 30 or more
		// gives no bias.
		houseMarginDiff = houseMargin - m_targetMargin;
		
		// jika tabungan > target margin berarti random = 0
		// jika tabungan < target margin berareti random = selisih tabungan - target margin
		int prosentaseRandom = 0;
		// The shortfall is the chance, in percent, that a round is biased.
		if(houseMarginDiff>=0)
		{
			prosentaseRandom = 0;
		}else
		{
			prosentaseRandom = Math.abs(houseMarginDiff);	
		}
		
		
		
		
		
		boolean valid = false;
		boolean bias = false;
		Card jadi = null;
		int amountNomorJadi = -1;
		
		
		do
		{
			int nomorJadi = 0;
			
			// nextInt(100) yields 0 to 99, so a percentage of p biases with chance p/100. A margin
			// of -70 or lower gives 100 or more and biases every round.
			bias = (m_random.nextInt(100) < prosentaseRandom);
			
			// A biased draw takes only numbers from the opposite side. An unbiased draw takes the
			// player's side or 7.
			if(bias)
			{
				//ambil angka yang jadi lawan
				if(betType==BIG)
					nomorJadi = generateNomorKecil();
				else
					nomorJadi = generateNomorBesar();
			}else
			{
				if(betType==BIG)
					nomorJadi = generateNomorBesarIncludeNetral();
				else
					nomorJadi = generateNomorKecilIncludeNetral();
			}
			
			
			if(nomorJadi == CardConstants.NOMOR_JOKER_HITAM)
				jadi = m_cardgen.generateJokerHitam();
			else if(nomorJadi == CardConstants.NOMOR_JOKER_MERAH)
				jadi = m_cardgen.generateJokerMerah();
			else
				jadi = m_cardgen.generateCard(nomorJadi, m_cardUtil.generateSuit());
			
			// Keeps drawing until the card is non-null and not already in the row.
			valid = (jadi!=null && (!m_cardUtil.containsCard(m_openedCards, jadi)));
		}while(!valid);
		
		amountNomorJadi = jadi.getNumber();
		
		// masukan kartu baru di depan dan geser sisanya, kartu terakhir disimpan sebagai tail
		replaceFirst(jadi);
		
		int betBack = 0;

		
		// Numbers 7, 53 and 54 pay either side. 1 to 6 pay SMALL and 8 to 13 pay BIG; any other
		// number pays 0.
		if(amountNomorJadi==7 || amountNomorJadi==53 || amountNomorJadi==54)
		{
			betBack = betAmount * 2;
		}else if(amountNomorJadi>=1 && amountNomorJadi<=6)
		{
			// small
			if(betType==SMALL)
				betBack = betAmount * 2;
			else
				betBack = 0;
		}else if(amountNomorJadi>=8 && amountNomorJadi<=13)
		{
			// big
			if(betType==BIG)
				betBack = betAmount * 2;
			else
				betBack = 0;
		}
		
		
		m_takenIn += betAmount;
		// The payout includes the stake, so a winning bet of 100 adds 100 to taken-in and 200 to
		// paid-out.
		m_paidOut += betBack;
		
		m_result.setBetType(betType);
		m_result.setCard(jadi);
		m_result.setBet(betAmount);
		m_result.setWinBet(betBack);
		
		if(amountNomorJadi==7 || amountNomorJadi==53 || amountNomorJadi==54)
		{
			//menang
			m_result.setWinType(betType);
		}else if(amountNomorJadi>=1 && amountNomorJadi<=6)
		{
			m_result.setWinType(SMALL);
		}else
		{
			m_result.setWinType(BIG);
		}
		
		
		return m_result;
	}
	

	
	private int generateNomorKecil()
	{
		// digit = {1,2,3,4,5,6}
		return m_random.nextInt(6)+1;
	}
	
	private int generateNomorBesar()
	{
		// digit = {8,9,10,11,12,13}
		return m_random.nextInt(6)+8;
	}	
	
	private int generateNomorKecilIncludeNetral()
	{
		// digit = {1,2,3,4,5,6,7}
		return m_random.nextInt(7)+1;
	}
	
	private int generateNomorBesarIncludeNetral()
	{
		// digit = {7,8,9,10,11,12,13}
		return m_random.nextInt(7)+7;
	}
	
	public static String getTypeName(int type)
	{
		switch(type)
		{
			case BIG:
				return "BIG";
				
			case SMALL:
				return "SMALL";
	
			default:
				return "";
		}
	}

	public int getScoreWhenBet() {
		return m_scoreWhenBet;
	}

	public void setScoreWhenBet(int scoreWhenBet) {
		this.m_scoreWhenBet = scoreWhenBet;
	}
	
}
