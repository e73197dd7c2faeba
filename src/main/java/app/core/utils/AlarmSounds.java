/*
 * Pairs each alarm sound name with a playable Uri, and builds the Uris once when the class loads.
 */
package app.core.utils;

import alarmclock.alarm.myclockfree.reminder.R;

import android.net.Uri;

import app.core.common.shared.util.AppConstants;

/**
 * The sounds an alarm can ring with: the names the sound list offers and, at the same index, the
 * raw resource that plays under each name.
 */
public class AlarmSounds {

    public static final String[] soundNames = AppConstants.SOUND_NAMES;

    public static final Uri[] soundUris = new Uri[AppConstants.SOUND_RES_IDS.length];

    static {
        for (int i = 0; i < soundUris.length; i++) {
            soundUris[i] = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + AppConstants.SOUND_RES_IDS[i]);
        }
    }
}
