/*
 * The screen for changing the account password. A submit click copies the three fields, and
 * sendRequest checks them in order, stopping at the first failure with an error dialog, then asks
 * for confirmation. On Yes, continueRequest builds a request with the stored username, disables
 * the button and sends it on a background thread along with handler. handler reacts to messages
 * carrying the key handleChangePasswordResponse, whose text is parsed and shown in statusText.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.inet.IChangePasswordRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.xml.ChangePasswordRequest;
import com.example.xml.ChangePasswordResponse;
import com.example.xml.ResponseReader;

import java.io.IOException;
import java.text.MessageFormat;

public class ChangePasswordActivity extends Activity {
	
	EditText newPassword;
	EditText oldPassword;
	EditText confirmPassword;
	TextView statusText;
	Button submitButton;
	private String newPasswordVal;
	private String oldPasswordVal;
	private String confirmPasswordVal;
	private ChangePasswordResponse response;
	private static final int MIN_PASSWORD_LENGTH = 6;
	private ActivityManager activityManager = new ActivityManager();
	private IChangePasswordRequestHandler m_requestHandler;
	private ResponseReader m_responseReader = new ResponseReader();
	
	/**
	 * Created with no Looper argument while the activity is built on the UI thread, so
	 * handleMessage runs on that thread and may update views. Messages without the key are
	 * ignored.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.getData().getString("handleChangePasswordResponse") != null) {
				handleChangePasswordResponse(msg.getData().getString(
						"handleChangePasswordResponse"));
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_view);

		TangkasClient2.currentContext = this;
		setChangePasswordRequestHandler();
		
		newPassword = (EditText) findViewById(R.id.newPass);
		oldPassword = (EditText) findViewById(R.id.oldPass);
		confirmPassword = (EditText) findViewById(R.id.confirmPass);
		statusText = (TextView) findViewById(R.id.gantiPasswordStatus);
		submitButton = (Button) findViewById(R.id.submitPasswordBtn);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Copied into fields because continueRequest reads the old and new values later,
				// after the confirmation dialog has been answered.
				oldPasswordVal = oldPassword.getText().toString();
				newPasswordVal = newPassword.getText().toString();
				confirmPasswordVal = confirmPassword.getText().toString();
				sendRequest();
			}
		});
		
		ImageButton ib = (ImageButton)findViewById(R.id.backButton);
        ib.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v1) {
				finish();
			}
		});
	}
	
	public void sendRequest(){
		// Validation reads the fields again, while the request uses the copies taken just above in
		// the same click, so both see the same text.
		String passwordLama = oldPassword.getText().toString();
		
		if(passwordLama == null || passwordLama.equals("")){
			showAlertDialog(ChangePasswordActivity.this, "Error", "Silakan isi password lama", false);
			return;
		}
		
		String passwordBaru = newPassword.getText().toString();
		
		if(passwordBaru == null || passwordBaru.equals("")){
			showAlertDialog(ChangePasswordActivity.this, "Error", "Silakan isi password baru", false);
			return;
		}
		
		// MIN_PASSWORD_LENGTH is 6, so "abc12" with 5 characters is rejected and "abc123" passes.
		// MessageFormat places the 6 into {0} of the message.
		if (passwordBaru.length() < MIN_PASSWORD_LENGTH) {
			String pattern = "Password baru minimal {0} karakter";
			String msg = MessageFormat.format(pattern, MIN_PASSWORD_LENGTH);
			showAlertDialog(ChangePasswordActivity.this, "Error", msg, false);
			return;
		}
		
		String retypePasswordBaru = confirmPassword.getText().toString();
		
		if(retypePasswordBaru == null || retypePasswordBaru.equals("")){
			showAlertDialog(ChangePasswordActivity.this, "Error", "Silakan isi konfirmasi password baru", false);
			return;
		}
		
		// The match is exact and case-sensitive, so "Secret1" and "secret1" are treated as
		// different.
		if(!passwordBaru.equals(retypePasswordBaru)){
			
			showAlertDialog(ChangePasswordActivity.this, "Error", "Konfirmasi password baru tidak sama dengan password baru", false);
			return;
		}
		
		// Nothing is sent until the user taps Yes; No only dismisses the dialog.
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Konfirmasi")
				.setMessage("Yakin untuk ganti password?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						continueRequest();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}
	
	public void setChangePasswordRequestHandler() {
		this.m_requestHandler = RequestHandlerProvider
				.getChangePasswordRequestHandler();
	}
	
	private void continueRequest() {
		// Disabled so that repeated taps can't send the request again. Only showSendFailure turns
		// it back on, so after a reply arrives it stays disabled.
		submitButton.setEnabled(false);
			final ChangePasswordRequest request = new ChangePasswordRequest();

			request.setUserName(this.activityManager.getUsername());
			request.setPassword(this.oldPasswordVal);
			request.setPasswordBaru(this.newPasswordVal);
			
			statusText.setText("Proses ganti password sedang dilakukan...");
			
			// The network call runs off the UI thread, and its failures reach the views only
			// through runOnUiThread.
			final Thread sendThread = new Thread() {
				@Override
				public void run() {
					try {
						m_requestHandler.sendChangePassword(request,
								handler);
					} catch (IOException e) {
						// Connection failures and request-data failures show different status
						// texts, so the user can tell the two apart.
						showSendFailure("Ganti password gagal, kemungkinan koneksi terputus");
					} catch (RequestDataException e) {
						showSendFailure("Ganti password gagal, permintaan tidak dapat disampaikan ke server");
					}
				}
			};
			sendThread.start();
	}

	// Views may only be touched on the UI thread
	private void showSendFailure(final String text) {
		runOnUiThread(new Runnable() {
			public void run() {
				statusText.setText(text);
				submitButton.setEnabled(true);
			}
		});
	}

	/**
	 * Runs on the UI thread through handler. The reply text is turned into bytes with the platform
	 * default charset and parsed. A null result, a missing message and a real message each set
	 * their own status text.
	 */
	public void
			handleChangePasswordResponse(final String messages) {
		
		response = this.m_responseReader
				.readChangePassword(messages.getBytes());

		if (this.response == null) {
			statusText.setText("Jawaban dari server tidak dapat diproses");
			return;
		}

		final String message = this.response.getMessage();

		if (message == null) {
			statusText.setText("Tidak ada pesan dari server");
			return;
		}
		
		statusText.setText(message);
	}
	
	/**
	 * The first positive button only dismisses the dialog. When status is true, the second
	 * setPositiveButton call replaces it with one that also finishes the activity. Every call in
	 * this class passes false.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status){
	    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
	    alertDialog.setTitle(title);
	    alertDialog.setMessage(message);
	    alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int id) {
	    
	    	} }); 
	    
	    if(status){
	    	alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int id) {
	    			finish();
	    		} }); 
	    }
	    alertDialog.show();
	}
}
