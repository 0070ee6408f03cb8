// Stand-in for Google Mobile Ads, which is not served here; there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. There is no ad server here, so it never loads and never shows. */
public class InterstitialAd {
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    /** No ad server asks for the unit here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * Fails at once here, while the library reports failure asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
