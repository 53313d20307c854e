// Plain stand-in for the MobileCore ad SDK: it shows no ads and lets the screens go on.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

    public enum AD_UNITS { INTERSTITIAL, STICKEEZ }

    public enum LOG_TYPE { DEBUG }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
    }

    public static void showStickee(Activity activity) {
    }

    public static void showInterstitial(Activity activity, Object callback) {
    }

    public static void setAdUnitEventListener(AdUnitEventListener listener) {
    }
}
