/*
 * Shared display strings for alarm times; in AM_PM, index 0 is AM and index 1 is PM.
 */
package app.alarm.clock.core.util;

public final class AlarmConstants {
    /** Day names by Calendar.DAY_OF_WEEK - 1. */
    public static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    public static final String[] AM_PM = {"AM", "PM"};
}
