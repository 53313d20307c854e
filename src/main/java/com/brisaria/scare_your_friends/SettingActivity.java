/*
 * Hub screen that is reached from StartActivity. The tap, time, sound and image buttons open the
 * matching picker screens, each of which writes its choice into a static field. The start button
 * launches HauntedService and closes this screen. The ad SDKs are initialised in onCreate, and
 * onResume requests an interstitial, so one is asked for on first display and again whenever a
 * picker closes and this screen returns. The static instance field lets TapCrackActivity finish
 * this screen when the tap flow reaches it.
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.alrarel.service.HauntedService;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SettingActivity extends Activity implements View.OnClickListener{

	Button sound, tap, time, chooseImage, SeeGhost;
	TextView setting;
	Typeface typeface;
	StartAppAd startAppAd = new StartAppAd(this);
	// Kept so TapCrackActivity can close this screen
	public static Activity instance;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);
		setContentView(R.layout.activity_setting); 
		// TapCrackActivity finishes this screen through instance, so it must be set before any picker
		// can lead there.
		instance = this;
		initViews();
	}
	
	public void initViews(){
		tap = (Button) findViewById(R.id.button_tap);
		time = (Button) findViewById(R.id.button_time);
		sound = (Button) findViewById(R.id.button_sound);
		chooseImage = (Button) findViewById(R.id.button_chooseImage);
		setting = (TextView) findViewById(R.id.textView_setting);
		SeeGhost = (Button) findViewById(R.id.button_start);
		
		typeface = Typeface.createFromAsset(getAssets() , "evanescent.ttf");
		
		tap.setTypeface(typeface);
		time.setTypeface(typeface);
		sound.setTypeface(typeface);
		chooseImage.setTypeface(typeface);
		setting.setTypeface(typeface);
		SeeGhost.setTypeface(typeface);
		
		tap. setOnClickListener(this);
		time. setOnClickListener(this);
		sound. setOnClickListener(this);
		chooseImage. setOnClickListener(this);
		SeeGhost. setOnClickListener(this);
	}
	
	/**
	 * No-argument overload that builds an explicit Intent for HauntedService with the application
	 * context and hands it to Context.startService. Only the start button calls it.
	 */
	private void startService() {

		Log.i("tag", "startshakeService ");
		Intent service = new Intent(getApplicationContext(),
				HauntedService.class);
		startService(service);

	}
	
	@Override
	protected void onResume(){
		super.onResume();
    	// Runs on first display and again each time a picker finishes and this screen comes back
    	// to the front.
    	MobileCore.showInterstitial(this, null);
	}
	@Override
	public void onClick(View v) {
		// These are separate if checks rather than else-if, but v equals at most one of the
		// buttons, so one branch runs per click. Each picker branch calls showAd and then loadAd
		// after launching its screen.
		if(v == tap){
			Intent intent = new Intent(this, TapActivity.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
		}
		if(v == time){
			Intent intent = new Intent(this, TimeActivity.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
		}
		if(v == sound){
			Intent intent = new Intent(this, SoundActivity.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
		}
		if(v == chooseImage){
			Intent intent = new Intent(this, ChooseImageActivity.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
		}
		// Starts the background service, then closes settings. StartActivity finished itself when
		// it opened this screen, so this path leaves no screen of this app open.
		if(v == SeeGhost){
			startService();
			finish();
		}
	}
}
