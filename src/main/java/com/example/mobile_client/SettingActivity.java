/*
 * Settings screen with four radio groups (chat, image, sound, card speed). Each group saves the
 * view id of its checked button in the "answers" preferences under its own key whenever the choice
 * changes. onCreate wires the listeners first and then loadRadioPreferences checks the saved
 * buttons again. Because the listeners are already in place, each restored check fires its
 * listener and rewrites the same id.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.inet.TangkasClient2;

public class SettingActivity extends Activity {
	private RadioGroup chatRadioGroup;
	private RadioButton automaticRadio;
	private RadioButton manualRadio;
	private RadioGroup imageRadioGroup;
	private RadioGroup soundRadioGroup;
	private RadioButton playSoundRadio;
	private RadioButton noSoundRadio;
	private RadioGroup cardSpeedRadioGroup;
	private RadioButton sportRadio;
	private RadioButton moderateRadio;
	private RadioButton cardRadio;
	private RadioButton fastRadio;
	private RadioButton slowRadio;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_view);
        // Takes over TangkasClient2's current context from the menu while settings are open.
        TangkasClient2.currentContext = this;
        ImageButton ib = (ImageButton)findViewById(R.id.backButton);
        ib.setOnClickListener(new View.OnClickListener() {

			    @Override
			    public void onClick(View v)
			    {
			    	finish();
			    }
		});
        
        chatRadioGroup = (RadioGroup)findViewById(R.id.chatRadioGroup);
        chatRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	// checkedId is -1 when the group is cleared, and that -1 is stored as it is.
            	savePreferences(checkedId,"chatRadioCheck");
            }
        });
        
        imageRadioGroup = (RadioGroup)findViewById(R.id.imageRadioGroup);
        imageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	savePreferences(checkedId,"imageRadioCheck");
            }
        });
        
        soundRadioGroup = (RadioGroup)findViewById(R.id.soundRadioGroup);
        soundRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	savePreferences(checkedId,"soundRadioCheck");
            }
        });
        
        cardSpeedRadioGroup = (RadioGroup)findViewById(R.id.cardSpeedRadioGroup);
        cardSpeedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	savePreferences(checkedId,"cardSpeedRadioCheck");
            }
        });
        
        
        
        loadRadioPreferences();
	}

	
	private void savePreferences(int radioid, String checkRadio) {
		SharedPreferences sharedPreferences = getSharedPreferences("answers", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(checkRadio, radioid);
		Log.d("SETTING", ""+radioid);
		// commit writes the value before returning, so a later loadRadioPreferences sees it.
		editor.commit(); 
	}
	
	/**
	 * Each key defaults to 0 when absent, and only values above 0 are looked up, so a missing key
	 * or a stored -1 leaves the group as the layout set it.
	 */
	private void loadRadioPreferences() {
		SharedPreferences sharedPreferences = getSharedPreferences("answers", Context.MODE_PRIVATE);
		RadioButton rbtn;
		int radioId = sharedPreferences.getInt("chatRadioCheck", 0);
		if (radioId > 0) {
		   // The lookup searches only inside this group, so an id belonging to another group's
		   // button finds nothing here.
		   rbtn = (RadioButton) chatRadioGroup.findViewById(radioId);
		   // an id saved by a build with other view ids finds no button here
		   if (rbtn != null) rbtn.setChecked(true);
		}
		radioId = sharedPreferences.getInt("imageRadioCheck", 0);
		if (radioId > 0) {
		   rbtn = (RadioButton) imageRadioGroup.findViewById(radioId);
		   if (rbtn != null) rbtn.setChecked(true);
		}
		
		radioId = sharedPreferences.getInt("soundRadioCheck", 0);
		if (radioId > 0) {
		   rbtn = (RadioButton) soundRadioGroup.findViewById(radioId);
		   if (rbtn != null) rbtn.setChecked(true);
		}
		
		radioId = sharedPreferences.getInt("cardSpeedRadioCheck", 0);
		if (radioId > 0) {
		   rbtn = (RadioButton) cardSpeedRadioGroup.findViewById(radioId);
		   if (rbtn != null) rbtn.setChecked(true);
		}
	}
	
}
