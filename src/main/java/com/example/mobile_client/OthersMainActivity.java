/*
 * Inflates the others_main_view layout when the screen is created and adds no behaviour of its
 * own.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.os.Bundle;

/**
 * The main menu's Others screen.
 */
public class OthersMainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.others_main_view);
	}
}
