// Stand-in for the Mobile Ads AdSize under its real name: the short-named stand-in f.g.b.b.a.e_2.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends f.g.b.b.a.e_2 {

    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
