/*
 * Shows the chosen ghost as a full-screen, blinking overlay after a delay, then takes it away.
 * Each start command posts showGhost on the main-thread handler after TimeActivity.time_click ms.
 * showGhost adds a translucent overlay window that holds the ghost image, then posts its own
 * removal after AppConstants.delay ms, and that removal also stops the service. Both waits use the
 * one handler, so every step runs on the main thread.
 */
package com.alrarel.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alrarel.util.AppConstants;
import com.brisaria.scare_your_friends.ChooseImageActivity;
import com.brisaria.scare_your_friends.R;
import com.brisaria.scare_your_friends.TimeActivity;

/**
 * Started by SettingActivity's See Ghost button. After TimeActivity.time_click ms it shows the
 * chosen ghost over the whole screen, blinking, for AppConstants.delay ms, then stops itself.
 */
public class HauntedService extends Service {

	Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start command posts its own delayed run, so two starts show two ghosts.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showGhost();
			}
		}, TimeActivity.time_click);
		// START_NOT_STICKY means the system does not recreate the service for a scare that was
		// still pending when the process was killed.
		return START_NOT_STICKY;
	}

	private void showGhost() {
		final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// The ghost blinks inside a full-screen frame, the view that the window holds.
		final FrameLayout frame = new FrameLayout(this);
		ImageView ghost = new ImageView(this);
		ghost.setBackgroundResource(ChooseImageActivity.ghostImage);
		frame.addView(ghost, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		windowManager.addView(frame, params);
		ghost.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));

		// The frame and the window manager are captured as finals, so the later removal acts on
		// this same window.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				windowManager.removeView(frame);
				stopSelf();
			}
		}, AppConstants.delay);
	}
}
