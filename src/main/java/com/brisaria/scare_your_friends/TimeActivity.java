/*
 * Picker for a delay in milliseconds. Each of the five buttons stores its value in the static
 * time_click field and closes the screen. The choices are 15000, 20000, 30000, 40000 and 45000 ms
 * (15 to 45 seconds).
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class TimeActivity extends Activity implements View.OnClickListener {
	TextView choose_time;
	Typeface typeface;
	Button time_1, time_2, time_3, time_4,time_5;
	/**
	 * Value is in milliseconds: 15000 is 15 s, the same as button 1.
	 */
	public static int time_click = 15000;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time);
		initViews();
	}
	public void initViews(){
		choose_time = (TextView) findViewById(R.id.textView_setting);
		typeface = Typeface.createFromAsset(getAssets() , "evanescent.ttf");
		
		time_1 = (Button) findViewById(R.id.button_time_1);
		time_2 = (Button) findViewById(R.id.button_time_2);
		time_3 = (Button) findViewById(R.id.button_time_3);
		time_4 = (Button) findViewById(R.id.button_time_4);
		time_5 = (Button) findViewById(R.id.button_time_5);
		
		
		time_1.setTypeface(typeface);
		time_2.setTypeface(typeface);
		time_3.setTypeface(typeface);
		time_4.setTypeface(typeface);
		time_5.setTypeface(typeface);
		choose_time.setTypeface(typeface);
		
		time_1. setOnClickListener(this);
		time_2. setOnClickListener(this);
		time_3. setOnClickListener(this);
		time_4. setOnClickListener(this);
		time_5. setOnClickListener(this);

	}
	@Override
	public void onClick(View v) {
		// These are separate if blocks, but v matches at most one button, so each click writes one
		// value. For example, time_4 writes 40000 (40 s) and finishes the screen.
		if(v == time_1){
			time_click = 15000;
			finish();
		}
		if(v == time_2){
			time_click = 20000;
			finish();
		}
		if(v == time_3){
			time_click = 30000;
			finish();
		}
		if(v == time_4){
			time_click = 40000;
			finish();
		}
		if(v == time_5){
			time_click = 45000;
			finish();
		}

	}
}
