/*
 * Tallies four big-hand counts (royal flush, 5k, straight flush, 4k). Each count can rise by one,
 * by a delta, or by merging another instance through add; reset zeroes all four. None of the
 * methods are synchronized.
 */
package com.example.veronica;

public class DataKartuBesar {

	private int countRoyalFlush;
	
	private int count5k;
	
	private int countStrFlush;
	
	private int count4k;
	
	public DataKartuBesar() {
		super();
	}

	/**
	 * Starts from the given counts; the no-argument constructor leaves all four at 0.
	 */
	public DataKartuBesar(int countRoyalFlush, int count5k, int countStrFlush,
			int count4k) {
		super();
		this.countRoyalFlush = countRoyalFlush;
		this.count5k = count5k;
		this.countStrFlush = countStrFlush;
		this.count4k = count4k;
	}

	/**
	 * @param countRoyalFlush the countRoyalFlush to set
	 */
	public void setCountRoyalFlush(int countRoyalFlush) {
		this.countRoyalFlush = countRoyalFlush;
	}

	/**
	 * @param count5k the count5k to set
	 */
	public void setCount5k(int count5k) {
		this.count5k = count5k;
	}

	/**
	 * @param countStrFlush the countStrFlush to set
	 */
	public void setCountStrFlush(int countStrFlush) {
		this.countStrFlush = countStrFlush;
	}

	/**
	 * @param count4k the count4k to set
	 */
	public void setCount4k(int count4k) {
		this.count4k = count4k;
	}

	/**
	 * @return the countRoyalFlush
	 */
	public int getCountRoyalFlush() {
		return countRoyalFlush;
	}

	/**
	 * @return the count5k
	 */
	public int getCount5k() {
		return count5k;
	}

	/**
	 * @return the countStrFlush
	 */
	public int getCountStrFlush() {
		return countStrFlush;
	}

	/**
	 * @return the count4k
	 */
	public int getCount4k() {
		return count4k;
	}
	
	public void reset()
	{
		this.count4k = 0;
		this.countStrFlush = 0;
		this.count5k = 0;
		this.countRoyalFlush = 0;
	}
	
	public void addRoyalFlush()
	{
		countRoyalFlush++;
	}
	
	public void add5k()
	{
		count5k++;
	}
	
	public void addStrFlush()
	{
		countStrFlush++;
	}
	
	public void add4k()
	{
		count4k++;
	}
	
	/**
	 * Delta is added as given, so a negative delta lowers the count.
	 */
	public void addRoyalFlush(int delta)
	{
		countRoyalFlush += delta;
	}
	
	public void add5k(int delta)
	{
		count5k += delta;
	}
	
	public void addStrFlush(int delta)
	{
		countStrFlush += delta;
	}
	
	public void add4k(int delta)
	{
		count4k += delta;
	}

	/**
	 * Adds the other instance's counts into this one and leaves the other unchanged. A null
	 * argument throws NullPointerException.
	 */
	public void add(DataKartuBesar data)
	{
		this.count4k += data.getCount4k();
		this.countStrFlush += data.getCountStrFlush();
		this.count5k += data.getCount5k();
		this.countRoyalFlush += data.getCountRoyalFlush();
	}
}
