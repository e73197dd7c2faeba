/*
 * Realm model of a birthday or anniversary reminder, also filled by Gson, with helpers that build
 * the list's date text. Each helper parses eventDate through eventCalendar. It then compares only
 * day and month against today, both set to local midnight by occurrence, so the time of day never
 * shifts a result. getBirthDateFormat, getAge and getDayLeft each parse afresh and share no state
 * besides the stored fields.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A birthday (alarmEventType 1) or anniversary (2) on eventDate (yyyy-MM-dd; the year 1970 stands
 * for no year), reminded remindBeforeValue remindBeforeType (Minutes, Hours, Days, Weeks) before.
 */
public class Memory extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxyInterface {

    @Expose
    @SerializedName("alarmEventType")
    public int alarmEventType;
    @Expose
    @SerializedName("alarmMemoryImageURL")
    public String alarmMemoryImageURL;
    /**
     * A value that fails to parse makes every date helper return an empty string.
     */
    @Expose
    @SerializedName("eventDate")
    public String eventDate;
    @Expose
    @SerializedName("header")
    public String header;
    @Expose
    @SerializedName("remindBeforeType")
    public String remindBeforeType;
    @Expose
    @SerializedName("remindBeforeValue")
    public long remindBeforeValue;

    /**
     * Only a Realm-generated proxy gets its object context injected; a plain new Memory() stays
     * field-backed.
     */
    public Memory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAlarmEventType() {
        return realmGet$alarmEventType();
    }

    public String getAlarmMemoryImageURL() {
        return realmGet$alarmMemoryImageURL();
    }

    public String getEventDate() {
        return realmGet$eventDate();
    }

    public String getHeader() {
        return realmGet$header();
    }

    public String getRemindBeforeType() {
        return realmGet$remindBeforeType();
    }

    public long getRemindBeforeValue() {
        return realmGet$remindBeforeValue();
    }

    /**
     * The event date as the list shows it, e.g. "05 Mar 1990", or "05 Mar" when saved without a
     * year; empty when the date cannot be read.
     */
    public String getBirthDateFormat() {
        Calendar date = eventCalendar();
        if (date == null) {
            return "";
        }
        // Parsing uses Locale.US, but the output uses the device locale, so the month name is
        // localized.
        return new SimpleDateFormat(date.get(Calendar.YEAR) != 1970 ? "dd MMM yyyy" : "dd MMM", Locale.getDefault()).format(date.getTime());
    }

    /**
     * The whole years from the event date to today, e.g. " (34 years)", shown after the date; empty
     * for a date without a year.
     */
    public String getAge() {
        Calendar date = eventCalendar();
        // A 1970 date carries no year, so no age can be given.
        if (date == null || date.get(Calendar.YEAR) == 1970) {
            return "";
        }
        Calendar today = today();
        // Starts from the difference in years and takes one off while this year's date is still
        // ahead. For example, 1990-03-05 seen on 10 January 2024 gives 34, then 33, because 5
        // March 2024 is after today.
        int years = today.get(Calendar.YEAR) - date.get(Calendar.YEAR);
        if (occurrence(date, today.get(Calendar.YEAR)).after(today)) {
            years--;
        }
        // Only exactly 1 takes the singular; an event less than a year ago shows " (0 years)".
        return String.format(Locale.US, years == 1 ? " (%d year)" : " (%d years)", years);
    }

    /**
     * The days until the event date next comes round: "Today", "1 day left" or "12 days left".
     * A 29 February falls on 1 March in other years.
     */
    public String getDayLeft() {
        Calendar date = eventCalendar();
        if (date == null) {
            return "";
        }
        Calendar today = today();
        // Both calendars sit at midnight, so an event falling on today is not before today and
        // stays in this year, giving 0 days.
        Calendar next = occurrence(date, today.get(Calendar.YEAR));
        if (next.before(today)) {
            // The date has already passed this year, so the count runs to next year's date: on 10
            // March, an event on 5 March is 360 days away when the span holds no 29 February.
            next = occurrence(date, today.get(Calendar.YEAR) + 1);
        }
        // Rounding instead of truncating absorbs a daylight-saving change between the two
        // midnights, where the gap is an hour short of or over whole days.
        long days = Math.round((next.getTimeInMillis() - today.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
        return days == 0 ? "Today" : String.format(Locale.US, days == 1 ? "%d day left" : "%d days left", days);
    }

    /** The event date, or null when none is set or it cannot be read. */
    private Calendar eventCalendar() {
        // Checked before parsing, so a missing date yields null just as an unreadable one does.
        if (realmGet$eventDate() == null) {
            return null;
        }
        try {
            Calendar date = Calendar.getInstance();
            date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(realmGet$eventDate()));
            return date;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today at local midnight, so comparisons with occurrence results ignore the time of day.
     */
    private static Calendar today() {
        Calendar today = Calendar.getInstance();
        return occurrence(today, today.get(Calendar.YEAR));
    }

    /** Midnight of the date's day and month in the given year. */
    private static Calendar occurrence(Calendar date, int year) {
        Calendar day = Calendar.getInstance();
        // clear() zeroes every field, including hour, minute and millisecond, so only year, month
        // and day remain. The calendar stays lenient, so a day past the month's end rolls into the
        // next month.
        day.clear();
        day.set(year, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /**
     * Bodies used by unmanaged instances only; a Realm proxy overrides them to read and write the
     * stored row.
     */
    @Override
    public int realmGet$alarmEventType() {
        return alarmEventType;
    }

    @Override
    public String realmGet$alarmMemoryImageURL() {
        return alarmMemoryImageURL;
    }

    @Override
    public String realmGet$eventDate() {
        return eventDate;
    }

    @Override
    public String realmGet$header() {
        return header;
    }

    @Override
    public String realmGet$remindBeforeType() {
        return remindBeforeType;
    }

    @Override
    public long realmGet$remindBeforeValue() {
        return remindBeforeValue;
    }

    @Override
    public void realmSet$alarmEventType(int alarmEventType) {
        this.alarmEventType = alarmEventType;
    }

    @Override
    public void realmSet$alarmMemoryImageURL(String alarmMemoryImageURL) {
        this.alarmMemoryImageURL = alarmMemoryImageURL;
    }

    @Override
    public void realmSet$eventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    @Override
    public void realmSet$header(String header) {
        this.header = header;
    }

    @Override
    public void realmSet$remindBeforeType(String remindBeforeType) {
        this.remindBeforeType = remindBeforeType;
    }

    @Override
    public void realmSet$remindBeforeValue(long remindBeforeValue) {
        this.remindBeforeValue = remindBeforeValue;
    }

    public void setAlarmEventType(int alarmEventType) {
        realmSet$alarmEventType(alarmEventType);
    }

    public void setAlarmMemoryImageURL(String alarmMemoryImageURL) {
        realmSet$alarmMemoryImageURL(alarmMemoryImageURL);
    }

    public void setEventDate(String eventDate) {
        realmSet$eventDate(eventDate);
    }

    public void setHeader(String header) {
        realmSet$header(header);
    }

    public void setRemindBeforeType(String remindBeforeType) {
        realmSet$remindBeforeType(remindBeforeType);
    }

    public void setRemindBeforeValue(long remindBeforeValue) {
        realmSet$remindBeforeValue(remindBeforeValue);
    }
}
