/*
 * Drives the repeat rule screens under Robolectric and checks the JSON rule each screen hands
 * back. RepeatReminderActivity is started through its own getStartIntent. Tapping one of its rows
 * finishes it with the rule under "RepeatResult". Tapping llStart instead opens
 * RepeatReminderCustomActivity for a result. That screen's result under "RepeatCustomResult" is
 * fed back to the first screen, which passes it on. result() flattens each rule into one string of
 * type, interval, days and months, so rules compare as text.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.alarm.clock.core.helpers.JsonUtils;

import lib.common.base.dialog.ListPickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/** The repeat rule screens, started directly (the purchase check stays in force). */
@RunWith(RobolectricTestRunner.class)
public class RepeatReminderActivityTest {

    /**
     * Runs every message due on the main looper, so work the activity posted during setup or a
     * click has happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the activity from the intent the app itself uses, with repeatJson as the rule already
     * chosen (null for none). setup() takes it through create, start and resume, then the looper
     * is drained.
     */
    private static RepeatReminderActivity start(String repeatJson) {
        RepeatReminderActivity activity = Robolectric.buildActivity(RepeatReminderActivity.class,
                RepeatReminderActivity.getStartIntent(RuntimeEnvironment.getApplication(), repeatJson)).setup().get();
        idle();
        return activity;
    }

    /** The rule returned under key, parsed as the create screens parse it. */
    private static String result(Activity activity, String key) {
        // Fails first when the activity did not set RESULT_OK, so a missing result shows as a
        // wrong code rather than as a null pointer on the next line.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RepeatReminder rule = JsonUtils.fromJson(shadowOf(activity).getResultIntent().getStringExtra(key), RepeatReminder.class);
        // For example, the weekday rule becomes "Week 1 [2, 3, 4, 5, 6] null": type, interval, the
        // days list's toString, then months, with an unset list printing as null.
        return rule.getIntervalType() + " " + rule.getInterval() + " " + rule.getIntervalDays() + " " + rule.getIntervalMonths();
    }

    @Test
    public void eachRuleComesBackAsJson() {
        // Rows that depend on today are built from today's Calendar, so the test holds on any
        // date. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and MONTH is zero-based, hence
        // the +1.
        Calendar today = Calendar.getInstance();
        int weekDay = today.get(Calendar.DAY_OF_WEEK);
        int day = today.get(Calendar.DAY_OF_MONTH);
        // One string per row of llRepeatType, in order: never, daily, weekdays 2 to 6 (Monday to
        // Friday), weekend 1 and 7, weekly on today, monthly on today's date, and yearly on
        // today's date and month.
        String[] expected = {"Never 0 null null", "Daily 1 [1] null", "Week 1 [2, 3, 4, 5, 6] null", "Week 1 [1, 7] null",
                "Week 1 [" + weekDay + "] null", "Month 1 [" + day + "] null",
                "Year 1 [" + day + "] [" + (today.get(Calendar.MONTH) + 1) + "]"};
        for (int i = 0; i < expected.length; i++) {
            // A fresh screen is needed for each row, because every click finishes the activity.
            RepeatReminderActivity activity = start(null);
            activity.binding.llRepeatType.getChildAt(i).performClick();
            // Choosing a row finishes the screen at once, with no confirm step.
            assertTrue(activity.isFinishing());
            assertEquals(expected[i], result(activity, "RepeatResult"));
        }
        // The rule a screen was opened with is marked.
        RepeatReminderActivity reopened = start("{\"interval\":1,\"intervalDays\":[1,7],\"intervalType\":\"Week\"}");
        // "Week" with days [1,7] marks the weekend row (index 3) and not the weekday row (index
        // 2), which is also "Week". So marking compares the days and not only the type.
        assertTrue(reopened.binding.llRepeatType.getChildAt(3).isSelected());
        assertFalse(reopened.binding.llRepeatType.getChildAt(2).isSelected());
    }

    @Test
    public void customScreenStopsTurningItsBannerWhenClosed() {
        // The ActivityController is kept so destroy() can be run later. The timer field is read
        // while the activity is still live.
        ActivityController<RepeatReminderCustomActivity> custom = Robolectric.buildActivity(RepeatReminderCustomActivity.class).setup();
        Timer timer = custom.get().timer;
        custom.destroy();
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this proves destroying the screen cancelled its timer.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));
    }

    @Test
    public void customRuleRefusesNoDaysAndComesBackThroughTheRepeatScreen() {
        RepeatReminderActivity repeat = start("{\"intervalType\":\"Never\"}");
        // llStart asks for a result instead of finishing. The intent it started is captured,
        // because Robolectric does not launch the next activity by itself.
        repeat.findViewById(R.id.llStart).performClick();
        Intent request = shadowOf(repeat).getNextStartedActivityForResult().intent;
        assertEquals(RepeatReminderCustomActivity.class.getName(), request.getComponent().getClassName());

        // The custom screen is built by hand from that same request intent, so it sees exactly the
        // extras the repeat screen sent.
        RepeatReminderCustomActivity custom = Robolectric.buildActivity(RepeatReminderCustomActivity.class, request).setup().get();
        idle();
        assertEquals("Daily", custom.binding.txtHeader3.getText().toString());
        // llCustom opens a ListPickerFragment tagged "interval". Item 1 of its list is Week, as
        // the next assertion shows.
        custom.findViewById(R.id.llCustom).performClick();
        idle();
        ListPickerFragment types = (ListPickerFragment) custom.getFragmentManager().findFragmentByTag("interval");
        shadowOf((AlertDialog) types.getDialog()).clickOnItem(1);
        idle();
        assertEquals("Week", custom.intervalType);
        // Choosing Week makes the day row llDays visible.
        assertEquals(View.VISIBLE, custom.binding.llDays.getVisibility());

        // With Week chosen and no day tile selected, Done only shows a toast and keeps the screen
        // open.
        custom.findViewById(R.id.txtDone).performClick();
        assertEquals("Please select at least one day", ShadowToast.getTextOfLatestToast());
        assertFalse(custom.isFinishing());

        ((View) custom.weekDayTiles.get("2").getParent()).performClick();
        // The tile stored under key "2" was tapped through its parent view. Done then finishes
        // with a one-day weekly rule, and the asserted result shows that tile as day 3.
        custom.findViewById(R.id.txtDone).performClick();
        assertTrue(custom.isFinishing());
        assertEquals("Week 1 [3] null", result(custom, "RepeatCustomResult"));

        // Delivers the custom screen's result intent to the repeat screen as an activity result.
        // The repeat screen then finishes with the same rule under its own key.
        shadowOf(repeat).receiveResult(request, Activity.RESULT_OK, shadowOf(custom).getResultIntent());
        assertTrue(repeat.isFinishing());
        assertEquals("Week 1 [3] null", result(repeat, "RepeatResult"));
    }
}
