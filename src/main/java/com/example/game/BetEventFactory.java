/*
 * Cannot be instantiated, and builds a fresh BetEvent on each call: one method per BetAction, each
 * leaving the keyboard flag false, plus createNoBetActionBetEvent.
 */
package com.example.game;

public class BetEventFactory
{
	private BetEventFactory()
	{
		
	}
	
	public static BetEvent createBuka1BetEvent()
	{
		return new BetEvent(BetAction.BUKA_1);
	}
	
	public static BetEvent createBuka2BetEvent()
	{
		return new BetEvent(BetAction.BUKA_2);
	}
	
	public static BetEvent createBuka3BetEvent()
	{
		return new BetEvent(BetAction.BUKA_3);
	}
	
	public static BetEvent createBuka4BetEvent()
	{
		return new BetEvent(BetAction.BUKA_4);
	}
	
	public static BetEvent createBuang1BetEvent()
	{
		return new BetEvent(BetAction.BUANG_1);
	}
	
	public static BetEvent createBuang2BetEvent()
	{
		return new BetEvent(BetAction.BUANG_2);
	}
	
	public static BetEvent createBuang3BetEvent()
	{
		return new BetEvent(BetAction.BUANG_3);
	}
	
	public static BetEvent createNoBetActionBetEvent(boolean useKeyboard)
	{
		// The only factory method that yields a null action; the event exists just to carry the
		// keyboard on/off flag.
		return new BetEvent(null,useKeyboard);
	}
}
