/*
 * Holds shared constants, including the preference keys used by SharedPreferenceManager, plus a
 * helper that registers an ad-unit listener with MobileCore.
 */
package com.alrarel.util;

import android.app.Activity;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

public class AppConstants {
    public static final String account_Id = "YOUR_ACCOUNT_ID";
    public static final String app_Id = "YOUR_APP_ID";
    public static final String hash_Code = "YOUR_HASH_CODE";

    public static final String KEY_SOUND_SELECTED = "sound";
    public static final String KEY_TIME_SELECTED = "time";

    public static int delay = 2000;

    /**
     * Returns once the listener is registered, and the Stickee appears later on any event type
     * from the STICKEEZ unit; exceptions from registration are swallowed.
     */
    public static void showStickeezWhenReady(final Activity activity) {
        try {
            MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
                @Override
                public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType) {
                    // Show the Stickee once its ad unit reports an event
                    if (adUnit == MobileCore.AD_UNITS.STICKEEZ) {
                        MobileCore.showStickee(activity);
                    }
                }
            });
        } catch (Exception ex) {
        }
    }
}
