/*
 * Fixed lists shared by the repeat, list and sound screens.
 */
package app.core.common.shared.util;

import alarmclock.alarm.myclockfree.reminder.R;

/**
 * RepeatReminderUtils matches the INTERVAL_TYPES spellings exactly and uses the first three
 * letters of MONTHS and WEEK_DAYS as short names. Renaming an entry therefore changes which stored
 * types match and how saved rules read.
 */
public final class AppConstants {
    /** Preference key: the save success popup was already shown, so ads may show instead. */
    public static final String SUCCESS_POPUP = "pref_success_popup";

    /** Repeat rule types, in the order the custom repeat screen offers them. */
    public static final String[] INTERVAL_TYPES = {"Daily", "Week", "Month", "Year"};

    /** Month names by Calendar.MONTH (a stored month is this index + 1). */
    public static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /** Day names by Calendar.DAY_OF_WEEK - 1 (a stored day is this index + 1). */
    public static final String[] WEEK_DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /** The alarm sounds the screens offer; position i of SOUND_RES_IDS plays SOUND_NAMES[i]. */
    public static final String[] SOUND_NAMES = {"Call", "Work out", "Play instrument", "Work out 2",
            "Water 1", "Health", "Bell", "Finance"};

    /**
     * Must stay as long as SOUND_NAMES: AlarmSounds sizes its Uri array from this array, and index
     * i is paired with SOUND_NAMES[i].
     */
    public static final int[] SOUND_RES_IDS = {R.raw.sound_call, R.raw.sound_work_out,
            R.raw.sound_play_instrument, R.raw.sound_work_out_2, R.raw.sound_water_1,
            R.raw.sound_health, R.raw.sound_bell, R.raw.sound_finance};
}
