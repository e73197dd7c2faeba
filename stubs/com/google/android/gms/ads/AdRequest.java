// Stand-in for the Mobile Ads AdRequest. No ad is ever requested, so the test devices it is given
// are not kept.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
