// Stand-in for the Mobile Ads InterstitialAd under its short name: an ad is never loaded, so it never shows.
package f.g.b.b.a;

import android.content.Context;

public class i_2 {
    public i_2(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** isLoaded */
    public boolean b() {
        return false;
    }

    /** loadAd: the stand-in has no ad to load. */
    public void a(d_2 request) {
    }

    /** show: nothing is loaded, so nothing shows. */
    public void c() {
    }

    /** setAdListener */
    public void a(b listener) {
    }
}
