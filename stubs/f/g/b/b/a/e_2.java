// Stand-in for the Mobile Ads AdSize under its short name.
package f.g.b.b.a;

import android.content.Context;

public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
