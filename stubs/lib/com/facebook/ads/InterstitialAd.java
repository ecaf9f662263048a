package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's interstitial: there is no ad service here, so none loads. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener listener) {
    }

    /**
     * Requests nothing, so onAdLoaded never fires, unlike the SDK's, which loads an ad.
     */
    public void loadAd() {
    }

    public void show() {
    }
}
