// Stand-in for Google Mobile Ads, which is not served here; there is no ad server.
package com.google.android.gms.ads;

/** An ad's size in dp. No ad is drawn here, so nothing reads it. */
public class AdSize {
    public AdSize(int width, int height) {
    }
}
