/*
 * Robolectric tests for app start, login and logout: the splash screen's version check, the login
 * form and its saved fields, the home screen's announcement, and logging out from home or from the
 * menu. driver.start launches the app, and driver.current, follow and waitForNext give the
 * activity now in front. standIns.versions sets what the version check returns, and standIns.game
 * records which message types arrived. One test drives TangkasClient2 directly to see its thread
 * end on disconnect.
 */
package com.example.mobile_client;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;
import com.example.inet.TangkasClient2;
import com.example.stubs.GameServer;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartLoginLogoutTest extends AppTestBase {

	/**
	 * Three starts in a row: no new version goes on to login, a new version asks and goes on after
	 * yes, and setting the second flag keeps the app on the splash screen with the update dialog.
	 */
	@Test
	public void versionCheckGoesOnOrAsksForTheUpdate() {
		driver.start();
		assertTrue(driver.current() instanceof LoginActivity);
		// the stand-in refuses the connection check, and the screen says so with the time it took
		assertTrue(text(R.id.connectionStatusValue).matches("Offline\\(\\d+ms\\)"));

		// a message long enough that the version file is read in more than one piece
		String news = "Sudah ada versi baru. ".repeat(30);
		standIns.versions.setVersion("1.7.0", false, "Versi 1.7.0", news);
		driver.start();
		assertEquals("Versi 1.7.0", shadowOf(alert()).getTitle());
		// The dialog must show the whole repeated text, so the pieces read from the version file
		// have to be joined.
		assertEquals(news, shadowOf(alert()).getMessage());
		pressYes();
		// After yes, follow gives the next activity, which is login.
		assertTrue(driver.follow() instanceof LoginActivity);

		standIns.versions.setVersion("1.7.0", true, "", "");
		driver.start();
		assertTrue(driver.current() instanceof SplashScreen);
		assertEquals("Mohon Update Game", shadowOf(alert()).getTitle());
	}

	@Test
	public void backDuringTheSplashStartsNothing() {
		// The Firebase provider is set up before the splash activity is built. Back is then
		// pressed while the splash is showing.
		Robolectric.setupContentProvider(FirebaseInitProvider.class);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splash.onBackPressed();
		// The clock is moved 2500 ms on, and still no activity was started.
		driver.idle(2500);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void disconnectEndsTheReceiveThread() throws Exception {
		// The client connects to the game.host system property on GameServer.PORT. TangkasClient2
		// runs as a thread, since start, join and isAlive are called on it.
		TangkasClient2 client = new TangkasClient2(System.getProperty("game.host"), GameServer.PORT);
		assertTrue(client.connect());
		client.start();
		Thread.sleep(100);
		client.disconnect();
		// join waits at most 2000 ms, so a thread that keeps running after disconnect fails the
		// isAlive check instead of hanging the test.
		client.join(2000);
		assertFalse(client.isAlive());
	}

	@Test
	public void loginShowsHomeWithSaldoAndAnnouncement() {
		// login returns the home activity, which shows the name, the balance and an announcement
		// alert titled Informasi.
		Activity home = login("budi", "abc123");
		assertTrue(home instanceof HomescreenActivity);
		assertEquals("budi", text(R.id.userNameText));
		assertEquals("500000", text(R.id.homeSaldoText));
		assertEquals("Informasi", shadowOf(alert()).getTitle());
		assertEquals("Selamat datang! Server percobaan.", shadowOf(alert()).getMessage().toString());

		// The tap button on home leads to the main menu.
		click(R.id.tapHereImageButton);
		assertTrue(driver.follow() instanceof MainMenuActivity);
	}

	@Test
	public void wrongPasswordToastsAndEmptyUserSendsNothing() {
		// With no user name the login is turned down on the device: a toast, no dialog, and type 1
		// never reaches the game side.
		driver.start();
		type(R.id.editTextPassword, "abc123");
		click(R.id.btnLogin);
		assertTrue(driver.waitFor(() -> "Maaf, password atau username anda salah".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(driver.dialog());
		assertFalse(standIns.game.hasReceived(1));
		// Both attempts give the same toast text, so it is reset to make the second wait need a
		// new toast.
		ShadowToast.reset();

		type(R.id.editTextUsername, "budi");
		type(R.id.editTextPassword, "salah1");
		click(R.id.btnLogin);
		assertTrue(driver.waitFor(() -> "Maaf, password atau username anda salah".equals(ShadowToast.getTextOfLatestToast())));
		// With a user name the attempt is sent (type 10) and refused, and the login screen stays
		// open.
		assertTrue(standIns.game.hasReceived(10));
		assertTrue(driver.current() instanceof LoginActivity);
		assertFalse(driver.current().isFinishing());
	}

	@Test
	public void savedLoginFillsTheNextLoginScreen() {
		driver.start();
		((CheckBox) driver.current().findViewById(R.id.saveLoginCheckBox)).setChecked(true);
		login("budi", "abc123");
		driver.start();
		assertEquals("budi", text(R.id.editTextUsername));
		assertEquals("abc123", text(R.id.editTextPassword));
		assertTrue(((CheckBox) driver.current().findViewById(R.id.saveLoginCheckBox)).isChecked());
	}

	@Test
	public void backOnHomeLogsOutAndCloses() {
		Activity home = login("budi", "abc123");
		// The announcement is dismissed first, so the following alert() reads the Quit dialog.
		pressYes(); // the announcement
		home.onBackPressed();
		assertEquals("Quit", shadowOf(alert()).getTitle());
		pressYes();
		// Logging out sends type 11 and then the home activity finishes, and both arrive later.
		assertTrue(driver.waitFor(() -> standIns.game.hasReceived(11)));
		assertTrue(driver.waitFor(home::isFinishing));
	}

	@Test
	public void menuLogoutSendsItAndReturnsToLogin() {
		login("budi", "abc123");
		pressYes();
		click(R.id.tapHereImageButton);
		driver.follow();
		click(R.id.logoutImageButton);
		pressYes();
		// Logging out from the menu also sends type 11 and then opens login, which waitForNext
		// returns.
		assertTrue(driver.waitForNext() instanceof LoginActivity);
		assertTrue(standIns.game.hasReceived(11));
	}
}
