// Stand-in for Google Mobile Ads, which is not served here; there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner area. It shows only its layout background, as no ad can load here. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad server and no listener to tell, so nothing loads. */
    public void loadAd(AdRequest adRequest) {
    }
}
