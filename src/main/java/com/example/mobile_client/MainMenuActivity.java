/*
 * Main menu screen shown after login. onCreate fetches the logout request handler into a static
 * field, makes this activity TangkasClient2's current context, and disables the register and
 * transfer buttons. onClick routes a clicked view by its id to another activity or an inline
 * dialog. Logout asks for confirmation, then doLogout sends the logout request on a background
 * thread and restarts LoginActivity in a cleared task.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.example.inet.ILogoutRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;

import java.io.IOException;

public class MainMenuActivity extends Activity{

	private Intent intent;
	private LoginActivity m_loginActivity;
	public static ILogoutRequestHandler m_requestHandler;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main_menu_view);
        
        // Static, so the handler fetched by the latest menu instance is the one doLogout uses.
        m_requestHandler = RequestHandlerProvider.getLogoutRequestHandler();
        
        this.intent = getIntent();
        
        findViewById(R.id.settingsBtn);
        Button registerTeman = (Button)findViewById(R.id.registerTemanBtn);
        findViewById(R.id.gantiPasswordBtn);
        Button transferAntarTeman = (Button)findViewById(R.id.transferAntarTemanBtn);
        transferAntarTeman.setClickable(false);
        transferAntarTeman.setEnabled(false);
        // INVISIBLE rather than GONE, so the hidden button still takes its place in the layout.
        transferAntarTeman.setVisibility(View.INVISIBLE);
        
        registerTeman.setClickable(false);
        registerTeman.setEnabled(false);
        // SRC_IN paints the opaque grey 0xFF888888 only where the background has pixels, keeping
        // its shape while greying it out to match the disabled state.
        registerTeman.getBackground().setColorFilter(0xFF888888, PorterDuff.Mode.SRC_IN);


		// Replaces whichever screen was TangkasClient2's current context before; SettingActivity
		// does the same when opened.
		TangkasClient2.currentContext = this;
		ImageButton logoutBtn = (ImageButton) findViewById(R.id.logoutImageButton);
        logoutBtn.setOnClickListener(new View.OnClickListener() {
    	    @Override
    	    public void onClick(View v) {
    	    	
    	    	// The "No" button has no listener, so it only closes the dialog.
    	    	new AlertDialog.Builder(MainMenuActivity.this)
    	        .setIcon(android.R.drawable.ic_dialog_alert)
    	        .setTitle("Quit")
    	        .setMessage("Quit this game?")
    	        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

    	            @Override
    	            public void onClick(DialogInterface dialog, int which) {
    	            	doLogout();
    	            }

    	        })
    	        .setNegativeButton("No", null)
    	        .show();
    	    	
    	    }
    	});
        
        //ini utk tombol back
        
        ImageButton backBtn = (ImageButton) findViewById(R.id.backButton);
        backBtn.setOnClickListener(new View.OnClickListener() 
        {
			    @Override
			    public void onClick(View v)
			    {
			    	finish();
			    }
		});
        
        
    }
	
	/**
	 * Switches on the clicked view's id; an id with no case does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId())
		{
			case R.id.aboutUsBtn:
				AlertDialog.Builder aboutUsBuilder = new AlertDialog.Builder(this);					
				aboutUsBuilder.setTitle(R.string.about_us);
				aboutUsBuilder.setMessage(R.string.about_us_content);					
				aboutUsBuilder.show();
				
				break;
			case R.id.chatRoomBtn:
				Intent chatRoomIntent = new Intent(MainMenuActivity.this, ChatActivity.class);
				MainMenuActivity.this.startActivity(chatRoomIntent);
				
				break;
			case R.id.chooseRoomBtn:
				Intent chooseRoomIntent = new Intent(MainMenuActivity.this, TableActivity.class);
				// The flag from the intent that started this menu is passed on unchanged to the
				// table screen, and the menu then finishes so it is not left below the table.
				boolean isLanjutGame = (Boolean) intent.getSerializableExtra("IsLanjutGame");
				chooseRoomIntent.putExtra("IsLanjutGame", isLanjutGame);
				MainMenuActivity.this.startActivity(chooseRoomIntent);
				MainMenuActivity.this.finish();
				
				break;
			case R.id.depositBtn:
				Intent depositIntent = new Intent(MainMenuActivity.this, DepositConfirmationActivity.class);
				startActivity(depositIntent);
				break;
			case R.id.gantiPasswordBtn:
				Intent changePasswordIntent = new Intent(MainMenuActivity.this, ChangePasswordActivity.class);
				MainMenuActivity.this.startActivity(changePasswordIntent);
				
				break;
			case R.id.helpBtn:
				AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);					
				helpBuilder.setTitle(R.string.dialog_help);
				AlertDialog helpAlert = helpBuilder.create();
				LayoutInflater li = helpAlert.getLayoutInflater();
				
				helpBuilder.setView(li.inflate(R.layout.helpdialog_view, null));
				
				helpBuilder.show();
				
				break;
			case R.id.othersBtn:
				Intent othersScreen = new Intent(this, OthersMainActivity.class);
				startActivity(othersScreen);
				
				break;
			case R.id.settingsBtn:
				Intent settingScreen = new Intent(this, SettingActivity.class);
				startActivity(settingScreen);
				
				break;
			case R.id.transferAntarTemanBtn:
				Intent transferAntarTemanIntent = new Intent(MainMenuActivity.this, TransferAntarTemanActivity.class);
				MainMenuActivity.this.startActivity(transferAntarTemanIntent);
				
				break;
			case R.id.withdrawBtn:
				Intent withdrawIntent = new Intent(MainMenuActivity.this, DepositWithdrawActivity.class);
				startActivity(withdrawIntent);
				
				break;
		} 
	}
	
	/**
	 * Sends the logout on a new thread so the network call stays off the UI thread.
	 */
	private void doLogout() {
		SplashScreen screen = new SplashScreen();
		screen.initGameObjects(m_loginActivity);
		
		Thread logoutThread = new Thread()
		{
			@Override
			public void run(){
				try {
					m_requestHandler.sendLogout();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (RequestDataException e) {
					e.printStackTrace();
				}
				// Return to login activity
				Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
				// NEW_TASK with CLEAR_TASK empties the current task before LoginActivity starts,
				// so Back from the login screen cannot return to the menu or to screens under it.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						  Intent.FLAG_ACTIVITY_CLEAR_TOP |
						  Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				MainMenuActivity.this.finish();
			}
			
		};
		logoutThread.start();
	}
}
