package com.alrarel.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alrarel.util.AppConstants;

/**
 * Stores the sound and time flags as booleans in the default shared preferences of the cached
 * application context.
 */
public class SharedPreferenceManager {

	public static void setSoundSelected(boolean ischecked) {
		setSharedPreferenceValue(AppConstants.KEY_SOUND_SELECTED, ischecked);
	}

	public static boolean getSoundSelected() {
		boolean status = getSharedPreferenceValue(AppConstants.KEY_SOUND_SELECTED);
		return status;
	}
	public static void setTimeSelected(boolean ischecked) {
		setSharedPreferenceValue(AppConstants.KEY_TIME_SELECTED, ischecked);
	}

	public static boolean getTimeSelected() {
		boolean status = getSharedPreferenceValue(AppConstants.KEY_TIME_SELECTED);
		return status;
	}


	private static void setSharedPreferenceValue(String key, boolean value) {
		Context applicationContext = CachingManager.getApplicationContext();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key,value );
		// commit writes to storage before returning, blocking the caller.
		editor.commit();
	}

	private static boolean getSharedPreferenceValue(String key) {
		Context applicationContext =  CachingManager.getApplicationContext();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
		// A key never written reads as false, so both flags start off.
		boolean value = preferences.getBoolean(key, false);
		return value;
	}
	
}
