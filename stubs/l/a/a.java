// Stand-in for Timber under its short name: formats the message and writes it to the Android log.
package l.a;

import android.util.Log;

public class a {
    public static final String TAG = "Timber";

    /** debug */
    public static void b(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    /** info */
    public static void a(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    /** error with a throwable */
    public static void a(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    public static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
