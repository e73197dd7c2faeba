// Stand-in for the Mobile Ads AdView under its real name: the short-named stand-in f.g.b.b.a.f_2.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends f.g.b.b.a.f_2 {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        super.setAdSize(adSize);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
