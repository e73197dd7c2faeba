/*
 * Wraps one private SharedPreferences file with string and boolean reads and writes.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class AppPrefs {
    public static final String FILE_NAME = "app_prefs";

    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background; each put uses its
        // own editor, so two puts are saved as two separate writes.
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        // Null when the key is unset.
        return prefs.getString(key, null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
