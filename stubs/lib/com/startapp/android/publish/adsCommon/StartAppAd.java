package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp ad SDK's full-screen ads: there is no ad service here, so none shows. */
public class StartAppAd {
    public static void disableSplash() {
    }

    /**
     * Shows nothing, whereas the SDK's displays an ad.
     */
    public static void showAd(Context context) {
    }
}
