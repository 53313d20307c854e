/*
 * Prank screen that shows a tappable image and counts taps. When the count equals
 * TapActivity.no_of_taps, it plays SoundActivity.sound_selected, swaps in
 * ChooseImageActivity.ghostImage as the background and starts the blink animation. Opening the
 * screen finishes SettingActivity through its static instance field. The media player is released
 * on back and on destroy.
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class TapCrackActivity extends Activity {

	ImageView image;
	/**
	 * Counts taps since this screen was created; it starts at zero each time the activity is
	 * created.
	 */
	int counter = 0;
	MediaPlayer mp;
	Animation blink;
	int[] ghostArray = { R.drawable.ghost_1_image, R.drawable.ghost_2_image,
			R.drawable.ghost_3_image, R.drawable.ghost_4_image,
			R.drawable.ghost_5_image, R.drawable.ghost_6_image,
			R.drawable.ghost_7_image };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ghost_tap);
		// Loaded once, so every reveal reuses the same animation object.
		blink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);
		initViews();
	}

	public void initViews() {
		// Requires SettingActivity.onCreate to have set instance; if instance is null, this line
		// throws.
		SettingActivity.instance.finish();
		image = (ImageView) findViewById(R.id.imageview_ghostTap);

		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				counter = counter + 1;
				// Reveal the ghost once the chosen number of taps is reached
				if (counter == TapActivity.no_of_taps) {

					startplayer(SoundActivity.sound_selected);
					image.setBackgroundResource(ChooseImageActivity.ghostImage);
					image.setAnimation(blink);
					image.startAnimation(blink);

				}
			}
		});

	}

	@Override
	public void onBackPressed() {

		// Releases the player before finishing. onDestroy calls stopPlaying again, and the null
		// check makes that second call a no-op.
		stopPlaying();
		finish();

	}

	@Override
	protected void onDestroy() {
		// However the screen goes, the player is released with it.
		stopPlaying();
		super.onDestroy();
	}

	private void stopPlaying() {

		// mp is null until the reveal tap and again after release, so this guard makes stopPlaying
		// safe to call at any time and more than once.
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;

		}

	}

	private void startplayer(int soundResId) {

		// create() hands back a prepared player, so it starts at once.
		mp = MediaPlayer.create(this, soundResId);
		mp.start();
	}
}
