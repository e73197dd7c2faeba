/*
 * One shared content Uri; the field is not final, so readers see whatever value was last assigned
 * to it.
 */
package app.alarm.clock.core.helpers;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Fallback places the app hands to other apps. defaultUri is where a photo is taken to when there
 * is no mounted external storage for the app's own file: the device's internal image store.
 */
public class DefaultUris {
    public static Uri defaultUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
}
