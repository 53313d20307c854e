/*
 * Picker for the reveal sound. Each of the four buttons stores a raw audio resource id in the
 * static sound_selected field and closes the screen. TapCrackActivity plays that id when the ghost
 * appears.
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;

public class SoundActivity extends Activity implements View.OnClickListener{

	TextView choose_sound;
	Typeface typeface;
	Button sound_1, sound_2, sound_3, sound_4;
	/**
	 * Starts at found_ghost, the same value as button 1, so choosing button 1 behaves exactly like
	 * never opening this picker.
	 */
	static int sound_selected = R.raw.found_ghost;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	// The ad SDK is initialised here before super.onCreate, as StartActivity also does.
    	MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);  

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sound);
		initViews();
	}
	public void initViews(){
		choose_sound = (TextView) findViewById(R.id.textView_setting);
		typeface = Typeface.createFromAsset(getAssets() , "evanescent.ttf");
		
		sound_1 = (Button) findViewById(R.id.button_1);
		sound_2 = (Button) findViewById(R.id.button_2);
		sound_3 = (Button) findViewById(R.id.button_3);
		sound_4 = (Button) findViewById(R.id.button_4);
		 
		sound_1.setTypeface(typeface);
		sound_2.setTypeface(typeface);
		sound_3.setTypeface(typeface);
		sound_4.setTypeface(typeface);
		choose_sound.setTypeface(typeface);
	
		sound_1. setOnClickListener(this);
		sound_2. setOnClickListener(this);
		sound_3. setOnClickListener(this);
		sound_4. setOnClickListener(this);

	}
	@Override
	public void onClick(View v) {
		// For example, button_3 stores haunted2 and closes the screen. An unknown id leaves the
		// stored value unchanged and keeps the screen open.
		switch (v.getId()) {
		case R.id.button_1:
			sound_selected = R.raw.found_ghost;
			finish();
			break;
		case R.id.button_2:
			sound_selected = R.raw.haunted1;
			finish();
			break;
		case R.id.button_3:
			sound_selected = R.raw.haunted2;
			finish();
			break;
		case R.id.button_4:
			sound_selected = R.raw.haunted3;
			finish();
			break;

		default:
			break;
		}
	}
}
