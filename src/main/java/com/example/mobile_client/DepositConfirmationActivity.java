/*
 * Collects a friend-account deposit confirmation (account name, account number, target nickname
 * and amount), checks it, and sends it to the server off the UI thread. A tap on the confirm
 * button copies the fields into the activity's fields and validates the amount and completeness.
 * If they pass, sendRequest builds the request from those fields on a worker thread. The server
 * reply comes back through handler, which parses it and shows its message in a dialog whose OK
 * closes the screen. The request handler is set in onCreate before any tap can happen, and
 * sendRequest depends on it.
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

import com.example.inet.IDepositUseFriendAccountRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.xml.DepositUseFriendAccountRequest;
import com.example.xml.DepositUseFriendAccountResponse;
import com.example.xml.GameFormat;
import com.example.xml.ResponseReader;

import java.io.IOException;
import java.util.Calendar;

public class DepositConfirmationActivity extends Activity{
	//references UI component
	private EditText namaRekeningKonfirmasi,
							nicknameKonfirmasi,
							jumlahDepositKonfirmasi,
							nomorRekeningKonfirmasi;
	
	private Button tombolKonfirmasi;
	
	private String namaRekening;
	private String nicknamePemain;
	/**
	 * Zero means no usable amount, and isDataCompleted treats it as missing.
	 */
	private long jumlahDeposit;
	private String nomorRekening;

	private IDepositUseFriendAccountRequestHandler m_requestHandler;
	private ResponseReader m_responseReader = new ResponseReader();
	private DepositUseFriendAccountResponse response;
	private ActivityManager activityManager = new ActivityManager();
		
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deposit_confirmation_view);
		TangkasClient2.currentContext = this;
		
		//attach request handler
		setDepositUseFriendAccountRequestHandler();	
		
		//get references UI component
		namaRekeningKonfirmasi = (EditText)findViewById(R.id.namaRekeningKonfirmasi);
		nomorRekeningKonfirmasi = (EditText)findViewById(R.id.nomorRekeningKonfirmasi);
		nicknameKonfirmasi = (EditText)findViewById(R.id.nicknameKonfirmasi);
		jumlahDepositKonfirmasi = (EditText)findViewById(R.id.jumlahDepositKonfirmasi);
		
		//prefill nickname with the current user
		nicknameKonfirmasi.setText(activityManager.getUsername());

		//button konfirmasi method's
		tombolKonfirmasi = (Button)findViewById(R.id.tombolKonfirmasi);
		tombolKonfirmasi.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					//get data to be sent
					namaRekening = namaRekeningKonfirmasi.getText().toString();
					nicknamePemain = nicknameKonfirmasi.getText().toString();
					// a cleared field must not send the amount of an earlier tap
					jumlahDeposit = 0;
					// An empty amount skips the range check and leaves 0, so it is reported as
					// incomplete data rather than as a wrong amount.
					if (jumlahDepositKonfirmasi.getText().toString() != null &&
								!jumlahDepositKonfirmasi.getText().toString().isEmpty())
					{
						// Dots are stripped so grouped input like "200.000" parses as 200000; any
						// other separator makes parseInt throw.
						String jumlahText = jumlahDepositKonfirmasi.getText().toString().replaceAll("\\.", "");
						try {
							jumlahDeposit = Integer.parseInt(jumlahText);
						} catch (NumberFormatException e) {
							// commas, spaces or an amount past the int range are a wrong amount too
							jumlahDeposit = 0;
						}
						
						// Only multiples of 100000 that are at least 100000 pass. 200000 passes,
						// 150000 fails because 150000 % 100000 = 50000, and a parse failure (0)
						// fails the lower bound. The return stops a wrong amount from being sent
						// after its dialog.
						if ((jumlahDeposit < 100000) || 
								(jumlahDeposit % 100000 != 0))
						{
							showAlertDialog(DepositConfirmationActivity.this,
	   						   				"Nominal Deposit salah",
	   	   						   			"Deposit harus nominal 100000 (Rp 100.000)",
	   	   						   			false);
							return;
						}
						
					}
					nomorRekening = nomorRekeningKonfirmasi.getText().toString();

					//check if all data is completed
					if (isDataCompleted())
					{
						//send request
						sendRequest();
					}
					else
					{
						//show alert dialog
						showAlertDialog(DepositConfirmationActivity.this,
										"Data tidak lengkap",
										"Silahkan lengkapi semua data terlebih dahulu",
										false);
					}
				}
			});

		ImageButton ib = (ImageButton) findViewById(R.id.backButton);
		ib.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public void setDepositUseFriendAccountRequestHandler()
	{
		m_requestHandler = RequestHandlerProvider.getDepositUseFriendAccountRequestHandler();
	}
	
	/**
	 * Checks the values copied by the last confirm tap, not the views, so it must run after
	 * onClick has read them; any empty string or a zero amount counts as missing.
	 */
	private boolean isDataCompleted()
	{
		if ((namaRekening == null) || (namaRekening.isEmpty())){
			return false;
		}
		
		if ((nicknamePemain == null) || (nicknamePemain.isEmpty())){
			return false;
		}
		
		if (jumlahDeposit == 0){
			return false;
		}
		
		if ((nomorRekening == null) || (nomorRekening.isEmpty())){
			return false;
		}
		
		
		//all data completed
		return true;
	}

	/**
	 * Builds the request on a new thread so the network send stays off the UI thread. The user
	 * name and password come from ActivityManager, and the rest comes from the fields set by the
	 * confirm tap. handler is passed along with the request, and its handleMessage reacts to the
	 * reply key.
	 */
	public void sendRequest()
	{
		Thread sendThread = new Thread()
		{
			@Override
			public void run()
			{
				DepositUseFriendAccountRequest request = new DepositUseFriendAccountRequest();
				request.setUserName(activityManager.getUsername());
				request.setPassword(activityManager.getPassword());
				request.setNamaAccount(namaRekening);
				request.setNomorAccount(nomorRekening);
				request.setNicknameTujuan(nicknamePemain);
				request.setDeposit(jumlahDeposit);
				request.setWaktu(Calendar.getInstance());
				
				// views may only be touched on the UI thread
				Runnable sendFailed = new Runnable()
				{
					@Override
					public void run()
					{
						showAlertDialog(DepositConfirmationActivity.this, "Error",
								"Konfirmasi deposit gagal dikirim, silahkan coba lagi", false);
					}
				};
				try
				{
					m_requestHandler.sendDepositUseFriendAccount(request,handler);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					runOnUiThread(sendFailed);
				}
				catch (RequestDataException e)
				{
					e.printStackTrace();
					runOnUiThread(sendFailed);
				}
			}
		};
		sendThread.start();
	}
	
	/**
	 * A no-argument Handler binds to the looper of the thread that creates it. This field is
	 * initialised with the activity on the UI thread, so handleMessage runs there and may show
	 * dialogs. Messages without the handleDepositUseFriendAccountResponse string are ignored.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if(msg.getData().getString("handleDepositUseFriendAccountResponse")!=null)
				handleDepositUseFriendAccountResponse(msg.getData().getString("handleDepositUseFriendAccountResponse"));
		}
	};
	
	
	/**
	 * Parses the raw reply bytes into a response; a null result or an empty message shows nothing.
	 * Otherwise the message appears under Informasi for STATUS_OK and under Error for any other
	 * status, and in both cases OK closes the screen.
	 */
	public void handleDepositUseFriendAccountResponse(String messages)
	{
		response = m_responseReader.readDepositUseFriendAccount(messages.getBytes());
		
		if(response == null)
			return;
		
		String str = response.getMessage();
		if(str == null || str.equals(""))
			return;
		else
		{
			if (response.getStatus() == GameFormat.STATUS_OK)
			{
				showAlertDialog(DepositConfirmationActivity.this,
							    "Informasi",
							    response.getMessage(),
							    true);
			}
			else
			{
				showAlertDialog(DepositConfirmationActivity.this,
					    		"Error",
					    		response.getMessage(),
					    		true);
			}
		}
	}
	
	/**
	 * When status is true the second setPositiveButton replaces the first, so OK also calls
	 * finish(); when false, OK only dismisses the dialog.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status)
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

}
