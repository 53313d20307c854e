/*
 * Stores two on/off settings, sound and time, as booleans in the app's default shared preferences,
 * keyed by constants from AppConstants. Every public getter and setter goes through the two
 * private helpers, which reach the preferences through CachingManager's application context, so
 * that context must be set before any call.
 */
package com.alrarel.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alrarel.util.AppConstants;

public class SharedPreferenceManager {

	public static void setSoundSelected(boolean ischecked) {
		setSharedPreferenceValue(AppConstants.KEY_SOUND_SELECTED, ischecked);
	}

	public static boolean getSoundSelected() {
		return getSharedPreferenceValue(AppConstants.KEY_SOUND_SELECTED);
	}
	public static void setTimeSelected(boolean ischecked) {
		setSharedPreferenceValue(AppConstants.KEY_TIME_SELECTED, ischecked);
	}

	public static boolean getTimeSelected() {
		return getSharedPreferenceValue(AppConstants.KEY_TIME_SELECTED);
	}


	private static void setSharedPreferenceValue(String key, boolean value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CachingManager.getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key,value );
		// commit() writes to storage synchronously before returning.
		editor.commit();
	}

	private static boolean getSharedPreferenceValue(String key) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CachingManager.getApplicationContext());
		// A key never set reads as false, so both settings start off.
		return preferences.getBoolean(key, false);
	}
	
}
