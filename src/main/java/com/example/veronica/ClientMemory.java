/*
 * Holds one client's running figures: credit, saldo, five side-bonus values, four bet slots and a
 * saved win/credit pair. Every method is synchronized on the instance, so each read or update
 * happens as one step across threads. addBet fills the slots in turn and tracks the last bet and a
 * running total kept under 100. resetBet clears only the slots. rememberTotalWinCredit must run
 * before saveTotalWinCreditAsCreditNow, which rebuilds credit from that snapshot plus the win.
 */
package com.example.veronica;

public class ClientMemory {
	private long m_credit;
	private long m_saldo;  
	
	private int bonusSampingRoyalFlush;
	private int bonusSampingFiveOfAKind;
	private int bonusSampingStraightFlush;
	private int bonusSampingFourOfAKind;
	private int bonusColokan;
	
	/**
	 * Four bet slots. addBet writes them in turn, while setBetN and getBetN address slots 0 to 3
	 * directly.
	 */
	private int m_bets[] = new int[4];
	/**
	 * Slot the next addBet writes. addBet wraps it, so it stays within 0 to 3.
	 */
	private int m_indexBet = 0;
	private int m_lastBet;
	/**
	 * Running sum of added bets, lowered by 100 each time it reaches 100. For example, 70 then 40
	 * gives 110, which becomes 10.
	 */
	private int m_historyBet;
	
	private long m_totalWinCredit;
	private long m_tempCreditNow;
	
	public synchronized void setCredit(long credit)
	{
		m_credit = credit;
	}

	public synchronized void setSaldo(long saldo)
	{
		m_saldo = saldo;
	}
	
	public synchronized void setBonusSampingRoyalFlush(int bonusSampingRoyalFlush) {
		this.bonusSampingRoyalFlush = bonusSampingRoyalFlush;
	}

	public synchronized void setBonusSampingFiveOfAKind(int bonusSampingFiveOfAKind) {
		this.bonusSampingFiveOfAKind = bonusSampingFiveOfAKind;
	}

	public synchronized void setBonusSampingStraightFlush(int bonusSampingStraightFlush) {
		this.bonusSampingStraightFlush = bonusSampingStraightFlush;
	}

	public synchronized void setBonusSampingFourOfAKind(int bonusSampingFourOfAKind) {
		this.bonusSampingFourOfAKind = bonusSampingFourOfAKind;
	}

	public synchronized void setBonusColokan(int bonusColokan) {
		this.bonusColokan = bonusColokan;
	}

	public synchronized long getCredit()
	{
		return m_credit;
	}
	
	public synchronized long getSaldo()
	{
		return m_saldo;
	}

	public synchronized int getBonusSampingRoyalFlush() {
		return bonusSampingRoyalFlush;
	}

	public synchronized int getBonusSampingFiveOfAKind() {
		return bonusSampingFiveOfAKind;
	}

	public synchronized int getBonusSampingStraightFlush() {
		return bonusSampingStraightFlush;
	}

	public synchronized int getBonusSampingFourOfAKind() {
		return bonusSampingFourOfAKind;
	}

	public synchronized int getBonusColokan() {
		return bonusColokan;
	}
	
	public synchronized void setBet1(int bet)
	{
		m_bets[0] = bet;
	}
	
	public synchronized void setBet2(int bet)
	{
		m_bets[1] = bet;
	}
	
	public synchronized void setBet3(int bet)
	{
		m_bets[2] = bet;
	}
	
	public synchronized void setBet4(int bet)
	{
		m_bets[3] = bet;
	}
	
	public synchronized int getBet1()
	{
		return m_bets[0];
	}
	
	public synchronized int getBet2()
	{
		return m_bets[1];
	}
	
	public synchronized int getBet3()
	{
		return m_bets[2];
	}
	
	public synchronized int getBet4()
	{
		return m_bets[3];
	}
	
	
	/**
	 * Sums all four slots, so unfilled or reset slots count as 0.
	 */
	public synchronized int getTotalBet()
	{
		int total = 0;
		for(int b : m_bets)
			total += b;
		return total;
	}
	
	public synchronized int getLastBet()
	{
		return m_lastBet;
	}
	
	public synchronized void addBet(int bet)
	{
		m_bets[m_indexBet] = bet;
		m_indexBet++;
		
		// Wraps after the last slot, so a fifth addBet overwrites slot 0.
		if(m_indexBet > (m_bets.length-1))
		{
			m_indexBet = 0;			
		}
		
		m_lastBet = bet;
		
		m_historyBet += bet;
		
		if(m_historyBet >= 100)
		{
			m_historyBet -= 100;
		}
	}
	
	/**
	 * Leaves m_lastBet and m_historyBet unchanged, so the running total survives a reset.
	 */
	public synchronized void resetBet()
	{
		for(int i=0; i<m_bets.length; ++i)
			m_bets[i] = 0;
		m_indexBet = 0;
	}
	
	public synchronized void addWinCredit(int winCredit)
	{
		m_credit += winCredit;
	}
	
	public synchronized void substractCredit(int credit)
	{
		m_credit -= credit;
	}
	
	public synchronized void rememberTotalWinCredit(long totalWinCredit)
	{
		m_totalWinCredit = totalWinCredit;
		// Snapshot of credit as it is now. The later save starts from this value, not from the
		// credit at save time.
		m_tempCreditNow = m_credit;
	}
	
	public synchronized void saveTotalWinCreditAsCreditNow()
	{
		// Any credit changes made after rememberTotalWinCredit are discarded. For example, a
		// snapshot of 500 and a win of 200 give 700 even if credit was 450 in between. With no
		// earlier remember call, both values are 0 and credit becomes 0.
		m_credit = m_tempCreditNow;
		m_credit += m_totalWinCredit;  
	}
	
	
}
