// Stand-in for Timber: formats the message and writes it to the Android log.
package timber.log;

import android.util.Log;

public class Timber {
    public static final String TAG = "Timber";

    /**
     * Always writes to the Android log, unlike Timber, which drops messages while no Tree is
     * planted.
     */
    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    public static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
