// Stand-in for the Mobile Ads InterstitialAd: an ad is never loaded, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** The stand-in has no ad to load. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is loaded, so nothing shows. */
    public void show() {
    }

    /**
     * The listener is dropped, so none of its callbacks ever fire.
     */
    public void setAdListener(AdListener listener) {
    }
}
