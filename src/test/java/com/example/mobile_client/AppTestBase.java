package com.example.mobile_client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.example.stubs.AppDriver;
import com.example.stubs.StandIns;

import org.junit.After;
import org.junit.Before;

/** Runs the app from SplashScreen against the stand-in servers. */
public abstract class AppTestBase {
	protected StandIns standIns;
	protected AppDriver driver = new AppDriver();

	@Before
	public void startStandIns() throws Exception {
		standIns = new StandIns();
	}

	@After
	public void stopStandIns() throws Exception {
		standIns.stop();
	}

	protected void type(int id, String text) {
		((TextView) driver.current().findViewById(id)).setText(text);
	}

	protected String text(int id) {
		return ((TextView) driver.current().findViewById(id)).getText().toString();
	}

	protected void click(int id) {
		driver.current().findViewById(id).performClick();
		driver.idle(0);
	}

	/** The stand-in server goes away, and the app's receive thread has seen it close. */
	protected void dropConnection() throws Exception {
		standIns.game.dropConnections();
		Thread.sleep(300);
	}

	/** Starts the app, logs in from the login screen and returns the screen that opens. */
	protected Activity login(String user, String password) {
		if (!(driver.current() instanceof LoginActivity))
			driver.start();
		type(R.id.editTextUsername, user);
		type(R.id.editTextPassword, password);
		click(R.id.btnLogin);
		return driver.waitForNext();
	}

	/** Logs in, closes the announcement and opens the main menu from the home screen. */
	protected Activity openMenu(String user, String password) {
		login(user, password);
		pressYes();
		click(R.id.tapHereImageButton);
		return driver.follow();
	}

	/** Logs in, chooses the first machine of the first room and returns the game screen. */
	protected Activity openGame(String user, String password) {
		Activity menu = openMenu(user, password);
		clickOn(menu, R.id.chooseRoomBtn);
		ListView list = (ListView) driver.current().findViewById(R.id.listview);
		assertTrue(driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		return driver.waitForNext();
	}

	/** Clicks a view of an earlier screen, and builds the screen it opens, if any. */
	protected Activity clickOn(Activity screen, int id) {
		screen.findViewById(id).performClick();
		driver.idle(0);
		return driver.follow();
	}

	protected AlertDialog alert() {
		assertTrue("a dialog shows", driver.waitFor(() -> driver.dialog() instanceof AlertDialog));
		return (AlertDialog) driver.dialog();
	}

	/** Waits for the dialog with this title. */
	protected AlertDialog alert(String title) {
		assertTrue("dialog " + title, driver.waitFor(() -> driver.dialog() instanceof AlertDialog
				&& title.equals(String.valueOf(shadowOf((AlertDialog) driver.dialog()).getTitle()))));
		return (AlertDialog) driver.dialog();
	}

	/** The message of the dialog with this title. */
	protected String message(String title) {
		return String.valueOf(shadowOf(alert(title)).getMessage());
	}

	protected void press(int button) {
		alert().getButton(button).performClick();
		driver.idle(0);
	}

	protected void pressYes() {
		press(DialogInterface.BUTTON_POSITIVE);
	}
}
