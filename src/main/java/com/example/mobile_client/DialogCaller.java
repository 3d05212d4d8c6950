package com.example.mobile_client;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a server notice as an OK dialog on whatever screen is current.
 */
public class DialogCaller {

	public static AlertDialog showDialog(Context context, String title, String message,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("OK", listener)
				.show();
	}
}
