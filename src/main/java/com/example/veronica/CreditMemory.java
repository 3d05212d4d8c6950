/*
 * Keeps a credit balance and lifetime totals of credit put in and taken out, with every method
 * synchronized. bet and tarikCredit throw UnsufficientCreditException and change nothing when the
 * amount exceeds the balance. addCredit raises total in, but addWinCredit does not. tarikCredit
 * raises total out, but bet does not.
 */
package com.example.veronica;

public class CreditMemory {
	private long creditNow;
	private long totalCreditIn;
	private long totalCreditOut;
	
	public synchronized long getCreditNow()
	{
		return creditNow;
	}
	
	public synchronized long getTotalCreditIn()
	{
		return totalCreditIn;
	}
	
	public synchronized long getTotalCreditOut()
	{
		return totalCreditOut;
	}
	
	public synchronized void setCreditNow(long creditNow)
	{
		this.creditNow = creditNow;
	}
	
	public synchronized void setTotalCreditIn(long totalCreditIn)
	{
		this.totalCreditIn = totalCreditIn;
	}
	
	public synchronized void setTotalCreditOut(long totalCreditOut)
	{
		this.totalCreditOut = totalCreditOut;
	}
	
	public synchronized void bet(int credit) throws UnsufficientCreditException
	{
		// An amount equal to the balance passes and leaves 0.
		if(this.creditNow<credit)
		{
			String message = String.format("Credit (%d) tidak mencukupi untuk dikurangi sebesar (%d)", creditNow, credit);
			throw new UnsufficientCreditException(message);
		}
		
		this.creditNow -= credit;
	}
	
	public synchronized void addWinCredit(int credit)
	{
		this.creditNow += credit;
	}
	
	public synchronized void addCredit(int creditIn)
	{
		this.creditNow += creditIn;
		this.totalCreditIn += creditIn;
		
	
	}
	
	public synchronized void tarikCredit(long creditOut) throws UnsufficientCreditException
	{
		if(this.creditNow<creditOut)
		{
			String message = String.format("Credit (%d) tidak mencukupi untuk ditarik sebesar (%d)", creditNow, creditOut);
			throw new UnsufficientCreditException(message);
		}
		
		this.creditNow -= creditOut;
		this.totalCreditOut += creditOut;		
	}
}
