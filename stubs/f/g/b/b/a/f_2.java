// Stand-in for the Mobile Ads AdView under its short name: an empty view; an ad is never loaded into it.
package f.g.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** loadAd: the stand-in has no ad to load. */
    public void a(d_2 request) {
    }
}
