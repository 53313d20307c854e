// Plain stand-in for the MobileCore ad SDK: the stand-in reports no ad events.
package com.ironsource.mobilcore;

public interface AdUnitEventListener {

    enum EVENT_TYPE {}

    void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType);
}
