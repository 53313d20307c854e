/*
 * Picker for how many taps reveal the ghost. Each of the four buttons writes no_of_taps, opens
 * TapCrackActivity and finishes this screen, so pressing back from the tap screen skips this
 * picker. TapCrackActivity compares its own tap counter against this value.
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TapActivity extends Activity implements View.OnClickListener {

	MediaPlayer mp;
	Button tap_1, tap_2, tap_3, tap_4;
	Typeface typeface;
	/**
	 * Static so TapCrackActivity can read it without intent extras. It stays 3 until a button
	 * writes it.
	 */
	public static int no_of_taps = 3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tap);
		initViews();
	}

	public void initViews() {
		typeface = Typeface.createFromAsset(getAssets(), "evanescent.ttf");

		tap_1 = (Button) findViewById(R.id.button_tap_1);
		tap_2 = (Button) findViewById(R.id.button_tap_2);
		tap_3 = (Button) findViewById(R.id.button_tap_3);
		tap_4 = (Button) findViewById(R.id.button_tap_4);
		tap_1.setTypeface(typeface);
		tap_2.setTypeface(typeface);
		tap_3.setTypeface(typeface);
		tap_4.setTypeface(typeface);

		tap_1.setOnClickListener(this);
		tap_2.setOnClickListener(this);
		tap_3.setOnClickListener(this);
		tap_4.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Every case writes the count before startActivity, so the new screen sees the chosen
		// value.
		switch (v.getId()) {
		case R.id.button_tap_1:
			no_of_taps = 1;
			startActivity(new Intent(this, TapCrackActivity.class));
			finish();
			break;
		case R.id.button_tap_2:
			no_of_taps = 2;
			startActivity(new Intent(this, TapCrackActivity.class));
			finish();
			break;
		case R.id.button_tap_3:
			no_of_taps = 3;
			startActivity(new Intent(this, TapCrackActivity.class));
			finish();
			break;
		// The fourth button maps to 5, not 4: the offered counts are 1, 2, 3 and 5 taps.
		case R.id.button_tap_4:
			no_of_taps = 5;
			startActivity(new Intent(this, TapCrackActivity.class));
			finish();
			break;

		default:
			break;
		}
	}

}
