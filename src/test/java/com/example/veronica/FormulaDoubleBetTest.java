package com.example.veronica;

import static org.junit.Assert.*;

import org.junit.Test;

public class FormulaDoubleBetTest {

	@Test
	public void aMarginShortfallBiasesSomeRoundsNotAll() {
		// A first round is 30 percent below the margin target, so it is biased 3 times in 10. An
		// unbiased draw for BIG is 7 or higher, which pays; a biased one is 6 or lower.
		int wins = 0;
		for (int i = 0; i < 40; i++) {
			if (new FormulaDoubleBet().calculateJadi(FormulaDoubleBet.BIG, 100).getWinBet() > 0)
				wins++;
		}
		assertTrue("wins " + wins, wins > 0 && wins < 40);
	}
}
