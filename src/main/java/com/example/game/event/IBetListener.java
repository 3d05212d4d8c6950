/*
 * Receives bukaKartu and buangKartu actions, each carrying a BetEvent.
 */
package com.example.game.event;

import com.example.game.BetEvent;

public interface IBetListener {

	void bukaKartu(BetEvent betEvent);
	
	void buangKartu(BetEvent betEvent);

}
