/*
 * Snapshot of one finished round: result cards, four bet amounts, the credit before and after the
 * round's end, four samping bonuses and a colokan bonus. Fields are filled either one at a time
 * through setters or in groups: copyBetFrom takes the four bets from a MesinMemory, and
 * copyBonusSampingFrom takes the four samping bonuses from a BonusMemory. These copies are int
 * values read at call time, so later changes in the source object do not show here. Nothing ties
 * the credit fields to the bets or bonuses; each is set independently.
 */
package com.example.game;

import com.example.veronica.BonusMemory;
import com.example.veronica.MesinMemory;
import com.example.veronica.ResultCardData;

public class EndRoundMemory
{
	private ResultCardData resultCardData;
	
	private int bet1;
	private int bet2;
	private int bet3;
	private int bet4;
	
	private long creditBeforeEnd;
	private long creditAfterEnd;
	
	private int bonusSampingRoyalFlush;
	private int bonusSampingFiveOfAKind;
	private int bonusSampingStraightFlush;
	private int bonusSampingFourOfAKind;
	
	private int bonusColokan;
	
	public EndRoundMemory()
	{
		// A non-null default, so getResultCardData is usable before any setter runs.
		// setResultCardData replaces this object rather than filling it in.
		resultCardData = new ResultCardData();
	}
	
	public void setResultCardData(ResultCardData resultCardData)
	{
		// Keeps the caller's reference; later changes to that ResultCardData are visible here.
		this.resultCardData = resultCardData;
	}
	
	public void setBet1(int bet1)
	{
		this.bet1 = bet1;
	}
	
	public void setBet2(int bet2)
	{
		this.bet2 = bet2;
	}
	
	public void setBet3(int bet3)
	{
		this.bet3 = bet3;
	}
	
	public void setBet4(int bet4)
	{
		this.bet4 = bet4;
	}
	
	public void setCreditBeforeEnd(long creditBeforeEnd)
	{
		this.creditBeforeEnd = creditBeforeEnd;
	}
	
	public void setCreditAfterEnd(long creditAfterEnd)
	{
		this.creditAfterEnd = creditAfterEnd;
	}
	
	public void setBonusSampingRoyalFlush(int bonusSampingRoyalFlush)
	{
		this.bonusSampingRoyalFlush = bonusSampingRoyalFlush;
	}
	
	public void setBonusSampingFiveOfAKind(int bonusSampingFiveOfAKind)
	{
		this.bonusSampingFiveOfAKind = bonusSampingFiveOfAKind;
	}
	
	public void setBonusSampingStraightFlush(int bonusSampingStraightFlush)
	{
		this.bonusSampingStraightFlush = bonusSampingStraightFlush;
	}
	
	public void setBonusSampingFourOfAKind(int bonusSampingFourOfAKind)
	{
		this.bonusSampingFourOfAKind = bonusSampingFourOfAKind;
	}
	
	public void setBonusColokan(int bonusColokan)
	{
		this.bonusColokan = bonusColokan;
	}
	
	// ======================================
	// ========= GETTER ==========
	// ======================================
	
	public ResultCardData getResultCardData()
	{
		return resultCardData;
	}
	
	public int getBet1()
	{
		return bet1;
	}
	
	public int getBet2()
	{
		return bet2;
	}
	
	public int getBet3()
	{
		return bet3;
	}
	
	public int getBet4()
	{
		return bet4;
	}
	
	public long getCreditBeforeEnd()
	{
		return creditBeforeEnd;
	}
	
	public long getCreditAfterEnd()
	{
		return creditAfterEnd;
	}
	
	public int getBonusSampingRoyalFlush()
	{
		return bonusSampingRoyalFlush;
	}
	
	public int getBonusSampingFiveOfAKind()
	{
		return bonusSampingFiveOfAKind;
	}
	
	public int getBonusSampingStraightFlush()
	{
		return bonusSampingStraightFlush;
	}
	
	public int getBonusSampingFourOfAKind()
	{
		return bonusSampingFourOfAKind;
	}
	
	public int getBonusColokan()
	{
		return bonusColokan;
	}
	
	// ======================================
	// ========= COPY FROM OBJECT ==========
	// ======================================
	
	public void copyBonusSampingFrom(BonusMemory bonusMemory)
	{
		// Copies only the four samping bonuses; bonusColokan is left untouched and has to be set
		// through setBonusColokan.
		bonusSampingRoyalFlush = bonusMemory.getBonusSampingRoyalFlush();
		bonusSampingFiveOfAKind = bonusMemory.getBonusSampingFiveOfAKind();
		bonusSampingStraightFlush = bonusMemory.getBonusSampingStraightFlush();
		bonusSampingFourOfAKind = bonusMemory.getBonusSampingFourOfAKind();
	}
	
	public void copyBetFrom(MesinMemory mesinMemory)
	{
		// Overwrites all four bets at once; a value of 0 in the source replaces any bet set
		// earlier by setBet1 through setBet4.
		bet1 = mesinMemory.getBet1();
		bet2 = mesinMemory.getBet2();
		bet3 = mesinMemory.getBet3();
		bet4 = mesinMemory.getBet4();
	}
}
