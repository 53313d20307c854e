package com.alrarel.manager;

import android.content.Context;

/**
 * Holds the application context, handed over at the app's start, for code that has no Context of
 * its own, such as SharedPreferenceManager.
 */
public class CachingManager {

	private static Context applicationContext;

	public static void setApplicationContext(Context context) {
		applicationContext = context;
	}

	public static Context getApplicationContext() {
		return applicationContext;
	}
}
