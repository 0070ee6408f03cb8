// Stand-in for Google Mobile Ads, which is not served here; there is no ad server.
package com.google.android.gms.ads;

/** Receives the outcome of an ad load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
