/*
 * Receives two on-screen keyboard actions, keyboardBukaReceh and keyboardBukaKartu.
 */
package com.example.game.event;

public interface IKeyboardBetListener {
	
	void keyboardBukaReceh();

	void keyboardBukaKartu();

}
