/*
 * Turns a repeat rule into one line of text. The rule's type string picks the wording, and its
 * interval, days and months fill it in.
 */
package app.core.base.common.utils;

import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import app.core.common.shared.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The one wording of a repeat rule, used by the alarm list rows and the create screens.
 */
public final class RepeatReminderUtils {

    /**
     * For example "Never", "Every day", "Every 3 days", "Every week on Mon, Fri", "Every 2 months
     * on day 1, 15" or "Every year in Jan, Jul on day 4". No rule, or a rule with no known type,
     * reads "Never".
     */
    public static String getRepeatTitle(RepeatReminder repeatReminder) {
        if (repeatReminder == null || repeatReminder.getIntervalType() == null) {
            return "Never";
        }
        // Matching is exact and case-sensitive, so only the four INTERVAL_TYPES spellings get a
        // wording; any other spelling reads "Never".
        switch (repeatReminder.getIntervalType()) {
            // intervalDays must hold at least one entry here, or get(0) throws; for example, [3]
            // reads "Every 3 days".
            case "Daily":
                // A daily rule keeps its step in the first entry of intervalDays.
                return every(repeatReminder.getIntervalDays().get(0), "day");
            case "Week":
                // For example, interval 2 with intervalDays [2, 6] gives "Every 2 weeks on Mon,
                // Fri".
                return every(repeatReminder.getInterval(), "week") + " on " + names(repeatReminder.getIntervalDays(), AppConstants.WEEK_DAYS);
            case "Month":
                return every(repeatReminder.getInterval(), "month") + " on day " + join(repeatReminder.getIntervalDays());
            case "Year":
                // Months and days are listed in stored order; for example, intervalMonths [1, 7]
                // and intervalDays [4] give "... in Jan, Jul on day 4".
                return every(repeatReminder.getInterval(), "year") + " in " + names(repeatReminder.getIntervalMonths(), AppConstants.MONTHS)
                        + " on day " + join(repeatReminder.getIntervalDays());
            default:
                return "Never";
        }
    }

    /** An interval of 0 (not set) or 1 reads as every single unit. */
    private static String every(int interval, String unit) {
        // Negative intervals also read as a single unit; an interval of 3 with "day" gives "Every
        // 3 days".
        return interval <= 1 ? "Every " + unit : "Every " + interval + " " + unit + "s";
    }

    /** The short names of 1-based positions in names, e.g. 2 and 6 of the week days give "Mon, Fri". */
    private static String names(List<Integer> positions, String[] names) {
        List<String> shortNames = new ArrayList<>();
        for (int position : positions) {
            // Each position must lie in 1..names.length, or the lookup throws. The first three
            // letters serve as the short name, so "Wednesday" gives "Wed".
            shortNames.add(names[position - 1].substring(0, 3));
        }
        return String.join(", ", shortNames);
    }

    /**
     * Keeps list order and duplicates; an empty list gives an empty string.
     */
    private static String join(List<Integer> values) {
        List<String> texts = new ArrayList<>();
        for (int value : values) {
            texts.add(String.valueOf(value));
        }
        return String.join(", ", texts);
    }
}
