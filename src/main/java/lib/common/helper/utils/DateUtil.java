/*
 * Formats epoch milliseconds as text and reads text back into a Date, building a new
 * SimpleDateFormat on every call. convertDate chains parseDate with a second format, so null or
 * non-matching input gives null rather than an exception.
 */
package lib.common.helper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers in the device zone. Patterns are read with Locale.US, so "hh:mm a" times are
 * written and read as "07:05 PM" whatever the device language.
 */
public class DateUtil {

    public static String formatDate(long timeMillis, String pattern) {
        // A new formatter per call is needed because SimpleDateFormat keeps mutable state and is
        // not thread-safe. It takes the JVM default zone at construction, which is why changing
        // TimeZone.setDefault moves every result.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }

    /**
     * Returns null when the text is null or does not match the pattern.
     */
    public static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // parse starts at the first character and ignores unread trailing text. So "07:05 PM
            // extra" still parses with "hh:mm a", and only a mismatch at the start or inside the
            // pattern reaches the catch.
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites date from one pattern to another; null when it does not parse.
     */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        Date parsed = parseDate(date, fromPattern);
        return parsed == null ? null : new SimpleDateFormat(toPattern, Locale.US).format(parsed);
    }
}
