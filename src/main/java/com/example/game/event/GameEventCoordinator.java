/*
 * Holds one application-wide listener for each of five game event kinds in static fields, so code
 * that raises an event can reach the current receiver without holding a reference to it. A
 * receiver installs itself through the matching register method, and senders fetch it through the
 * matching getter. Each slot holds at most one listener at a time.
 */
package com.example.game.event;

/*
 * GameEventCoordinator berfungsi sebagai koordinator untuk menerima event-event berikut:
 * 	1) event untuk buka kartu, buang kartu
 *  2) event untuk navigasi colokan
 *  3) event untuk on-screen keyboard
 *  4) event untuk menambah dan mengurangi credit
 *  5) event untuk transfer win credit
 */
public class GameEventCoordinator {
	
	/**
	 * Each slot stays null until its register method is called, so a getter called earlier returns
	 * null.
	 */
	private static IBetListener m_betListener;
	private static IKeyboardBetListener m_keyboardBetListener;
	private static ICreditListener m_creditListener;
	private static IColokanNavigationListener m_colokanNavigationListener;
	private static ITransferWinCreditListener m_transferWinCreditListener;

	/**
	 * Private so the class is only used through its static methods.
	 */
	private GameEventCoordinator() {}

	/**
	 * Replaces any listener registered before; passing null clears the slot.
	 */
	public static void registerBetListener(IBetListener betListener) {
		m_betListener = betListener;
	}

	public static void registerKeyboardBetListener(IKeyboardBetListener keyboardBetListener) {
		m_keyboardBetListener = keyboardBetListener;
	}
	
	public static void registerCreditListener(ICreditListener creditListener) {
		m_creditListener = creditListener;
	}
	
	public static void registerColokanNavigationListener(IColokanNavigationListener colokanNavigationListener) {
		m_colokanNavigationListener = colokanNavigationListener;
	}
	
	public static void registerTransferWinCreditListener(ITransferWinCreditListener transferWinCreditListener) {
		m_transferWinCreditListener = transferWinCreditListener;
	}
	
	public static IBetListener getBetListener() {
		return(m_betListener);
	}
	
	public static IKeyboardBetListener getKeyboardBetListener() {
		return(m_keyboardBetListener);
	}
	
	public static ICreditListener getCreditListener() {
		return(m_creditListener);
	}
	
	public static IColokanNavigationListener getColokanNavigationListener() {
		return(m_colokanNavigationListener);
	}
	
	public static ITransferWinCreditListener getTransferWinCreditListener() {
		return(m_transferWinCreditListener);
	}
	
}
