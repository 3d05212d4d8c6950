/*
 * Plays the game screen end to end against the test game server. Each test opens the first machine
 * of the first room, buys credit, queues a hand on the server, then checks the cards, credit and
 * balance after each tap. Cards are read from the drawable behind each of the seven slots. A
 * hidden slot or one without a resource drawable reads as an empty string, and a face-down card
 * reads as closemini. Replies are handled off the main thread, so most checks wait for the
 * expected text or card rather than reading at once.
 */
package com.example.mobile_client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest extends AppTestBase {
	/**
	 * card(slot) takes index slot - 1 here, so slot 1 is cardOne and slot 7 is cardSeven.
	 */
	private static final int[] SLOTS = { R.id.cardOne, R.id.cardTwo, R.id.cardThree, R.id.cardFour,
			R.id.cardFive, R.id.cardSix, R.id.cardSeven };

	/** The drawable a card slot (1..7) shows, or "" when it shows none. */
	private String card(int slot) {
		View view = driver.current().findViewById(SLOTS[slot - 1]);
		if (view.getVisibility() != View.VISIBLE || view.getBackground() == null)
			return "";
		// Robolectric records the resource a drawable was built from. An id of 0 or less is
		// treated as no card.
		int id = shadowOf(view.getBackground()).getCreatedFromResId();
		return id > 0 ? view.getResources().getResourceEntryName(id) : "";
	}

	private void waitForText(int id, String expected) {
		// The failure text names the view id, the expected value and the text last seen.
		assertTrue(id + " = " + expected + " but " + text(id), driver.waitFor(() -> expected.equals(text(id))));
	}

	private void waitForCard(int slot, String expected) {
		assertTrue("slot " + slot + " = " + expected + " but " + card(slot), driver.waitFor(() -> expected.equals(card(slot))));
	}

	/**
	 * Each click buys 100 credit and is waited on before the next. buy(3), for example, waits for
	 * 100, then 200, then 300.
	 */
	private void buy(int times) {
		for (int i = 1; i <= times; i++) {
			click(R.id.coinPlusBtn);
			waitForText(R.id.creditTxtValue, String.valueOf(100 * i));
		}
	}

	@Test
	public void demoRunsWithoutCreditAndABetAsksForCredit() {
		// With no credit the screen shows a demo hand, here card_jr in slot 1 and card_kd in slot
		// 5.
		openGame("budi", "abc123");
		waitForCard(1, "card_jr");
		waitForCard(5, "card_kd");
		// Tapping the cards without credit only shows a toast. Type 30, the first-stage open, is
		// never sent.
		click(R.id.overlayKartu);
		assertEquals("Tidak ada credit, silahkan deposit credit terlebih dahulu.", ShadowToast.getTextOfLatestToast());
		assertFalse(standIns.game.hasReceived(30));
	}

	@Test
	public void creditIsBoughtAndSoldThroughTheServer() {
		openGame("budi", "abc123");
		// The plus button and a tap on the credit value each buy 100, so two purchases take 200
		// from 500000, leaving 499800.
		click(R.id.coinPlusBtn);
		waitForText(R.id.creditTxtValue, "100");
		click(R.id.creditTxtValue);
		waitForText(R.id.creditTxtValue, "200");
		assertEquals("499800", text(R.id.balanceTxt));

		// Delete sells all the credit in one request and brings the saldo back to 500000.
		click(R.id.coinDeleteBtn);
		waitForText(R.id.creditTxtValue, "0");
		waitForText(R.id.balanceTxt, "500000");
		assertEquals(0, standIns.game.player("budi").credit);
		// With credit under 100 the sale is refused on the device, so the server still counts one
		// type-51 message.
		click(R.id.coinDeleteBtn);
		assertEquals("Credit anda dibawah 100", ShadowToast.getTextOfLatestToast());
		assertEquals(1, standIns.game.count(51));

		// coins that take the whole saldo leave a balance of 0
		standIns.game.player("budi").saldo = 100;
		// A saldo of exactly 100 buys one coin of 100.
		click(R.id.coinPlusBtn);
		waitForText(R.id.balanceTxt, "0");
	}

	@Test
	public void colokanArrowsStepTheRankAsTheServerAnswers() {
		openGame("budi", "abc123");
		buy(1);
		// The rank starts at A. Each arrow sends a change, and the text moves only when the server
		// answers.
		assertEquals("A", text(R.id.colokanTxtValue));
		click(R.id.arrowRightBtn);
		waitForText(R.id.colokanTxtValue, "2");
		click(R.id.arrowRightBtn);
		waitForText(R.id.colokanTxtValue, "3");
		click(R.id.arrowLeftBtn);
		waitForText(R.id.colokanTxtValue, "2");
		click(R.id.arrowLeftBtn);
		waitForText(R.id.colokanTxtValue, "A");
		// Left from A wraps round to K, as Rank.getPreviousRank does, and the server stores 13.
		click(R.id.arrowLeftBtn);
		waitForText(R.id.colokanTxtValue, "K");
		assertEquals(13, standIns.game.player("budi").colokan);
	}

	@Test
	public void aLosingHandIsOpenedStageByStage() {
		openGame("budi", "abc123");
		// 500 credit covers four stages of 100 and leaves 100.
		buy(5);
		standIns.game.queueHand("AS 2D KH 3C 7S 8H 9D", 0, 0);
		click(R.id.betButton);
		// The first stage shows slots 1 and 3 face up with slot 2 face down. Its bet of 100 leaves
		// 400 and shows in firstBetResult.
		waitForCard(3, "card_kh");
		assertEquals("card_as", card(1));
		assertEquals("closemini", card(2));
		waitForText(R.id.creditTxtValue, "400");
		assertEquals("100", text(R.id.firstBetResult));

		// Stage two opens slot 5 and leaves slot 4 face down, and each stage takes another 100.
		click(R.id.betButton);
		waitForCard(5, "card_7s");
		assertEquals("closemini", card(4));
		waitForText(R.id.creditTxtValue, "300");
		click(R.id.betButton);
		waitForCard(6, "card_8h");
		waitForText(R.id.creditTxtValue, "200");
		// The last stage opens slot 7 and turns over slots 2 and 4. That leaves 100 credit, both
		// on screen and on the server.
		click(R.id.betButton);
		waitForCard(7, "card_9d");
		waitForCard(2, "card_2d");
		waitForCard(4, "card_3c");
		waitForText(R.id.creditTxtValue, "100");
		assertEquals(100, standIns.game.player("budi").credit);
		View bet = driver.current().findViewById(R.id.betButton);
		// Fold is disabled once the hand has ended.
		assertFalse(driver.current().findViewById(R.id.foldButton).isEnabled());
		// a tap before the lost hand is cleared sends nothing and gives the button back
		assertTrue(driver.waitFor(bet::isEnabled));
		click(R.id.betButton);
		// the lost hand is cleared from the table
		waitForCard(1, "");
		assertTrue(bet.isEnabled());
		// The server counted type 30 just once, so the tap that cleared the table started no new
		// hand.
		assertEquals(1, standIns.game.count(30));
	}

	@Test
	public void winningHandBlinksPaysOutAndIsAnnounced() {
		openGame("budi", "abc123");
		// 350 credit: the last stage bets the 50 left, below the nominal of 100
		standIns.game.player("budi").credit = 250;
		// One purchase of 100 on top of the 250 set on the server gives 350.
		click(R.id.coinPlusBtn);
		waitForText(R.id.creditTxtValue, "350");
		// The hand holds kings in slots 1, 3, 5 and 6.
		standIns.game.queueHand("KS 2C KH 3D KD KC 4S", 7, 150, 100);
		// Three stages at 100 each bring the credit to 250, 150 and then 50.
		for (int stage = 1; stage <= 3; stage++) {
			click(R.id.betButton);
			waitForText(R.id.creditTxtValue, String.valueOf(350 - 100 * stage));
		}
		// The fourth stage opens slot 7, starts an animation on the four-of-a-kind label and puts
		// the announcement into the moving text.
		click(R.id.betButton);
		waitForCard(7, "card_4s");
		View label = driver.current().findViewById(R.id.fourOfAKindTxt);
		assertTrue(driver.waitFor(() -> label.getAnimation() != null));
		waitForText(R.id.movingText, "budi dapat 4 OF A KIND di meja 1");

		// nothing left after the last bet, then the payout and the whole colokan bonus
		click(R.id.betButton);
		// Checked on screen and on the server, so both agree on the final 250.
		waitForText(R.id.creditTxtValue, "250");
		assertEquals(250, standIns.game.player("budi").credit);
	}

	@Test
	public void aStageThatCannotBeSentIsReported() throws Exception {
		openGame("budi", "abc123");
		buy(1);
		// dropConnection waits until the app has seen the connection close, so the bet cannot be
		// sent.
		dropConnection();
		click(R.id.betButton);
		assertTrue(driver.waitFor(() -> "Koneksi ke server gagal, silahkan coba lagi".equals(ShadowToast.getTextOfLatestToast())));
		// After the failure the button is enabled again, so the stage can be retried.
		assertTrue(driver.current().findViewById(R.id.betButton).isEnabled());
	}

	@Test
	public void foldAfterEachStageShowsTheRestAndEndsTheHand() {
		openGame("budi", "abc123");
		// 600 credit covers the 1 + 2 + 3 = 6 stages played over the three hands.
		buy(6);
		String[] hands = { "AS 2D KH 3C 7S 8H 9D", "AC 2H KD 3S 7C 8D 9S", "AH 2S KS 3D 7D 8S 9H" };
		String[] lastCards = { "card_9d", "card_9s", "card_9h" };
		int credit = 600;
		for (int folding = 1; folding <= 3; folding++) {
			// The next hand is queued first. Waiting for slot 1 to empty makes sure the previous
			// hand has left the table before betting starts.
			standIns.game.queueHand(hands[folding - 1], 7, 5000);
			waitForCard(1, "");
			for (int stage = 1; stage <= folding; stage++) {
				click(R.id.betButton);
				credit -= 100;
				waitForText(R.id.creditTxtValue, String.valueOf(credit));
			}
			// Folding after stage n sends type 33 + n (34, 35 or 36) and shows every card up to
			// slot 7. It takes no extra credit.
			click(R.id.foldButton);
			waitForCard(7, lastCards[folding - 1]);
			assertEquals(String.valueOf(credit), text(R.id.creditTxtValue));
			assertTrue(standIns.game.hasReceived(33 + folding));
		}
		// 600 less six stages of 100 leaves 0 on the server.
		assertEquals(0, standIns.game.player("budi").credit);
	}

	@Test
	public void anUnfinishedHandResumesAtTheNextLogin() {
		Activity game = openGame("budi", "abc123");
		// 200 credit, of which the first stage takes 100 before the player leaves.
		buy(2);
		standIns.game.queueHand("QS 2D JH 3C 7S 8H 9D", 0, 0);
		click(R.id.betButton);
		waitForCard(3, "card_jh");
		// Back asks Quit, and the positive button returns to the login screen with the hand
		// unfinished.
		game.onBackPressed();
		alert("Quit");
		pressYes();
		assertTrue(driver.waitForNext() instanceof LoginActivity);

		// Logging in again goes straight to the game screen. It shows the same open cards, the
		// first bet, the 100 credit left and room 1.
		assertTrue(login("budi", "abc123") instanceof GamePlayActivity);
		waitForCard(3, "card_jh");
		assertEquals("card_qs", card(1));
		assertEquals("closemini", card(2));
		assertEquals("100", text(R.id.firstBetResult));
		assertEquals("100", text(R.id.creditTxtValue));
		assertEquals("1", text(R.id.roomNumberTxt));

		// The next tap continues at stage two, opening slot 5 and using the last 100.
		click(R.id.betButton);
		waitForCard(5, "card_7s");
		waitForText(R.id.creditTxtValue, "0");
	}

	@Test
	public void menuButtonCarriesTheSaldoAndBackLogsOut() {
		Activity game = openGame("budi", "abc123");
		buy(1);
		// One purchase leaves 499900. The menu opened from the game screen shows the same saldo on
		// its withdraw screen.
		assertEquals("499900", text(R.id.balanceTxt));
		Activity menu = clickOn(game, R.id.settingButton);
		assertTrue(menu instanceof MainMenuActivity);
		assertTrue(clickOn(menu, R.id.withdrawBtn) instanceof DepositWithdrawActivity);
		assertEquals("499900", text(R.id.lastSaldoText));

		// Back on the game screen, still alive under the menu, asks Quit. Yes sends type 11 and
		// opens the login screen.
		game.onBackPressed();
		alert("Quit");
		pressYes();
		assertTrue(driver.waitForNext() instanceof LoginActivity);
		assertTrue(standIns.game.hasReceived(11));
	}
}
