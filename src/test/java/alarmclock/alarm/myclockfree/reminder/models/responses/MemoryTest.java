/*
 * Builds Memory objects whose event dates are today shifted by some days with a fixed year, and
 * checks the day-left, age and date texts they derive. A plain Application keeps the app's own
 * startup out of these tests.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The texts a memory card shows, from the event date relative to today. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryTest {

    /**
     * Days are added before the year is replaced, so the day and month follow today's offset. For
     * example, tomorrow's date is moved to 1992.
     */
    private static Calendar day(int year, int daysFromToday) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, daysFromToday);
        date.set(Calendar.YEAR, year);
        return date;
    }

    private static Memory memory(Calendar date) {
        Memory memory = new Memory();
        // Same "yyyy-MM-dd" text the memory alarms use.
        memory.setEventDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime()));
        return memory;
    }

    @Test
    public void birthdayTodayAndTomorrow() {
        Memory today = memory(day(1992, 0));
        assertEquals("Today", today.getDayLeft());
        // The age is this year minus 1992, in the form " (N years)".
        assertEquals(" (" + (Calendar.getInstance().get(Calendar.YEAR) - 1992) + " years)", today.getAge());
        assertEquals("1 day left", memory(day(1992, 1)).getDayLeft());
    }

    @Test
    public void dateWithoutYearShowsNoYearOrAge() {
        // Per the assertions below, year 1970 is read as a date with no year: no age, and "dd MMM"
        // in the device locale.
        Calendar yesterday = day(1970, -1);
        Memory memory = memory(yesterday);
        assertEquals("", memory.getAge());
        assertEquals(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(yesterday.getTime()), memory.getBirthDateFormat());
        // Yesterday's date comes round again next year.
        assertTrue(memory.getDayLeft(), memory.getDayLeft().matches("36\\d days left"));
    }
}
