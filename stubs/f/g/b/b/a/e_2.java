// Stand-in for the Mobile Ads AdSize under its short name. No ad is ever loaded, so it keeps no size.
package f.g.b.b.a;

import android.content.Context;

public class e_2 {

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
