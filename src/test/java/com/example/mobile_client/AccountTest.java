/*
 * Drives the account screens end to end against the test game server: each test logs in, opens the
 * main menu and works one screen. The tests first feed inputs the app must refuse, checking each
 * error dialog and that the server never got the matching request type. Then they send a valid
 * form and check both the screen and the server's record. Error dialogs are dismissed before the
 * next attempt, because message() finds a dialog by title and would otherwise read the old one.
 */
package com.example.mobile_client;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activities and dialogs on the JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

	/**
	 * Fills the three password fields and submits. click also lets the main looper run, so the
	 * error dialog is up when this returns.
	 */
	private void submitPassword(String oldPassword, String newPassword, String confirm) {
		type(R.id.oldPass, oldPassword);
		type(R.id.newPass, newPassword);
		type(R.id.confirmPass, confirm);
		click(R.id.submitPasswordBtn);
	}

	@Test
	public void changedPasswordWorksAtTheNextLogin() {
		Activity menu = openMenu("budi", "abc123");
		assertTrue(clickOn(menu, R.id.gantiPasswordBtn) instanceof ChangePasswordActivity);
		// Three forms are refused in turn: an empty old password, a new password of 5 characters
		// where 6 are needed, and a confirmation that differs in its last digit.
		submitPassword("", "xyz789", "xyz789");
		assertEquals("Silakan isi password lama", message("Error"));
		alert().dismiss();
		submitPassword("abc123", "xyz78", "xyz78");
		assertEquals("Password baru minimal 6 karakter", message("Error"));
		alert().dismiss();
		submitPassword("abc123", "xyz789", "xyz780");
		assertEquals("Konfirmasi password baru tidak sama dengan password baru", message("Error"));
		alert().dismiss();
		// Type 54 is the password change request, so none of the refused forms reached the server.
		assertFalse(standIns.game.hasReceived(54));

		submitPassword("abc123", "xyz789", "xyz789");
		// A valid form first asks for confirmation, and only the positive button sends the
		// request.
		alert("Konfirmasi");
		pressYes();
		// The status text is set when the reply arrives, hence the wait rather than a direct read.
		assertTrue(driver.waitFor(() -> "Password berhasil diganti".equals(text(R.id.gantiPasswordStatus))));

		// the screens after it send the new password
		clickOn(menu, R.id.chooseRoomBtn);
		ListView list = (ListView) driver.current().findViewById(R.id.listview);
		assertTrue(driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
		// Choosing the first machine must succeed after the change, which needs the new password
		// rather than the one typed at login.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertTrue(driver.waitForNext() instanceof GamePlayActivity);

		// driver.start runs the app again from its start, so the login form is fresh. The old
		// password now gets the wrong-password toast.
		driver.start();
		login("budi", "abc123");
		assertTrue(driver.waitFor(() -> "Maaf, password atau username anda salah".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(login("budi", "xyz789") instanceof HomescreenActivity);
	}

	@Test
	public void depositConfirmationIsCheckedSentAndCredited() {
		Activity menu = openMenu("budi", "abc123");
		Activity deposit = clickOn(menu, R.id.depositBtn);
		assertTrue(deposit instanceof DepositConfirmationActivity);
		// The nickname field is filled in from the logged-in user.
		assertEquals("budi", text(R.id.nicknameKonfirmasi));
		// With name, account number and amount all empty, the form is refused before any amount
		// check.
		click(R.id.tombolKonfirmasi);
		assertEquals("Silahkan lengkapi semua data terlebih dahulu", message("Data tidak lengkap"));
		alert().dismiss();
		type(R.id.namaRekeningKonfirmasi, "Budi Santoso");
		type(R.id.nomorRekeningKonfirmasi, "1234567890");
		// 150.000 reads as 150000, which is not the required 100000 step, so it is refused.
		// 1,000,000 gets the same error, while the dotted 1.000.000 passes.
		type(R.id.jumlahDepositKonfirmasi, "150.000");
		click(R.id.tombolKonfirmasi);
		assertEquals("Deposit harus nominal 100000 (Rp 100.000)", message("Nominal Deposit salah"));
		alert().dismiss();
		type(R.id.jumlahDepositKonfirmasi, "1,000,000");
		click(R.id.tombolKonfirmasi);
		assertEquals("Deposit harus nominal 100000 (Rp 100.000)", message("Nominal Deposit salah"));
		alert().dismiss();
		// Type 83 is the deposit confirmation, and none was sent for the refused amounts.
		assertFalse(standIns.game.hasReceived(83));

		type(R.id.jumlahDepositKonfirmasi, "1.000.000");
		click(R.id.tombolKonfirmasi);
		// The dots are dropped, so 1.000.000 is read as 1000000 in the Informasi dialog.
		assertEquals("Konfirmasi deposit sebesar 1000000 diterima", message("Informasi"));
		pressYes();
		// Pressing OK closes the deposit screen. The credit notice then comes as its own dialog,
		// where 500000 plus 1000000 gives 1500000.
		assertTrue(deposit.isFinishing());
		assertEquals("Deposit berhasil ditambah sebesar 1000000, saldo sekarang = 1500000", message("Deposit Sukses"));
	}

	/**
	 * Enters the amount as text and the password, then submits. Because the amount is text,
	 * non-numeric input can be tried.
	 */
	private void withdraw(String amount, String password) {
		type(R.id.withdrawAmountText, amount);
		type(R.id.withdrawPasswordText, password);
		click(R.id.submitWithdrawBtn);
	}

	@Test
	public void withdrawalIsCheckedAndLogged() {
		Activity menu = openMenu("budi", "abc123");
		assertTrue(clickOn(menu, R.id.withdrawBtn) instanceof DepositWithdrawActivity);
		// The account number and saldo come from the server's record for budi: 500000 before any
		// change.
		assertEquals("1234567890", text(R.id.nomorRekeningText));
		assertEquals("500000", text(R.id.lastSaldoText));
		// Each row is an amount, a password and the expected error. In order they cover a
		// non-number, an empty password, zero, more than the 500000 saldo, and 2500, which is not
		// a multiple of 1000.
		String[][] refused = { { "abc", "abc123", "Jumlah transfer tidak valid" },
				{ "10000", "", "Password tidak boleh kosong" },
				{ "0", "abc123", "Jumlah transfer harus lebih besar dari nol" },
				{ "600000", "abc123", "Jumlah transfer melebihi saldo" },
				{ "2500", "abc123", "Jumlah transfer harus nominal 1000" } };
		for (String[] attempt : refused) {
			withdraw(attempt[0], attempt[1]);
			assertEquals(attempt[2], message("Error"));
			alert().dismiss();
		}
		// No message of type 81 reached the server from any refused attempt.
		assertFalse(standIns.game.hasReceived(81));

		withdraw("100000", "abc123");
		alert("Konfirmasi");
		pressYes();
		// The log text is written when the reply arrives. 500000 less 100000 leaves 400000, which
		// the screen and the server's saldo then both show.
		assertTrue(driver.waitFor(() -> text(R.id.keteranganText).contains("Saldo awal = 500000, Saldo akhir = 400000")));
		assertTrue(text(R.id.keteranganText).contains("Transfer BCA sebesar 100000 diproses"));
		assertEquals("400000", text(R.id.lastSaldoText));
		assertEquals(400000, standIns.game.player("budi").saldo);
		// the reply frees the button, and the next transfer is checked against the new saldo
		assertTrue(driver.current().findViewById(R.id.submitWithdrawBtn).isEnabled());
		// 450000 would pass against the old 500000 but is over the new 400000.
		withdraw("450000", "abc123");
		assertEquals("Jumlah transfer melebihi saldo", message("Error"));
	}

	@Test
	public void cashierNoticesShowOnTheCurrentScreen() throws Exception {
		// Only logs in. The notices are pushed by the server while the home screen shows, not in
		// reply to a request.
		login("budi", "abc123");
		// Closes the announcement that follows login, so the next dialog found is the notice.
		press(DialogInterface.BUTTON_POSITIVE);
		standIns.game.pushAddDepositInfo("budi", 200000);
		// The pushed 200000 on top of 500000 gives 700000.
		assertEquals("Deposit berhasil ditambah sebesar 200000, saldo sekarang = 700000", message("Deposit Sukses"));
		alert().dismiss();
		standIns.game.pushCancelDeposit("budi", 100000);
		// The cancel notice uses the same Deposit Sukses title, so the wait tells it apart by its
		// text. 700000 less 100000 leaves 600000.
		assertTrue(driver.waitFor(() -> message("Deposit Sukses").startsWith("Maaf")));
		assertEquals("Maaf ada kesalahan tambah deposit, deposit akan dikurangi sebesar 100000 dari 700000, saldo akhir = 600000",
				message("Deposit Sukses"));
	}
}
