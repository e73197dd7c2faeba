/*
 * Forwards to AppUtils and RepeatReminderUtils, so ids and repeat text match those made elsewhere
 * in the app.
 */
package app.core.util;

import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import app.core.base.common.utils.RepeatReminderUtils;
import app.core.utils.AppUtils;

/**
 * Alarm helpers the memory screen calls: new local ids and the repeat text.
 */
public class AlarmHelper {

    public static String generateId() {
        // A random UUID string, new on every call.
        return AppUtils.generateId();
    }

    public static String getRepeatText(RepeatReminder repeatReminder) {
        return RepeatReminderUtils.getRepeatTitle(repeatReminder);
    }
}
