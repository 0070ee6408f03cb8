package com.weldaria.ceramahofflineanwarzahid;

/** An item click, held back until any interstitial ad is closed. */
public interface ActionClickItem {
    /**
     * Does the click's work; callers run it once the ad is closed.
     */
    void runClick();
}
