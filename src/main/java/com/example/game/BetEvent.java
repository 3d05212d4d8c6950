/*
 * Carries one BetAction plus a keyboard flag that defaults to false. The action is null when the
 * event only toggles keyboard use, and switching on a null enum throws NullPointerException, so
 * check getBetAction first.
 */
package com.example.game;

public class BetEvent
{
	private BetAction m_betAction;
	private boolean m_useKeyboard = false;
	
	public BetEvent(BetAction betAction)
	{
		m_betAction = betAction;
	}
	
	/**
	 * 
	 * @param betAction bisa NULL, dimaksudkan cuma untuk toggle on/off keyboard
	 */
	public BetEvent(BetAction betAction, boolean useKeyboard)
	{
		m_betAction = betAction;
		m_useKeyboard = useKeyboard;
	}
	
	public BetAction getBetAction()
	{
		return m_betAction;
	}
	
	public void setUseKeyboard(boolean useKeyboard)
	{
		m_useKeyboard = useKeyboard;
	}
	
	public boolean isUseKeyboard()
	{
		return m_useKeyboard;
	}
}
