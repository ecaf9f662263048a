package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp ad SDK: there is no ad service here. */
public class StartAppSDK {
    /**
     * Ignores its arguments, whereas the SDK's starts its ad service.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
