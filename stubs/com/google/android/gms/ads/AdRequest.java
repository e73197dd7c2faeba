// Stand-in for the Mobile Ads AdRequest under its real name: the short-named stand-in f.g.b.b.a.d_2.
package com.google.android.gms.ads;

public class AdRequest extends f.g.b.b.a.d_2 {

    public static class Builder extends f.g.b.b.a.d_2.a {
        @Override
        public Builder b(String deviceId) {
            super.b(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
