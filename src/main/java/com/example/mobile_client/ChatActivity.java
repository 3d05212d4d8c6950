/*
 * The chat screen between the player and an operator. Typed text is trimmed, echoed into the
 * read-only chatBox in the user's colours, then sent as a ChatMessage on a background thread.
 * Replies come back through handler, are parsed by ChatStream, and only operator-to-player
 * messages are appended, in operator colours. All shown text builds up in one
 * SpannableStringBuilder that is set into chatBox again after each append, so the transcript lives
 * only in memory for this activity instance.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.inet.IChatRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.xml.ChatMessage;
import com.example.xml.ChatStream;
import com.example.xml.GameFormat;

import java.io.IOException;

public class ChatActivity extends Activity {
	private static final long serialVersionUID = 1L;
	private EditText operatorTextField;
	private EditText inputChatField;
	private Button submitChat;
	private EditText chatBox;
	private IChatRequestHandler m_requestHandler;
	/**
	 * One message object is reused for every send; its text and sender are overwritten just before
	 * each send thread starts.
	 */
	private ChatMessage m_chatMessage = new ChatMessage(GameFormat.TYPE_CHAT_PLAYER_TO_OPERATOR);
	private ActivityManager activityManager = new ActivityManager();
	private ChatStream m_chatStream = new ChatStream();

	/**
	 * Operator lines use a blue tag and black text, while user lines use a green tag and gray
	 * text.
	 */
	private ForegroundColorSpan m_fgTagOperator = new ForegroundColorSpan(
			Color.BLUE);
	private ForegroundColorSpan m_fgMessageOperator = new ForegroundColorSpan(
			Color.BLACK);
	private ForegroundColorSpan m_fgTagUser = new ForegroundColorSpan(Color.rgb(
			3, 131, 55));
	private ForegroundColorSpan m_fgMessageUser = new ForegroundColorSpan(
			Color.GRAY);

	/**
	 * Bound to the UI thread because it is created while the activity is built, so
	 * handleReceiveChatMessage may append to chatBox directly. Messages without the key are
	 * ignored.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.getData().getString("handleChatMessageResponse") != null) {
				handleReceiveChatMessage(msg.getData().getString(
						"handleChatMessageResponse"));
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.chat_view);

		setChatRequestHandler();

		this.chatBox = (EditText) findViewById(R.id.chatBox);
		this.operatorTextField = (EditText) findViewById(R.id.operatorTextField);
		this.inputChatField = (EditText) findViewById(R.id.inputChatField);
		this.submitChat = (Button) findViewById(R.id.submitChat);

		operatorTextField.setText("Operator");

		// A null key listener stops typing into chatBox and the operator field while still letting
		// them show text.
		chatBox.setKeyListener(null);
		operatorTextField.setKeyListener(null);

		inputChatField.requestFocus();

		TangkasClient2.currentContext = this;
		initChatMessage();

		submitChat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				handleSendMessage();
			}
		});

		ImageButton backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v1) {
				finish();
			}
		});
	}

	private void initChatMessage() {
		// The recipient is set once here. The sender is refreshed from ActivityManager on every
		// send.
		m_chatMessage.setRecipient("operator");
	}

	/**
	 * Any sender set here is replaced when handleSendMessage sets the username from
	 * ActivityManager.
	 */
	public void setUserName(String userName) {
		m_chatMessage.setSender(userName);
	}

	public void setChatRequestHandler() {
		this.m_requestHandler = RequestHandlerProvider
				.getChatRequestHandler();
	}

	private void handleSendMessage() {
		// Trimming makes whitespace-only input count as empty. The field is cleared before the
		// check, so a rejected attempt is also wiped.
		String msg = this.inputChatField.getText().toString().trim();
		this.inputChatField.setText("");

		if (msg == null || msg.equals("")) {
			showAlertDialog(ChatActivity.this, "Error",
					"Silakan isi pesan Anda", false);
			this.inputChatField.requestFocus();
			return;
		}

		m_chatMessage.setMessage(msg);
		m_chatMessage.setSender(activityManager.getUsername());

		// The echo happens before sending and stays even if the send fails; a failed send is then
		// reported in a dialog.
		appendText(m_fgTagUser, activityManager.getUsername() + ">");
		appendText(m_fgMessageUser, m_chatMessage.getMessage() + "\n");

		// The send runs off the UI thread. Either exception prints its stack trace and then shows
		// the failure dialog through runOnUiThread.
		final Thread sendThread = new Thread() {
			@Override
			public void run() {
				// views may only be touched on the UI thread
				Runnable sendFailed = new Runnable() {
					@Override
					public void run() {
						showAlertDialog(ChatActivity.this, "Error",
								"Pesan gagal dikirim, silahkan coba lagi", false);
					}
				};
				try {
					m_requestHandler
							.sendChatMessage(m_chatMessage, handler);
				} catch (IOException e) {
					e.printStackTrace();
					runOnUiThread(sendFailed);
				} catch (RequestDataException e) {
					e.printStackTrace();
					runOnUiThread(sendFailed);
				}
			}
		};
		sendThread.start();
	}

	/**
	 * Holds the whole transcript. Each append adds to it and then hands the full builder to
	 * chatBox again.
	 */
	SpannableStringBuilder builder = new SpannableStringBuilder();

	private void appendText(ForegroundColorSpan color, String text) {
		SpannableString textSpannable = new SpannableString(text);
		// The span covers only the piece being appended. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
		// spreading onto text appended after it.
		textSpannable.setSpan(color, 0, text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		builder.append(textSpannable);
		chatBox.getText().length();
		chatBox.setText(builder, TextView.BufferType.SPANNABLE);
	}

	/**
	 * The reply text is turned into bytes with the platform default charset and parsed. A reply
	 * that can't be parsed gives null and is dropped without any notice to the user.
	 */
	public void
			handleReceiveChatMessage(final String messages) {

		ChatMessage response = this.m_chatStream.readChatMessage(messages
				.getBytes());

		if (response == null) {
			return;
		}

		Log.d("handleReceiveChatMessage", response.getMessage());

		// Only operator messages are shown; any other type is logged and then dropped.
		if (response.getType() != GameFormat.TYPE_CHAT_OPERATOR_TO_PLAYER) {
			return;
		}

		appendText(m_fgTagOperator, response.getSender() + ">");
		appendText(m_fgMessageOperator, response.getMessage() + "\n");
	}

	/**
	 * The first positive button only dismisses the dialog. When status is true it is replaced by
	 * one that finishes the activity. Every call in this class passes false.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		if (status) {
			alertDialog.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							finish();
						}
					});
		}
		alertDialog.show();
	}
}
