package common.base.utils;

import android.content.Context;

/**
 * The screens' network check.
 */
public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return f.e.a.p.d_2.b(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return f.e.a.p.d_2.b(context);
    }
}
