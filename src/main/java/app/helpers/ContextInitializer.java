/*
 * Wraps a single Realm.init call, so init must run before any Realm instance is opened in the
 * process.
 */
package app.helpers;

import android.content.Context;

import io.realm.Realm;

/**
 * Gives the store the application context, as the application does at start, so that a service
 * can open it whatever started its process.
 */
public class ContextInitializer {

    public static void init(Context context) {
        Realm.init(context);
    }
}
