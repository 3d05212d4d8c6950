/*
 * Holds the state of a transfer: a nominal step value, finish and in-progress flags, two hand
 * rankings and two flags. Every method is synchronized on the instance, so single reads and writes
 * don't interleave, but a check followed by a separate set is not atomic. reset returns every
 * field to its initializer value.
 */
package com.example.game;

import com.example.veronica.HandRanking;

public class TransferModel {
	private static final int SLOW_NOMINAL = 1;
	private static final int FAST_NOMINAL = 100;

	private int nominalTransfer = SLOW_NOMINAL;
	/**
	 * The two flags are independent, and nothing keeps them opposite; they start in the finished,
	 * not-transferring state.
	 */
	private boolean finishTransfer = true;
	private boolean transferring = false;

	private HandRanking rankingJadi = HandRanking.NONE;
	private HandRanking rankingJp = HandRanking.NONE;
	private boolean jadiJp = false;
	private boolean jadiMurni = false;

	/**
	 * Must stay in step with the field initializers above.
	 */
	public synchronized void reset() {
		nominalTransfer = SLOW_NOMINAL;
		finishTransfer = true;
		transferring = false;

		rankingJadi = HandRanking.NONE;
		rankingJp = HandRanking.NONE;
		jadiJp = false;
		jadiMurni = false;
	}

	public synchronized int getNominalTransfer() {
		return nominalTransfer;
	}

	/**
	 * Accepts any int; isSlowNominalTransfer only checks equality with 1, so 50 and 100 both
	 * report not slow.
	 */
	public synchronized void setNominalTransfer(int nominalTransfer) {
		this.nominalTransfer = nominalTransfer;
	}

	public synchronized void changeNominalTransferToSlowNominal() {
		this.nominalTransfer = SLOW_NOMINAL;
	}

	public synchronized void changeNominalTransferToFastNominal() {
		this.nominalTransfer = FAST_NOMINAL;
	}

	public synchronized boolean isSlowNominalTransfer() {
		return nominalTransfer == SLOW_NOMINAL;
	}

	public synchronized boolean isFinishTransfer() {
		return finishTransfer;
	}

	public synchronized void setFinishTransfer(boolean finishTransfer) {
		this.finishTransfer = finishTransfer;
	}

	public synchronized boolean isTransferring() {
		return transferring;
	}

	public synchronized void setTransferring(boolean transferring) {
		this.transferring = transferring;
	}

	public synchronized HandRanking getRankingJadi() {
		return rankingJadi;
	}

	public synchronized void setRankingJadi(HandRanking rankingJadi) {
		this.rankingJadi = rankingJadi;
	}

	public synchronized HandRanking getRankingJp() {
		return rankingJp;
	}

	public synchronized void setRankingJp(HandRanking rankingJp) {
		this.rankingJp = rankingJp;
	}

	public synchronized boolean isJadiJp() {
		return jadiJp;
	}

	public synchronized void setJadiJp(boolean jadiJp) {
		this.jadiJp = jadiJp;
	}

	public synchronized boolean isJadiMurni() {
		return jadiMurni;
	}

	public synchronized void setJadiMurni(boolean jadiMurni) {
		this.jadiMurni = jadiMurni;
	}

}
