/*
 * Shows a titled list dialog whose items come from R.array.menu_array. Tapping an item opens the
 * table, settings or others screen, or a help or about-us dialog, chosen by the item's position.
 * The order of entries in menu_array must therefore match cases 0 to 4 in the click listener, and
 * any other position only logs.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;

public class MainDialogFragment extends DialogFragment {
	private FragmentActivity mActivity;
	private Context mContext = getActivity();
	@Override 
	 public Dialog onCreateDialog(Bundle savedInstanceState) {
	  // Use the Builder class for convenient dialog construction
	  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());	  
	  builder.setTitle(R.string.dialog_title);
	  builder.setItems(R.array.menu_array, new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		        // The 'which' argument contains the index position
		        // of the selected item
		    	switch (which) {
				case 0:
					Intent screen = new Intent(getActivity(), TableActivity.class);
					startActivity(screen);
					break;
				case 1:
					Intent settingScreen = new Intent(getActivity(), SettingActivity.class);
					startActivity(settingScreen);			
					break;
				case 2:
					Intent othersScreen = new Intent(getActivity(), OthersMainActivity.class);
					startActivity(othersScreen);
					break;
				case 3:
					AlertDialog.Builder helpBuilder = new AlertDialog.Builder(getActivity());					
					helpBuilder.setTitle(R.string.dialog_help);
					// This dialog is never shown; it only lends its LayoutInflater for the help
					// layout, and helpBuilder.show() builds and shows a new dialog with that view.
					AlertDialog helpAlert = helpBuilder.create();
					LayoutInflater li = helpAlert.getLayoutInflater();
					
					helpBuilder.setView(li.inflate(R.layout.helpdialog_view, null));
					
					helpBuilder.show();
					break;
				case 4:
					AlertDialog.Builder aboutUsBuilder = new AlertDialog.Builder(getActivity());					
					aboutUsBuilder.setTitle(R.string.about_us);
					aboutUsBuilder.setMessage(R.string.about_us_content);					
					aboutUsBuilder.show();
					break;
				default:
					break;
				}
		    	
		    	
		    	Log.d("dialog", String.valueOf(which));
		    }
		});
	  // Create the AlertDialog object and return it
	  return builder.create();
	 }
	@Override 
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // The cast requires the host activity to be a FragmentActivity.
	    mActivity = (FragmentActivity)activity;
	    mContext = getActivity();
	}
	/**
	 * Starts the table screen, building the intent from the caller's context rather than the
	 * fragment's activity.
	 */
	public void openActivity(Context contextMain) {
		Intent screen = new Intent(contextMain, TableActivity.class);
		startActivity(screen);
	}
	
}
