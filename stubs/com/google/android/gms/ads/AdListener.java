package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener, which is not served here. No ad is ever loaded, so no
 * callback is ever made.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
