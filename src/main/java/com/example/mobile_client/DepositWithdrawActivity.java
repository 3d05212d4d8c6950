/*
 * Lets the user request a BCA transfer out of their balance and keeps a timestamped log of each
 * attempt in a read-only text area. The submit tap reads the password and amount, and sendRequest
 * validates them against the cached balance m_saldo and asks for confirmation. continueRequest
 * then sends the request on a worker thread with the button disabled. The reply arrives through
 * handler, which re-enables the button, logs the outcome and, on success, updates both m_saldo and
 * the balance field. m_saldo starts from ActivityManager's last balance, so the first check uses
 * that value.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.inet.ITransferBCARequestHandler;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.xml.GameFormat;
import com.example.xml.ResponseReader;
import com.example.xml.TransferBCARequest;
import com.example.xml.TransferBCAResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DepositWithdrawActivity extends Activity{
	private EditText withdrawPasswordText,	 //password
			     withdrawAmountText, 	 //amount
			     nomorRekeningText,		 //nomor rekening
			     keteranganText,		 //textarea logging dialog
			     lastSaldoText;			 //saldo skang
	private Button submitWithdrawBtn;
	/**
	 * Raw text copied on each submit tap; sendRequest and continueRequest read these rather than
	 * the views.
	 */
	private String withdrawPasswordValue, withdrawAmountValue;
	private ResponseReader m_responseReader = new ResponseReader();
	private ActivityManager activityManager = new ActivityManager();
	private ITransferBCARequestHandler m_requestHandler;
	private TransferBCAResponse response;
	/**
	 * Balance that each requested amount is checked against; it is replaced by the server's final
	 * balance after a successful transfer.
	 */
	private long m_saldo;
	/**
	 * Time-of-day format used as the prefix of every log line.
	 */
	private DateFormat m_dateFormat = new SimpleDateFormat("HH:mm:ss");
			
			
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deposit_withdraw_view);
			
		setTransferBCARequestHandler();
		TangkasClient2.currentContext = this;
				
		//get references UI component
		nomorRekeningText = (EditText)findViewById(R.id.nomorRekeningText);
		withdrawPasswordText = (EditText)findViewById(R.id.withdrawPasswordText);
		withdrawAmountText = (EditText)findViewById(R.id.withdrawAmountText);
		keteranganText = (EditText)findViewById(R.id.keteranganText);
		lastSaldoText = (EditText)findViewById(R.id.lastSaldoText);
				
		//set textarea logging to not editable
		keteranganText.setKeyListener(null);
		
		//button withdraw
		submitWithdrawBtn = (Button)findViewById(R.id.submitWithdrawBtn);
				
		//initialize variable value
		m_saldo = activityManager.getLastSaldo();
					
		//set value
		nomorRekeningText.setText(activityManager.getAccountNumber());
		lastSaldoText.setText(String.valueOf(m_saldo));
				
		//set button listener
		submitWithdrawBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				//get data to be sent
				withdrawPasswordValue = withdrawPasswordText.getText().toString();
				withdrawAmountValue = withdrawAmountText.getText().toString();
					
				Log.d("DepositWithdraw",withdrawAmountValue);
										
				//send request
				sendRequest();	
			}
		});

		ImageButton ib = (ImageButton) findViewById(R.id.backButton);
		ib.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});
	}
		
	public void setTransferBCARequestHandler()
	{
		m_requestHandler = 
			RequestHandlerProvider.getTransferBCARequestHandler();
	}
		
	/**
	 * Checks run in a fixed order: parse, empty password, non-positive amount, amount over
	 * m_saldo, then not a multiple of 1000. The first failure shows its dialog and returns. For
	 * example, with m_saldo 10000, 2500 fails only the last check, 12000 fails the balance check,
	 * and 3000 passes all and reaches the confirmation dialog. Nothing is sent until the user
	 * answers Yes.
	 */
	public void sendRequest()
	{
		int jumlahTransfer;
				
				
		//try catch , check jumlah transfer ada atau tidak
		try
		{
			// trim lets surrounding spaces through, but grouped input like "1.000" or a value past
			// the int range throws and is reported as invalid.
			jumlahTransfer = Integer.parseInt(withdrawAmountValue.trim());
			Log.d("DepositWithdraw",""+jumlahTransfer);
		}
		catch (NumberFormatException nfe)
		{					
			showAlertDialog(DepositWithdrawActivity.this, 
					"Error", 
				   "Jumlah transfer tidak valid", 
				    false);
				return;
		}
				
		//check the Password
		if (withdrawPasswordValue == null || withdrawPasswordValue.isEmpty())
		{
			showAlertDialog(DepositWithdrawActivity.this, 
					"Error",
					"Password tidak boleh kosong",
					false);
					return;	
		}
				
		//check if the jumlah transfer is less than or equal to 0
		if (jumlahTransfer <= 0)
		{
			Log.d("DepositWithdraw","cek jumlah transfer");
			showAlertDialog(DepositWithdrawActivity.this, 
							"Error", 
							"Jumlah transfer harus lebih besar dari nol", 
		    		false);
		    		return;	
		}
				
		//check if the jumlah transfer > m_saldo
		Log.d("DepositWithdraw","cek saldo");
		if (jumlahTransfer > m_saldo)
		{
			 showAlertDialog(DepositWithdrawActivity.this, 
					 		 "Error", 
							 "Jumlah transfer melebihi saldo", 
							 false);
			 return;
		}
				
		if (jumlahTransfer % 1000 != 0)
		{
			showAlertDialog(DepositWithdrawActivity.this, 
							"Error", 
						   "Jumlah transfer harus nominal 1000", 
						   false);
			return;
		}
		
		String confirmMsg = 
			   String.format("Anda yakin ingin melakukan transfer BCA sebesar %d ?",
						     jumlahTransfer );
		// Copied to a final local so the Yes listener can capture it.
		final int tempTotalTransfer = jumlahTransfer;
		new AlertDialog.Builder(this)
	    .setIcon( android.R.drawable.ic_dialog_alert )
	    .setTitle("Konfirmasi")
	    .setMessage( confirmMsg )
	    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
	    {
	        @Override
	        public void onClick( DialogInterface dialog, int which )
	        {
	        	continueRequest(tempTotalTransfer);
	        }})
	    .setNegativeButton("No", null )
	    .show();
	}
		
	/**
	 * Runs on the UI thread from the Yes button. It builds the request with the typed password and
	 * the stored user, contact and account values. It then disables the submit button so no second
	 * transfer starts while this one is pending, clears the amount and logs the start using the
	 * request's own timestamp.
	 */
	private void continueRequest(int jumlahTransfer)
	{
		final TransferBCARequest request = new TransferBCARequest();
		request.setUserName(activityManager.getUsername());
		request.setPassword(withdrawPasswordValue);
		request.setContactName(activityManager.getContactName());
		request.setNomorAccount(activityManager.getAccountNumber());
		request.setJumlah(jumlahTransfer);
		request.setWaktu(Calendar.getInstance());
				
		submitWithdrawBtn.setEnabled(false);
		submitWithdrawBtn.setClickable(false);
				
		withdrawAmountText.setText(""); //reset jumlah transfernya
				
		String msg = String.format("[%s] Transfer sebesar %d sedang dilakukan...\n",
					 m_dateFormat.format(request.getWaktu().getTime()),
					 jumlahTransfer);
		keteranganText.append(msg);
				
		Thread sendThread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					// When the send does not throw, the button stays disabled until
					// handleTransferBCAResponse re-enables it.
					m_requestHandler.sendTransferBCA(request, handler);
				}
				catch(Exception e)
				{
					Log.d("continueRequest","error request");
					//views may only be touched on the UI thread
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							keteranganText.append(
									String.format("[%s] Transfer BCA GAGAL dilakukan!!!\n",
									m_dateFormat.format(request.getWaktu().getTime()) ));
							submitWithdrawBtn.setEnabled(true); //aktifkan kembali tombol
							submitWithdrawBtn.setClickable(true); //jadi bisa klik lagi request
						}
					});
	            }
	        }
	    };
	    sendThread.start();
	}
		
	/**
	 * Created with the activity on the UI thread, so handleMessage runs there and may update
	 * views; only messages carrying the handleTransferBCAResponse string are acted on.
	 */
	public Handler handler = new Handler()
	{
	    @Override
	    public void handleMessage(Message msg)
	   	{
	    	if(msg.getData().getString("handleTransferBCAResponse")!=null)
				handleTransferBCAResponse(
						msg.getData().getString("handleTransferBCAResponse"));
		}
	};
		
	/**
	 * Log lines use the time from the response, not from the request. STATUS_FORBIDDEN logs a
	 * failure line plus the server message. STATUS_OK logs the message and the start and end
	 * balances. Any other status only re-enables the button.
	 */
	public void handleTransferBCAResponse(String messages)
	{
		response = m_responseReader.readTransferBCA(messages.getBytes());
		// Any reply ends the request in flight, so another transfer may be started.
		submitWithdrawBtn.setEnabled(true);
		submitWithdrawBtn.setClickable(true);
				
		if(response == null)
		{
			keteranganText.append("Tidak ada pesan mengenai process transfer BCA\n");
		   	return;
		}
				
		int status = response.getStatus();
		String fmtWaktu = 
			   m_dateFormat.format(response.getWaktu().getTime());
				
		if( status == GameFormat.STATUS_FORBIDDEN ) //transfer BCA gagal
		{
			keteranganText.append(String.format("[%s] Transfer BCA gagal dilakukan\n", fmtWaktu));
			keteranganText.append(String.format("[%s] %s\n\n", fmtWaktu, response.getMessage()) );				
		}
		else if( status == GameFormat.STATUS_OK ) //transfer BCA sukses
		{
			keteranganText.append(String.format("[%s] %s\n", fmtWaktu, response.getMessage() ));
			keteranganText.append(String.format("[%s] Saldo awal = %d, Saldo akhir = %d\n\n", fmtWaktu, 
					response.getSaldoAwal(), response.getSaldoAkhir()));
			// The next transfer is checked against the new balance.
			m_saldo = response.getSaldoAkhir();
			lastSaldoText.setText(String.valueOf(response.getSaldoAkhir()));
		}
	}
	
	/**
	 * Works as in the confirmation screen: true replaces the plain OK with one that finishes the
	 * activity. Every call in this class passes false.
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
