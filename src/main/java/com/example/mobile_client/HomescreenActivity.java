/*
 * Main screen after login. It parses the login reply passed in the starting intent, shows the user
 * name and balance, and pops up the server's announcement as HTML. The balance is read from
 * ActivityManager in onCreate and again in every onResume, so it is refreshed whenever the screen
 * returns to the front. Leaving goes through a confirmation dialog and a logout request on a
 * background thread, after which the activity finishes. showDialog opens MainMenuActivity.
 */
package com.example.mobile_client;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.inet.ILogoutRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.xml.LoginResponse;
import com.example.xml.ResponseReader;

import java.io.IOException;

public class HomescreenActivity extends FragmentActivity  {

	FragmentManager fm = getSupportFragmentManager();
	
	ImageButton tapHereButton;
	TextView saldoText;
	TextView userNameText;
	
	private LoginResponse response;
	
	private ResponseReader m_responseReader = new ResponseReader();
	private ActivityManager activityManager = new ActivityManager();
	
	/**
	 * Static, so the logout handler set by the latest onCreate is shared by all instances.
	 */
	public static ILogoutRequestHandler m_requestHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_requestHandler = RequestHandlerProvider.getLogoutRequestHandler();
		
		setContentView(R.layout.homescreen_view);
		
		Intent intent = getIntent();
        // The intent must carry the raw login reply under ResponseMessage; it is parsed here and
        // its announcement is shown at the end of onCreate.
        String loginMessage = (String) intent.getSerializableExtra("ResponseMessage");
        
        response = m_responseReader.readLogin(loginMessage.getBytes());
        
        TangkasClient2.currentContext = this;
		
		tapHereButton = (ImageButton)findViewById(R.id.tapHereImageButton);
		
		tapHereButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fading));
		
		saldoText = (TextView)findViewById(R.id.homeSaldoText);
		userNameText = (TextView)findViewById(R.id.userNameText);
		
		activityManager.getLastSaldo();
		saldoText.setText(String.valueOf(activityManager.getLastSaldo()));
		userNameText.setText((String)intent.getSerializableExtra("UserName"));
		// Html.fromHtml turns the announcement markup into styled text, which is why this
		// showAlertDialog takes a Spanned; false keeps the screen open when OK is pressed.
		showAlertDialog(HomescreenActivity.this,"Informasi",
				Html.fromHtml(response.getPengumuman()),false);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// onResume also runs right after onCreate, so on first start the balance is set twice.
		saldoText.setText(String.valueOf(activityManager.getLastSaldo()));
		Log.d("Homescreen","Resume called");
	}
	
	@Override
	public void onBackPressed()
	{
		// show alert dialog to confirm before quit
		new AlertDialog.Builder(this)
	    .setIcon( android.R.drawable.ic_dialog_alert )
	    .setTitle("Quit")
	    .setMessage("Quit this game?")
	    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
	    {
	        @Override
	        public void onClick( DialogInterface dialog, int which )
	        {
	        	doLogout();
	        }})
	    .setNegativeButton("No", null )
	    .show();
	}
	
	/**
	 * Sends the logout off the UI thread and calls finish() whether or not it throws, so a failed
	 * logout still closes the screen.
	 */
	private void doLogout()
	{
		Thread logoutThread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					m_requestHandler.sendLogout();
					
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (RequestDataException e)
				{
					e.printStackTrace();
				}
				finish();
			}
		};
		
		logoutThread.start();
		
	}
	
	/**
	 * Public with a single View parameter, the form a layout's onClick attribute requires; it
	 * starts MainMenuActivity with IsLanjutGame set to false.
	 */
	public void showDialog(View v) {
		
		Intent pilihan = new Intent(this, MainMenuActivity.class);
		
		pilihan.putExtra("IsLanjutGame", false);
		
		startActivity(pilihan);
	}
	
	//=================================================
	//ALERT DIALOG
	//=================================================
	public void showAlertDialog(Context context, String title, Spanned message, Boolean status)
	{
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
  
        alertDialog.setTitle(title);
        
        alertDialog.setMessage(message);
        
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
            }
        });
        
        if (status)
        {
        	alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			finish();
        		}
        	});
        }
 
        alertDialog.show();
    }
	//=================================================
	//=================================================
}
