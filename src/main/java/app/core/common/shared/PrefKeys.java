/*
 * Constants.PREF_KEY exposes this same purchase key under another name.
 */
package app.core.common.shared;

/**
 * Keys of the app's stored settings.
 */
public final class PrefKeys {
    public static final String APP_PURCHASED = "pref_app_purchased";
}
