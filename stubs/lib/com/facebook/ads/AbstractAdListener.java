package com.facebook.ads;

/** Stand-in for Facebook Audience Network's ad listener. */
public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }
}
