// Stand-in for ExoPlayerFactory under its short name.
package f.g.b.a;

import android.content.Context;

import f.g.b.a.b1.d_2;

public final class t {
    /** newSimpleInstance */
    public static p0 a(Context context, d_2 trackSelector) {
        return new p0();
    }
}
