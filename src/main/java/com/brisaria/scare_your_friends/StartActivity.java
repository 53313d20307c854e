/*
 * Launch screen. onCreate initialises the ad SDKs, shows a splash ad, and picks a random ghost
 * drawable as the default for ChooseImageActivity.ghostImage before wiring the views. The start
 * button opens SettingActivity and finishes this screen, so going back from settings does not
 * return here. The share button calls showAd and loadAd, then opens a system chooser with a
 * plain-text invitation. onResume and onPause forward lifecycle calls to the ad object, and
 * onResume also asks for the sticky ad once it is ready.
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ironsource.mobilcore.MobileCore;
import com.alrarel.manager.CachingManager;
import com.alrarel.util.AppConstants;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.util.Random;

public class StartActivity extends Activity implements View.OnClickListener{

	Button start, share;
	StartAppAd startAppAd = new StartAppAd(this);
	
	Typeface typeface;
	Banner banner;
	int[] ghostArray = { R.drawable.ghost_1_image,
			R.drawable.ghost_2_image, R.drawable.ghost_3_image,
			R.drawable.ghost_4_image, R.drawable.ghost_5_image,
			R.drawable.ghost_6_image, R.drawable.ghost_7_image };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		super.onCreate(savedInstanceState);
		CachingManager.setApplicationContext(getApplicationContext());
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL,
                MobileCore.AD_UNITS.STICKEEZ);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);
		setContentView(R.layout.activity_start);
	
		// *************** SELECTING DEFAULT IMAGE ****************//
		Random rand = new Random();
		// nextInt(ghostArray.length) returns 0 to 6, so the default is any entry of ghostArray.
		// ChooseImageActivity overwrites it if the user picks an image.
		int imageIndex = rand.nextInt(ghostArray.length);
		// This runs on every onCreate, so when the activity is recreated (for example on rotation,
		// by default) an earlier pick is replaced by a new random one.
		ChooseImageActivity.ghostImage = ghostArray[imageIndex];

		initViews();
	}

	public void initViews() {

		start = (Button) findViewById(R.id.button_start);
		banner = (Banner) findViewById(R.id.startAppBanner2);
		share = (Button) findViewById(R.id.button_share);
		typeface = Typeface.createFromAsset(getAssets(), "evanescent.ttf");
		start.setTypeface(typeface);
		share.setTypeface(typeface);

		start.setOnClickListener(this);
		share.setOnClickListener(this);
		
		// Requested once while the views are set up; onResume asks again through
		// AppConstants.showStickeezWhenReady.
		MobileCore.showStickee(this);


	}

	
	
	public void shareApp() {

		// Any exception from the ad calls, the intent setup or the chooser is caught and ignored,
		// and the user stays on this screen.
		try {
			startAppAd.showAd();
			startAppAd.loadAd();
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.app_name));

			// The body begins with a newline and ends with the store link followed by a newline;
			// the subject is the app name from resources.
			String message = "\nHave you tried this cool Ghost Camera application? Get it for FREE!\n\n";

			message = message
					+ "https://play.google.com/store/apps/details?id=com.alrarel.haunted_screen"
					+ "\n";
			i.putExtra(Intent.EXTRA_TEXT, message);

			// createChooser makes the system show the app picker on every share instead of reusing
			// a default app.
			startActivity(Intent.createChooser(i, "complete action using"));
		} catch (Exception e) {
		}

}
	
	
	
	@Override
	public void onClick(View v) {
		// Separate checks, but a click matches at most one of the two buttons.
		if (v == start) {
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			finish();
			
		}
		
		if(v== share){
			shareApp();
		}
		
	
	}

	/**
	 * Forwards the resume to the interstitial object and asks for the sticky ad; onPause forwards
	 * the matching pause.
	 */
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
        AppConstants.showStickeezWhenReady(this);
	}

	protected void onPause() { 
		super.onPause();
		startAppAd.onPause();
	}
	@Override
	public void onBackPressed() {
	  super.onBackPressed();
	}
}
