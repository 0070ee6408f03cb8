// Stand-in for Google Mobile Ads, which is not served here; there is no ad server.
package com.google.android.gms.ads;

/** One request for an ad. There is no ad server here, so every request fails with this code. */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Builds a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
