/*
 * Logs a user in to the game server from a user name and password form, and can remember both in
 * the "loginPrefs" preferences. A click saves or clears those preferences, shows a progress dialog
 * and hands the work to a background thread in doLogin. That thread connects the shared
 * TangkasClient2 once, starts it, and sends a LoginRequest through the shared request handler.
 * Failures come back to the UI thread as messages to one of two Handlers, which show a toast and
 * dismiss the dialog. setTangkasClient2 and setLoginRequestHandler must fill the static client and
 * handler before the first login click, since doLogin calls both without a check.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.game.MessageKey;
import com.example.inet.ILoginRequestHandler;
import com.example.inet.ILoginResponseHandler;
import com.example.inet.RequestDataException;
import com.example.inet.TangkasClient2;
import com.example.utils.PingCommand;
import com.example.veronica.ClientConfig;
import com.example.xml.LoginRequest;
import com.example.xml.LoginResponse;

import java.io.IOException;

public class LoginActivity extends Activity {
	private EditText editTextUsername;
	private EditText editTextPassword;
	private TextView connectionStatusValue;
	private String username;
	private String password;
	private LoginResponse loginResponse;	
	private boolean m_connected;
	/**
	 * Static, so the client set through setTangkasClient2 is shared by every instance of this
	 * activity, as are the two handlers below.
	 */
	public static TangkasClient2 m_tangkasClient2;
	public static ILoginRequestHandler m_requestHandler;
	public static ILoginResponseHandler m_responseHandler;
	private SharedPreferences loginPreferences;
	private SharedPreferences.Editor loginPrefsEditor;
	private boolean saveLogin;
	private CheckBox saveLoginCheckBox;
	private PingCommand.Ping returnPing;
	/**
	 * Set only by loginSuccess; the click handler reads it right after doLogin returns.
	 */
	private boolean loginStatus = false;
	private ProgressDialog progress;

	/**
	 * Created on the UI thread with the activity, so messages sent to it from the login thread are
	 * handled there, where toasts and the dialog may be touched. It is also passed to sendLogin,
	 * so the response path can report through it; only a "LoginResult" of "failed" gets a reaction
	 * here, and other values are ignored.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			String result = msg.getData().getString("LoginResult");
			if(result.equals("failed"))
			{
				Toast.makeText(getApplicationContext(), "Maaf, password atau username anda salah", Toast.LENGTH_LONG).show();
				progress.dismiss();
			}
		}
	};
	/**
	 * Any message, whatever its data, shows the maintenance toast; loginFailed sends an empty one.
	 */
	public Handler connectionFailedHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			Toast.makeText(getApplicationContext(), "Game sedang melakukan maintenance, harap coba lagi beberapa saat", Toast.LENGTH_LONG).show();
			progress.dismiss();
		}
	};
    
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_view);
        Button btnLogin = (Button) findViewById(R.id.btnLogin);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);        
        editTextUsername     = (EditText) findViewById(R.id.editTextUsername);
        editTextPassword     = (EditText) findViewById(R.id.editTextPassword);        
        saveLoginCheckBox	 = (CheckBox) findViewById(R.id.saveLoginCheckBox);
        connectionStatusValue = (TextView) findViewById(R.id.connectionStatusValue);
        
        loginPreferences = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
    	loginPrefsEditor = loginPreferences.edit();
    	progress = new ProgressDialog(this);
    	progress.setCanceledOnTouchOutside(false);
		progress.setMessage("Requesting...");
    	
    	// Defaults to false, so on a first start or after the store is cleared the fields stay
    	// empty.
    	saveLogin = loginPreferences.getBoolean("saveLogin", false);
    	
    	returnPing = new PingCommand().ping("https://www.google.com:443/", this);
    	Log.d("PingReturn", ""+returnPing.cnt);
    	// Shows the status followed by the count in milliseconds: a status S with cnt 42 gives
    	// "S(42ms)".
    	connectionStatusValue.setText(returnPing.pingStatus+"("+String.valueOf(returnPing.cnt)+"ms)");
    	
    	if (saveLogin) {
    		editTextUsername.setText(loginPreferences.getString("username", ""));
    		editTextPassword.setText(loginPreferences.getString("password", ""));    		
    		saveLoginCheckBox.setChecked(true);
    	}       
        btnLogin.setOnClickListener(new View.OnClickListener() {
    	    @Override
    	    public void onClick(View v) {
    	    	// The dialog is shown before any check, so each failure path must reach a handler
    	    	// that dismisses it.
    	    	progress.show();
    	    	username = editTextUsername.getText().toString();
    	    	password = editTextPassword.getText().toString();
    	    	if (saveLoginCheckBox.isChecked()) {
    				loginPrefsEditor.putBoolean("saveLogin", true);
    				loginPrefsEditor.putString("username", username);
    				loginPrefsEditor.putString("password", password);
    				loginPrefsEditor.commit();			
    	    	} else {
    	    		// clear() drops every key in "loginPrefs", saveLogin included, so the next
    	    		// start shows empty fields.
    	    		loginPrefsEditor.clear();
    				loginPrefsEditor.commit();
    	    	}
    	    	// doLogin only starts a thread and returns at once, so loginStatus below reflects
    	    	// an earlier loginSuccess, not this attempt.
    	    	doLogin(getApplicationContext());	    	
    	    	if (loginStatus) {
    	    		Log.d("LoginStatus", String.valueOf(loginStatus));
    	    	}     
    	    }
    	});
        btnCancel.setOnClickListener(new View.OnClickListener() {
    	    @Override
    	    public void onClick(View v) {
    	    	finish();
    	    }
    	});
    }
	@Override
	protected void onStop () {
		super.onStop();
		// Dismisses the progress dialog whenever the activity stops, for example when another
		// screen covers it.
		progress.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	public void loginSuccess() {
		loginStatus = true;
		
	}
	
	public void loginFailed() {
		// show login failed message
		final Message msg = new Message();
		// Called from the login thread; the handler moves the toast onto the UI thread.
		connectionFailedHandler.sendMessage(msg);
		
	}
	/** An empty user name or password gets the wrong-login message, as a refused login does. */
	private void loginRefused() {
		Bundle data = new Bundle();
		data.putString("LoginResult", "failed");
		Message msg = new Message();
		msg.setData(data);
		handler.sendMessage(msg);
	}

	/**
	 * Runs the whole attempt on a new thread so the network calls stay off the UI thread. It reads
	 * the fields again there, and an empty user name or password ends in loginRefused without
	 * touching the network.
	 */
	private void doLogin(final Context appContext) {
		Thread loginThread = new Thread()
		{
			@Override
			public void run(){
				String userName = editTextUsername.getText().toString();
				String password = editTextPassword.getText().toString();
				if (userName != null && userName.length() > 0) {
					if (password != null && password.length() > 0) {
						// m_connected persists across clicks, so connect is tried only until it
						// first succeeds. A failed connect shows the maintenance toast via
						// loginFailed, and the else branch below then ends the attempt without a
						// second toast.
						if (!m_connected) {
							Log.d("doLogin()", "Establishing connection");
							m_connected = m_tangkasClient2.connect();
							Log.d("doLogin()",""+m_connected);
							if (!m_connected) {								
								loginFailed();								
							}
						}
						
						if (m_connected) {
							// The client is started once; later attempts on a live connection
							// reuse the running client.
							if (!m_tangkasClient2.isRunning()) {
								m_tangkasClient2.start();
							}							
						} else {
							Log.e("LoginError", MessageKey.getConnectionFailedKey());	
							return;
						}
						ClientConfig config = ClientConfig.getInstance();
						LoginRequest request = new LoginRequest();
						// The user name is sent lowercased, so "Alice" and "alice" log in as the
						// same account; the password is sent exactly as typed.
						request.setUserName(userName.toLowerCase());
						request.setPassword(password);
						request.setVersiMayor(config.getVersiMayor());
						request.setVersiMinor(config.getVersiMinor());
						request.setVersiUpdate(config.getVersiUpdate());
						try {
							m_requestHandler.sendLogin(request, appContext, handler);
							// Reached only when sendLogin returned without throwing.
							ActivityManager.curActivity = LoginActivity.this;
						} catch(IOException ioe) {
							Log.e("LoginError", MessageKey.getLoginFailedConnectionErrorKey());
							loginFailed();
						} catch (RequestDataException rde) {
							Log.e("LoginError", String.valueOf(rde.getMessage()));
							loginFailed();
						} catch (Exception e) {
							Log.e("LoginError", MessageKey.getLoginFailedKey()); 
							loginFailed();
						}			
					}
					else {
						loginRefused();
					}
				}
				else {
					loginRefused();
				}
			}
		};
		loginThread.start();
	}
	/**
	 * Writes the static field, so the client reaches every LoginActivity, including ones created
	 * later.
	 */
	public void setTangkasClient2(TangkasClient2 tangkasClient2) {
		this.m_tangkasClient2 = tangkasClient2;
		Log.d("setTangkasClient", "Setted tangkas client object");
	}
	public void setLoginRequestHandler(ILoginRequestHandler loginRequestHandler) {
		this.m_requestHandler = loginRequestHandler;
		Log.d("setTangkasClient", "Setted login request handler");
	}
	
}
