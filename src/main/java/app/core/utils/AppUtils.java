/*
 * Small app-wide helpers: applying the device locale, making sure the alarm notification channel
 * exists, making new ids and wording repeat rules.
 */
package app.core.utils;

import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import app.core.base.common.utils.RepeatReminderUtils;

import java.util.Locale;
import java.util.UUID;

public class AppUtils {
    public static final String NOTIFICATION_CHANNEL_ID = "alarm_channel";

    /** Applies the device's current locale to the app's resources. */
    public static void applyLocale(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        // Works on a copy of the current configuration, then pushes it back so that resources
        // resolve for Locale.getDefault().
        config.setLocale(Locale.getDefault());
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /** The alarm notification channel, created on first use where the platform has channels. */
    public static String getNotificationChannelId(Context context) {
        // Notification channels exist only from Android 8.0 (API 26); below that, only the id is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                // Creation is skipped once the channel exists, so a change to the name or
                // importance here reaches only devices where the channel is new.
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        "Alarms", NotificationManager.IMPORTANCE_HIGH));
            }
        }
        return NOTIFICATION_CHANNEL_ID;
    }

    /** A new local alarm id. */
    public static String generateId() {
        // A random version 4 UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }

    public static String getRepeatText(RepeatReminder repeatReminder) {
        return RepeatReminderUtils.getRepeatTitle(repeatReminder);
    }
}
