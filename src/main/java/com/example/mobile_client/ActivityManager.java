/*
 * Launches the app's screens through intents and carries session data between them. That data is
 * the login reply, credentials, contact name, account number, balance and continue-game reply, all
 * kept in static fields, so every ActivityManager instance sees what another instance stored.
 * startHomeActivity records the login data before opening the home screen, and
 * startLanjutGameActivity records the continue-game reply. A later startGameplayActivity forwards
 * both of those stored replies. Only appContext belongs to a single instance.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.game.GameManager;

public class ActivityManager {
	private Context appContext;
	/**
	 * Has to point at a live activity before startHomeActivity runs, since that method calls
	 * finish on it; a null here throws a NullPointerException there.
	 */
	public static Activity curActivity;
	
	private static String lanjutResponseMessage;
	
	private static String loginMessage;
	
	private static String m_username;
	private static String m_password;
	private static String contactName;
	private static String accountNumber;
	/**
	 * Stays 0 until startHomeActivity or setLastSaldo stores a balance.
	 */
	private static long saldo = 0;
	
	public void setupActivityEvent(GameManager gameManager) {
		registerMenuPlayEvent(gameManager);
	}

	private void registerMenuPlayEvent(final GameManager gameManager) {
		gameManager.getModel();
	}

	public ActivityManager() {		
	}
	
	public void startHomeActivity(Context context, String loginMessage, String userName, String password, String contactName, String accountNumber, long saldo) {
		// Writing through this still targets the static field, so the value is shared with every
		// instance, the same as the plainly static writes below.
		this.loginMessage = loginMessage;
		m_username = userName;
		m_password = password;
		ActivityManager.contactName = contactName;
		ActivityManager.accountNumber = accountNumber;
		this.saldo = saldo;

		Intent nextScreen = new Intent(context, HomescreenActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
		// Activity, such as the application context.
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		nextScreen.putExtra("ResponseMessage", loginMessage);
		nextScreen.putExtra("UserName", userName);
		nextScreen.putExtra("TypeFlag", "login");

		context.startActivity(nextScreen);
		
		// Closes the screen that was current when login finished, so pressing back from the home
		// screen does not return to it.
		curActivity.finish();
	}

	public void startGameplayActivity(Context context, String lanjutGameMessage, String userName, String password) {
		Intent nextScreen = new Intent(context, GamePlayActivity.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Marks a fresh game. The login reply, and the continue-game reply when one was stored
		// earlier, still travel with the intent.
		nextScreen.putExtra("IsLanjutGame", false);
		nextScreen.putExtra("ResponseMessage", lanjutGameMessage);
		nextScreen.putExtra("LoginResponseMessage", loginMessage);
		// The extra is left out entirely when no continue-game reply has been stored yet, instead
		// of being sent as null.
		if (lanjutResponseMessage != null) {
			nextScreen.putExtra("LanjutResponseMessage", lanjutResponseMessage);
		}
		nextScreen.putExtra("UserName", userName);
		nextScreen.putExtra("Password", password);

		context.startActivity(nextScreen);
	}

	public void startLanjutGameActivity(Context context, String responseMessage, String userName, String password) {
		Intent nextScreen = new Intent(context, GamePlayActivity.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Stored statically so that a later startGameplayActivity can attach the same reply.
		this.lanjutResponseMessage = responseMessage;
		m_username = userName;
		m_password = password;

		nextScreen.putExtra("IsLanjutGame", true);
		nextScreen.putExtra("LanjutResponseMessage", responseMessage);
		nextScreen.putExtra("UserName", userName);
		nextScreen.putExtra("Password", password);

		Log.d("StartLanjutGameManager", "Starting Lanjut Gameplay Activity");
		context.startActivity(nextScreen);

	}

	public void startMainMenuActivity(Context context, boolean isLanjutGame) {
		Intent nextScreen = new Intent(context, MainMenuActivity.class);
		nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The second put replaces the first, so the extra ends up equal to isLanjutGame. For
		// example, true gives true and false keeps the default false.
		nextScreen.putExtra("IsLanjutGame", false);
		if (isLanjutGame) {
			nextScreen.putExtra("IsLanjutGame", true);
		}

		context.startActivity(nextScreen);
	}

	public Context getAppContext() {
		return appContext;
	}

	public void setAppContext(Context appContext) {
		this.appContext = appContext;
	}

	public String getLanjutGameMessage() {
		return ActivityManager.lanjutResponseMessage;
	}

	public String getLoginMessage() {
		return loginMessage;
	}

	public String getUsername() {
		return ActivityManager.m_username;
	}

	/**
	 * Static, unlike most of the setters, so it can be called without an instance.
	 */
	public static void setUsername(String m_username) {
		ActivityManager.m_username = m_username;
	}

	public String getPassword() {
		return ActivityManager.m_password;
	}

	public static void setPassword(String m_password) {
		ActivityManager.m_password = m_password;
	}

	public String getContactName() {
		return ActivityManager.contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getAccountNumber() {
		return ActivityManager.accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	
	public long getLastSaldo() {
		return ActivityManager.saldo;
	}

	public void setLastSaldo(long saldo) {
		this.saldo = saldo;
	}
}
