/*
 * Gathers one machine's state: credit handled through CreditMemory, a BonusMemory, a HarianMemory,
 * four KartuBesarMemory instances and four bet slots. Bet methods synchronize on this object.
 * addAllBonusSamping instead locks the BonusMemory, and the credit methods delegate without
 * locking here. The getters hand out the same sub-memory instances each time, so changes made
 * through them are shared.
 */
package com.example.veronica;

public class MesinMemory {
	public void setNomorMesin(int nomorMesin) {
		m_nomorMesin = nomorMesin;
	}
	
	
	public BonusMemory getBonusMemory() {
		return m_bonusMemory;
	}
	
	public HarianMemory getHarianMemory() {
		return m_harianMemory;
	}
	
	public KartuBesarMemory getFourOfAKindMemory() {
		return m_fourOfAKindMemory;
	}
	
	public KartuBesarMemory getStraightFlushMemory() {
		return m_straightFlushMemory;
	}
	
	public KartuBesarMemory getFiveOfAKindMemory() {
		return m_fiveOfAKindMemory;
	}
	
	public KartuBesarMemory getRoyalFlushMemory() {
		return m_royalFlushMemory;
	}
	
	/**
	 * Locks on m_bonusMemory rather than on this, so it does not block the bet methods. It only
	 * excludes other code that synchronizes on that same BonusMemory.
	 */
	public void addAllBonusSamping() {
		synchronized (m_bonusMemory) {
			m_bonusMemory.addAllBonusSamping();
		}
	}
	
	public synchronized int getBet1() {
		return m_bets[0];
	}
	
	public synchronized int getBet2() {
		return m_bets[1];
	}
	
	public synchronized int getBet3() {
		return m_bets[2];
	}
	
	public synchronized int getBet4() {
		return m_bets[3];
	}

	/**
	 * Sums all four slots under the lock; for example, bets 10, 20, 0, 5 give 35.
	 */
	public synchronized int getTotalBet() {
		int totalBet = 0;
		for(int i = 0; i < m_bets.length; i++) {
			totalBet += m_bets[i];
		}
		return totalBet;
	}

	/**
	 * Clears the slots, the index and the bonus colokan under one lock, so the synchronized
	 * getters see either all old values or all cleared ones.
	 */
	public synchronized void resetBet() {
		for(int i = 0; i < m_bets.length; i++) {
			m_bets[i] = 0;
		}
		m_indexBet = 0;
		m_bonusColokan = 0;
	}
	
	public synchronized int getBonusColokan() {
		return m_bonusColokan;
	}
	
	public long getCreditNow() {
		return m_creditMemory.getCreditNow();
	}
	
	public void setCreditNow(long creditNow) {
		m_creditMemory.setCreditNow(creditNow);
	}
	
	/**
	 * Passes the bet to CreditMemory.bet and lets its UnsufficientCreditException reach the
	 * caller.
	 */
	public void substractBet(int bet) throws UnsufficientCreditException {
		m_creditMemory.bet(bet);
	}
	
	public void addWinCredit(int winCredit) {
		m_creditMemory.addWinCredit(winCredit);
	}
	
	public CreditMemory getCreditMemory() {
		return m_creditMemory;
	}
	
	public long getTotalCreditIn() {
		return m_creditMemory.getTotalCreditIn();
	}
	
	public long getTotalCreditOut() {
		return m_creditMemory.getTotalCreditOut();
	}
	
	private CreditMemory m_creditMemory = new CreditMemory();
	private BonusMemory m_bonusMemory = new BonusMemory();
	private HarianMemory m_harianMemory = new HarianMemory();
	private KartuBesarMemory m_fourOfAKindMemory = new KartuBesarMemory();
	private KartuBesarMemory m_straightFlushMemory = new KartuBesarMemory();
	private KartuBesarMemory m_fiveOfAKindMemory = new KartuBesarMemory();
	private KartuBesarMemory m_royalFlushMemory = new KartuBesarMemory();
	
	private int m_bonusColokan;
	/**
	 * Four slots, read by getBet1 to getBet4 as indexes 0 to 3.
	 */
	private int[] m_bets = new int[4];
	private int m_indexBet = 0;
	private int m_rasioBonusColokan = 10;	
	private int m_currentBet;
	private int m_historyBet;		
	private int m_nomorMesin;
}
