/*
 * Runs the screen where the logged-in player sends deposit balance to another player. A submit
 * click copies the form fields, sendRequest validates them and asks for confirmation, and
 * continueRequest builds a TransferDepositRequest and passes it to the request handler on a
 * background thread. The reply comes back later as a string inside a Message to handler, which
 * parses it, appends a timestamped log to the read-only status box and updates the shown balance.
 * The submit button is disabled while a request is in flight and re-enabled on any reply or on a
 * send exception.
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

import com.example.inet.ITransferDepositAntarPemainRequestHandler;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.xml.GameFormat;
import com.example.xml.ResponseReader;
import com.example.xml.TransferDepositRequest;
import com.example.xml.TransferDepositResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TransferAntarTemanActivity  extends Activity {
    private ITransferDepositAntarPemainRequestHandler m_requestHandler;
    private ResponseReader m_responseReader = new ResponseReader();
    private TransferDepositResponse response;
    /**
     * Same-package helper that supplies the logged-in username and the cached last balance; the
     * balance is written back to it after a successful transfer.
     */
    private ActivityManager activityManager = new ActivityManager();
    /**
     * Log timestamps use 24-hour time, e.g. 14:05:09; every use here runs on the UI thread.
     */
    private DateFormat m_dateFormat = new SimpleDateFormat("HH:mm:ss");

    private Button submitTransfer;
    private EditText nicknamePengirim;
    private EditText nicknamePenerima;
    private EditText jumlahTransfer;
    private EditText transferPassword;
    private EditText lastSaldo;
    private EditText keteranganTransfer;

    /**
     * Snapshots of the form taken at click time; sendRequest and continueRequest read these rather
     * than the views, so edits made while the confirmation dialog is open do not change the
     * request.
     */
    private String nicknamePengirimValue;
    private String nicknamePenerimaValue;
    private String transferAmountValue;
    private String passwordValue;

    /**
     * Built while the activity is constructed on the main thread, so handleMessage and the reply
     * handler run where views may be touched. Only messages whose data bundle carries a string
     * under this key are acted on; any other message is ignored.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if(msg.getData().getString("handleTransferDepositAntarPemainResponse") != null)
                handleTransferDepositAntarPemainResponse(msg.getData().getString("handleTransferDepositAntarPemainResponse"));
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_teman_view);
        TangkasClient2.currentContext = this;
        // Fetched before any click can reach sendRequest, because continueRequest relies on
        // m_requestHandler being set.
        setTransferDepositAntarPemainRequestHandler();

        nicknamePengirim = (EditText) findViewById(R.id.nicknamePengirimText);
        transferPassword = (EditText) findViewById(R.id.transferPasswordText);
        nicknamePenerima = (EditText) findViewById(R.id.nicknamePenerimaText);
        jumlahTransfer = (EditText) findViewById(R.id.jumlahTransferText);
        keteranganTransfer = (EditText) findViewById(R.id.keteranganTransferText);
        lastSaldo = (EditText) findViewById(R.id.lastSaldoText);
        keteranganTransfer.setKeyListener(null);            // to preventing the edittext for writing the text

        submitTransfer = (Button) findViewById(R.id.submitTransferBtn);

        // Prefilled from the session; the request itself takes the sender from activityManager,
        // not from this field.
        nicknamePengirim.setText(activityManager.getUsername());
        lastSaldo.setText(""+activityManager.getLastSaldo());

        submitTransfer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nicknamePengirimValue = nicknamePengirim.getText().toString();
                nicknamePenerimaValue = nicknamePenerima.getText().toString();
                transferAmountValue = jumlahTransfer.getText().toString();
                passwordValue = transferPassword.getText().toString();
                sendRequest();
            }
        });

        //Back event
        ImageButton backButton = (ImageButton) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    public void setTransferDepositAntarPemainRequestHandler(){
        m_requestHandler = RequestHandlerProvider.getTransferDepositAntarPemainRequestHandler();
    }

    /**
     * Checks the snapshot in a fixed order and shows only the first failure as an error dialog:
     * empty password, empty recipient after trimming, recipient equal to the sender, non-numeric
     * amount, amount not above zero, amount not a multiple of 500. Only when all pass does it show
     * a Yes/No confirmation; Yes calls continueRequest, and No just closes the dialog.
     */
    public void sendRequest(){
        String penerima = nicknamePenerimaValue.trim();

        // The password is not trimmed, so one made only of spaces passes this check.
        if(passwordValue == null || passwordValue.equals("")) {
            showAlertDialog(this,"Error","Password tidak boleh kosong",false);
            return;
        }

        if(penerima == null || penerima.equals("")) {
            showAlertDialog(this,"Error","Nama penerima tidak boleh kosong",false);
            return;
        }

        // Compared with the session username, ignoring case; for example recipient "Budi" is
        // refused when logged in as "budi".
        if(penerima.equalsIgnoreCase(activityManager.getUsername())) {
            showAlertDialog(this,"Error","Nama penerima tidak boleh sama dengan nama pengirim",false);
            return;
        }

        // This local shadows the jumlahTransfer EditText field for the rest of this method.
        int jumlahTransfer = 0;
        try {
            // Values beyond int range, such as 3000000000, throw NumberFormatException and get the
            // same invalid-amount dialog as non-digit input.
            jumlahTransfer = Integer.parseInt(transferAmountValue.trim());
        } catch (NumberFormatException ex) {
            showAlertDialog(this,"Error","Jumlah transfer tidak valid",false);
            return;
        }
        if(jumlahTransfer <= 0) {
            showAlertDialog(this,"Error","Jumlah transfer harus lebih besar dari nol",false);
            return;
        }
        // Example: 1500 % 500 is 0 and passes; 1200 % 500 is 200 and is rejected.
        if(jumlahTransfer % 500 != 0) {
            showAlertDialog(this, "Error", "Jumlah transfer harus nominal 500", false);
            return;
        }

        // confirm with dialog
        String confirmMsg = String.format("Anda yakin ingin melakukan transfer sebesar %d ke %s?", jumlahTransfer, penerima);
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Konfirmasi")
                .setMessage(confirmMsg)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        continueRequest();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Runs only after confirmation, so re-parsing the amount is safe: sendRequest already proved
     * it parses to a positive multiple of 500. Submit is disabled and the amount box cleared
     * before sending, so a second tap cannot start another transfer while this one is pending, and
     * a pending line stamped with the local time is logged.
     */
    private void continueRequest() {
        TransferDepositRequest request = new TransferDepositRequest();
        request.setUserName(activityManager.getUsername());
        request.setPassword(passwordValue);
        request.setDestUserName(nicknamePenerimaValue.trim());
        request.setJumlahTransfer(Integer.parseInt(transferAmountValue.trim()));

        submitTransfer.setEnabled(false);
        jumlahTransfer.setText("");
        Calendar waktu = Calendar.getInstance();
        String msg = String.format("[%s] Transfer dari %s ke %s sebesar %d sedang dilakukan...\n",
                m_dateFormat.format(waktu.getTime()), request.getUserName(), request.getDestUserName(), request.getJumlahTransfer());
        keteranganTransfer.append(msg);

        // The network call runs on a new thread so it does not block the UI; request and waktu are
        // captured from the enclosing method.
        Thread sendThread = new Thread() {
            public void run() {
                try {
                    Log.d("sendingtransfer", ""+request.getJumlahTransfer());
                    m_requestHandler.sendTransferDepositAntarPemain(request, handler);
                } catch (Exception ex) {
                    Log.d("sendingtransfer", String.valueOf(ex.getMessage()));
                    // views may only be touched on the UI thread
                    runOnUiThread(new Runnable() {
                        public void run() {
                            keteranganTransfer.append(String.format("[%s] Transfer deposit GAGAL dilakukan!!!\n", m_dateFormat.format(waktu.getTime())));
                            submitTransfer.setEnabled(true);
                        }
                    });
                }

            }
        };
        sendThread.start();
    }

    /**
     * Parses the raw reply text through its default-charset bytes. A FORBIDDEN status logs the
     * failed transfer and the server's message. OK logs the sender's balances before and after,
     * plus the recipient, then stores the sender's final balance. Any other status only re-enables
     * submit.
     */
    public void handleTransferDepositAntarPemainResponse(String messages){
        response = m_responseReader.readTransferDeposit(messages.getBytes());
        // Any reply ends the request in flight, so another transfer may be started.
        submitTransfer.setEnabled(true);
        if (response == null)
        {
            keteranganTransfer.append("Tidak ada pesan mengenai process transfer deposit\n");
            return;
        }
        int status = response.getStatus();
        // Reply lines are stamped with the time carried in the response, not the local clock used
        // for the pending line.
        String fmtWaktu = m_dateFormat.format(response.getWaktu().getTime());
        if (status == GameFormat.STATUS_FORBIDDEN) {
            keteranganTransfer.append(String.format("[%s] GAGAL : Tansfer deposit dari %s ke %s sebesar %d\n",
                    fmtWaktu, response.getSourceUserName(), response.getDestUserName(), response.getJumlahTransfer()));
            keteranganTransfer.append(String.format("[%s] %s\n\n", fmtWaktu, response.getMessage()));
        } else if (status == GameFormat.STATUS_OK) {
            keteranganTransfer.append(String.format("[%s] BERHASIL : Transfer deposit dari %s ke %s sebesar %d\n",
                    fmtWaktu, response.getSourceUserName(), response.getDestUserName(), response.getJumlahTransfer()));
            keteranganTransfer.append(String.format("[%s] Pengirim : %s, saldo awal = %d, jumlah transfer = %d, saldo akhir = %d\n",
                    fmtWaktu, response.getSourceUserName(), response.getSourceSaldoAwal(), response.getJumlahTransfer(), response.getSourceSaldoAkhir()));
            keteranganTransfer.append(String.format("[%s] Penerima : %s\n\n",
                    fmtWaktu, response.getDestUserName()));

            // Keeps the displayed balance and activityManager's cached value in step.
            lastSaldo.setText(String.valueOf(response.getSourceSaldoAkhir()));
            activityManager.setLastSaldo(response.getSourceSaldoAkhir());
        }
    }

    /**
     * Shows a one-button dialog. When status is true, the second setPositiveButton replaces the
     * first, so OK also finishes the activity; when false, OK only dismisses it. Every call in
     * this class passes false.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        if (status)
        {
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    finish();
                }
            });
        }

        alertDialog.show();
    }
}
