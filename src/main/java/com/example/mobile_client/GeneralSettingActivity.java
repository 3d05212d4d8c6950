/*
 * Shows the general settings layout and stores itself as TangkasClient2's current context, with no
 * other behaviour.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.os.Bundle;

import com.example.inet.TangkasClient2;

public class GeneralSettingActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_setting_view);
		TangkasClient2.currentContext = this;
		
	}
	
}
