// Stand-in for the Mobile Ads AdView: an empty view; an ad is never loaded into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The stand-in has no ad to load. */
    public void loadAd(AdRequest request) {
    }
}
