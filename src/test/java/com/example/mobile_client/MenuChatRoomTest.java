/*
 * Robolectric tests that drive a logged-in user's main menu and the screens it opens: the about
 * and help dialogs, the others and settings screens, the chat room, the room list and machine
 * choice. Each test starts from openMenu with a user name and password. clickOn presses a menu
 * button and hands back the activity that the press started. click, type and text act on whatever
 * screen driver.current() is showing. What the game side saw is read back through standIns.game,
 * and results that arrive later are polled with driver.waitFor.
 */
package com.example.mobile_client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuChatRoomTest extends AppTestBase {

	/**
	 * One menu activity is kept for the whole test, and each button is pressed on it in turn. Each
	 * alert is dismissed before the next button is pressed, so every alert() check reads the
	 * dialog that the latest press opened.
	 */
	@Test
	public void menuOpensItsDialogsAndScreens() {
		Activity menu = openMenu("budi", "abc123");
		assertTrue(menu instanceof MainMenuActivity);

		clickOn(menu, R.id.aboutUsBtn);
		assertEquals("Tentang Kami", shadowOf(alert()).getTitle());
		// The expected text is read from the about_us_content resource through the same activity,
		// so the check follows whatever the resource holds.
		assertEquals(menu.getString(R.string.about_us_content), shadowOf(alert()).getMessage());
		alert().dismiss();
		clickOn(menu, R.id.helpBtn);
		assertEquals("Bantuan", shadowOf(alert()).getTitle());
		alert().dismiss();

		// The others screen is checked only for its type; nothing on it is pressed.
		assertTrue(clickOn(menu, R.id.othersBtn) instanceof OthersMainActivity);

		// a choice saved under a view id that this build does not have is passed over
		menu.getSharedPreferences("answers", Context.MODE_PRIVATE).edit().putInt("chatRadioCheck", 0x7f0effff).commit();
		// The bad saved value is already in the "answers" preferences when settings opens, so the
		// screen must start without tripping on it.
		Activity settings = clickOn(menu, R.id.settingsBtn);
		assertTrue(settings instanceof SettingActivity);
		settings.findViewById(R.id.manualRadio).performClick();
		settings.findViewById(R.id.noSoundRadio).performClick();
		// click acts on the current screen, which at this point is the settings activity, so its
		// back button ends settings and not the menu.
		click(R.id.backButton);
		assertTrue(settings.isFinishing());
		// A second settings activity is started from the same menu. Manual and no-sound are
		// checked and fast is not, so the two choices outlived the finished instance.
		clickOn(menu, R.id.settingsBtn);
		assertTrue(((RadioButton) driver.current().findViewById(R.id.manualRadio)).isChecked());
		assertTrue(((RadioButton) driver.current().findViewById(R.id.noSoundRadio)).isChecked());
		assertFalse(((RadioButton) driver.current().findViewById(R.id.fastRadio)).isChecked());

		// Back on the menu itself finishes the menu, as isFinishing shows.
		clickOn(menu, R.id.backButton);
		assertTrue(menu.isFinishing());
	}

	/**
	 * An empty send is refused with an alert. Each real send adds the user's line and then the
	 * operator's echo of it.
	 */
	@Test
	public void chatShowsEachLineWithTheOperatorsAnswer() {
		Activity menu = openMenu("budi", "abc123");
		assertTrue(clickOn(menu, R.id.chatRoomBtn) instanceof ChatActivity);

		// The input field is still empty here, so pressing submit raises an alert instead of
		// sending.
		click(R.id.submitChat);
		assertEquals("Silakan isi pesan Anda", shadowOf(alert()).getMessage());
		alert().dismiss();

		type(R.id.inputChatField, "Halo");
		click(R.id.submitChat);
		// The test waits for the first operator line before typing the second message. This keeps
		// the chat box order fixed for the exact comparison below.
		assertTrue(driver.waitFor(() -> text(R.id.chatBox).contains("Operator>")));
		type(R.id.inputChatField, "Deposit saya");
		click(R.id.submitChat);
		// Two sends give four lines, a user line and an operator line for each. The trailing
		// newline adds no fifth element because String.split drops trailing empty strings.
		assertTrue(driver.waitFor(() -> text(R.id.chatBox).split("\n").length == 4));
		assertEquals("budi>Halo\nOperator>Pesan \"Halo\" sudah kami terima\n"
				+ "budi>Deposit saya\nOperator>Pesan \"Deposit saya\" sudah kami terima\n", text(R.id.chatBox));
		// 92 is the type that GameFormat.TYPE_CHAT_PLAYER_TO_OPERATOR reads back as in
		// MessageRoundTripTest. Two sends give a count of 2.
		assertEquals(2, standIns.game.count(92));
	}

	/**
	 * After dropConnection, each request path reports the failure in its own way: the room list
	 * with a toast, and chat and deposit with an alert titled Error.
	 */
	@Test
	public void requestsThatCannotBeSentAreReported() throws Exception {
		Activity menu = openMenu("budi", "abc123");
		// The room list is loaded before the drop, so there are rows to choose once the connection
		// is gone.
		ListView list = openRoomsFrom(menu);
		dropConnection();
		String failed = "Koneksi ke server gagal, silahkan coba lagi";
		choose(list, 0);
		assertTrue(driver.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
		// A failed choice leaves no dialog up, only the toast.
		assertNull(driver.dialog());
		// The toast is reset so the next waitFor can only pass on a new toast with the same text,
		// and not on the one already shown.
		ShadowToast.reset();
		((Spinner) driver.current().findViewById(R.id.tableHeaderSpinner)).setSelection(1);
		assertTrue(driver.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
		// each failed attempt takes its waiting dialog down
		assertTrue(driver.waitFor(() -> driver.dialog() == null));

		// Chat is started from the menu activity held since the start of the test, not from the
		// table screen now in front.
		clickOn(menu, R.id.chatRoomBtn);
		type(R.id.inputChatField, "Halo");
		click(R.id.submitChat);
		// message("Error") reads the text of the alert with that title.
		assertEquals("Pesan gagal dikirim, silahkan coba lagi", message("Error"));
		alert().dismiss();

		clickOn(menu, R.id.depositBtn);
		type(R.id.namaRekeningKonfirmasi, "Budi Santoso");
		type(R.id.nomorRekeningKonfirmasi, "1234567890");
		type(R.id.jumlahDepositKonfirmasi, "100.000");
		click(R.id.tombolKonfirmasi);
		// The deposit confirmation fails the same way as chat, with its own text under the Error
		// title.
		assertEquals("Konfirmasi deposit gagal dikirim, silahkan coba lagi", message("Error"));
	}

	/**
	 * The header spinner offers one entry per machine range, and the list shows ten machines for
	 * the chosen header.
	 */
	@Test
	public void roomsListTheMachinesOfTheChosenHeader() {
		Activity menu = openMenu("budi", "abc123");
		assertTrue(clickOn(menu, R.id.chooseRoomBtn) instanceof TableActivity);
		Spinner spinner = (Spinner) driver.current().findViewById(R.id.tableHeaderSpinner);
		assertEquals("Meja1-10", spinner.getItemAtPosition(0));
		assertEquals("Meja11-20", spinner.getItemAtPosition(1));

		ListView list = (ListView) driver.current().findViewById(R.id.listview);
		// The list fills only after the machines arrive, so the test waits for an adapter that
		// holds ten rows.
		assertTrue(driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
		// Position 2 is the third row: machine number 3, the player seated there, and its bonus
		// values in brackets.
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("3", ((TextView) row.findViewById(R.id.FirstText)).getText().toString());
		assertEquals("dewi", ((TextView) row.findViewById(R.id.SecondText)).getText().toString());
		assertEquals("[ 10000, 4000, 2000, 1000 ]", ((TextView) row.findViewById(R.id.ThirdText)).getText().toString());
		// Row 0 is a free machine, so its name column is an empty string.
		assertEquals("", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.SecondText)).getText().toString());

		spinner.setSelection(1);
		// Choosing the second header reloads the list. Its first item now names machine 11, and
		// the list still has ten rows.
		assertTrue(driver.waitFor(() -> list.getAdapter().getItem(0).toString().contains("First=11")));
		assertEquals(10, list.getAdapter().getCount());
	}

	/**
	 * Opens a fresh menu for the given user and returns its room list once it is loaded.
	 */
	private ListView openRooms(String user, String password) {
		return openRoomsFrom(openMenu(user, password));
	}

	/**
	 * Returns only after the adapter holds at least one row, so callers can choose a row straight
	 * away.
	 */
	private ListView openRoomsFrom(Activity menu) {
		clickOn(menu, R.id.chooseRoomBtn);
		ListView list = (ListView) driver.current().findViewById(R.id.listview);
		assertTrue(driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
		return list;
	}

	private void choose(ListView list, int position) {
		// A row view is built from the adapter and clicked at the same position. The position is
		// also passed as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// Idling the driver after the click lets the tests check the toast that the click produced
		// without a waitFor.
		driver.idle(0);
	}

	/**
	 * Row 0 is free and the user can pay, so the game screen opens. It shows machine 1, a 1X bet,
	 * the user's balance and that machine's bonuses, and the server seats the user at 1.
	 */
	@Test
	public void choosingAFreeMachineOpensTheGame() {
		assertTrue(openGame("budi", "abc123") instanceof GamePlayActivity);
		assertEquals("1", text(R.id.roomNumberTxt));
		assertEquals("budi", text(R.id.userNameTxt));
		assertEquals("1X", text(R.id.betTxtValue));
		assertEquals("500000", text(R.id.balanceTxt));
		assertEquals("10000", text(R.id.bonusRoyalFlush));
		assertEquals("1000", text(R.id.bonusFourOfAKind));
		assertEquals(1, standIns.game.seatOf("budi"));
	}

	/**
	 * Four users each meet a different refusal: a taken machine (row 2), too little deposit, the
	 * password rule, and an unfinished game.
	 */
	@Test
	public void machinesThatCannotBeChosenSayWhy() {
		ListView list = openRooms("budi", "abc123");
		choose(list, 2);
		assertEquals("Mesin sudah terisi, silahkan pilih mesin lain", ShadowToast.getTextOfLatestToast());

		list = openRooms("ani", "ani456");
		choose(list, 0);
		assertEquals("Maaf, deposit anda tidak mencukupi", ShadowToast.getTextOfLatestToast());

		list = openRooms("joko", "rahasia");
		choose(list, 0);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Password harus ada kombinasi angka dan huruf"));
		// The password rule turns the choice down on the device, so the game side never receives
		// type 12.
		assertFalse(standIns.game.hasReceived(12));

		list = openRooms("dewi", "dewi789");
		choose(list, 0);
		// This refusal comes back from the server, so it is waited for. seatOf still gives 3, the
		// machine that the room list shows as taken.
		assertTrue(driver.waitFor(() -> "Silahkan selesaikan permainan terlebih dahulu".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(3, standIns.game.seatOf("dewi"));
	}
}
