/*
 * Checks the readable title of each repeat rule. The rule is built from the same JSON form the
 * repeat screens hand back. title() parses that JSON into a RepeatReminder, attaches it to a bare
 * AlarmData and asks the alarm for its title. The round-trip test instead calls
 * RepeatReminderUtils directly on a rule that went through JSON twice.
 */
package app.core.base.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import app.alarm.clock.core.helpers.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The repeat title of each rule, read as the custom repeat screen hands the rule back (JSON). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepeatReminderUtilsTest {

    private static String title(String json) {
        AlarmData alarm = new AlarmData();
        // A null rule is set as it is rather than parsed, to check the title of an alarm with no
        // rule.
        alarm.setRepeatReminder(json == null ? null : JsonUtils.fromJson(json, RepeatReminder.class));
        return alarm.getRepeatTitle();
    }

    @Test
    public void titleOfEachRule() {
        // No rule and a Never rule both read Never.
        assertEquals("Never", title(null));
        assertEquals("Never", title("{\"intervalType\":\"Never\"}"));
        // A Daily rule keeps its step in intervalDays, not interval: [1] reads every day and [3]
        // reads every 3 days.
        assertEquals("Every day", title("{\"intervalType\":\"Daily\",\"intervalDays\":[1]}"));
        assertEquals("Every 3 days", title("{\"intervalType\":\"Daily\",\"intervalDays\":[3]}"));
        // Week, Month and Year use interval for the step, with an omitted interval reading as 1.
        // Weekdays follow Calendar numbering (1 Sunday, 2 Monday), and months run 1 to 12, so
        // [1,7] reads Jan, Jul.
        assertEquals("Every week on Mon, Fri", title("{\"intervalType\":\"Week\",\"intervalDays\":[2,6]}"));
        assertEquals("Every 2 weeks on Sun", title("{\"intervalType\":\"Week\",\"interval\":2,\"intervalDays\":[1]}"));
        assertEquals("Every month on day 1, 15", title("{\"intervalType\":\"Month\",\"interval\":1,\"intervalDays\":[1,15]}"));
        assertEquals("Every 2 years in Jan, Jul on day 4",
                title("{\"intervalType\":\"Year\",\"interval\":2,\"intervalDays\":[4],\"intervalMonths\":[1,7]}"));
    }

    @Test
    public void ruleSurvivesJsonRoundTrip() {
        RepeatReminder rule = JsonUtils.fromJson("{\"intervalType\":\"Month\",\"interval\":3,\"intervalDays\":[10]}", RepeatReminder.class);
        // Serialising and parsing again keeps type, interval and days, so a rule stored as JSON
        // reads back with the same title.
        RepeatReminder again = JsonUtils.fromJson(JsonUtils.toJson(rule), RepeatReminder.class);
        assertEquals("Every 3 months on day 10", RepeatReminderUtils.getRepeatTitle(again));
    }
}
