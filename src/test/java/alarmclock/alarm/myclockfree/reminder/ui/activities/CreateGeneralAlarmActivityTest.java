/*
 * Exercises the general alarm screen end to end. A new alarm is refused without a time, then built
 * through the time dialog, weekday tiles, snooze list, sound screen, label and volume. It is saved
 * to the default Realm, armed in the shadow AlarmManager, and finally reopened by its id and
 * edited. Helpers start the screen from its own getStartIntent, read view texts, answer a
 * started-for-result screen, fetch the stored AlarmData by label, and find the armed alarm whose
 * PendingIntent request code equals the id's hashCode. The edit half depends on the row and alarm
 * the first half saved, so the steps must run in this order.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.di.AlarmType;

import io.realm.Realm;

import lib.common.base.dialog.ListPickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The general alarm screen, started directly (the purchase check stays in force). */
@RunWith(RobolectricTestRunner.class)
public class CreateGeneralAlarmActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An empty alarmId opens a blank screen and a stored local id opens it filled for editing; the
     * idle lets posted loading finish before views are read.
     */
    private static CreateGeneralAlarmActivity start(String alarmId) {
        CreateGeneralAlarmActivity activity = Robolectric.buildActivity(CreateGeneralAlarmActivity.class,
                CreateGeneralAlarmActivity.getStartIntent(RuntimeEnvironment.getApplication(), alarmId)).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the screen's request that opened `screen` with `data`. */
    private static void answer(Activity activity, Class<?> screen, Intent data) {
        // The next for-result start is consumed and checked against the expected screen before
        // RESULT_OK with data is fed back, so an unexpected screen fails the test instead of
        // receiving the answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * Matches the first row in the default Realm whose alarmLabel equals label; each save in the
     * test uses a distinct label, so the match is the alarm just saved.
     */
    private static AlarmData stored(String label) {
        Realm realm = Realm.getDefaultInstance();
        AlarmData alarm = realm.where(AlarmData.class).equalTo("alarmLabel", label).findFirst();
        realm.close();
        assertNotNull(alarm);
        return alarm;
    }

    /**
     * The screen arms its alarm with a PendingIntent whose request code is the local id's
     * hashCode, so scanning the scheduled alarms for that code finds it. The trigger must lie in
     * the future and is formatted as hh:mm a in Locale.US, e.g. 06:45 AM. If no alarm matches, an
     * AssertionError is thrown.
     */
    private static String armedAt(String id) {
        AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == id.hashCode()) {
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
                return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(alarm.triggerAtTime));
            }
        }
        throw new AssertionError("no alarm armed for " + id);
    }

    @Test
    public void generalAlarmIsCreatedStoredArmedAndEdited() {
        CreateGeneralAlarmActivity activity = start("");
        assertEquals("Never", text(activity, R.id.txtRepeat));
        // Done with no time picked only shows a toast and leaves the activity open.
        activity.findViewById(R.id.txtDone).performClick();
        assertEquals("Please select alarm time", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.txtTime).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes 24-hour values, so (6, 45) reads as 06:45 AM; the positive button
        // commits it to txtTime.
        timePicker.updateTime(6, 45);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("06:45 AM", text(activity, R.id.txtTime));

        // Monday and Friday tiles make a weekly rule.
        ((View) activity.dayTiles.get(1).getParent()).performClick();
        ((View) activity.dayTiles.get(5).getParent()).performClick();
        // Tapping the parents of tiles 1 and 5 yields interval days [2, 6]: the stored day is the
        // tile index plus one, matching Calendar numbering where Sunday is 1, Monday 2 and Friday
        // 6.
        assertEquals("Week", activity.repeatReminder.getIntervalType());
        assertEquals("[2, 6]", activity.repeatReminder.getIntervalDays().toString());

        activity.findViewById(R.id.llSnooze).performClick();
        idle();
        ListPickerFragment snooze = (ListPickerFragment) activity.getFragmentManager().findFragmentByTag("snooze");
        shadowOf((AlertDialog) snooze.getDialog()).clickOnItem(5);
        idle();
        assertEquals("5 Minutes", text(activity, R.id.txtSnooze));

        activity.findViewById(R.id.llSound).performClick();
        // The sound screen's answer is read from the RingTone extra and shown verbatim.
        answer(activity, SelectSoundActivity.class, new Intent().putExtra("RingTone", "Bell"));
        assertEquals("Bell", text(activity, R.id.txtSound));

        activity.binding.labelEdit.setText("general-wake");
        activity.binding.alarmVolume.setProgress(80);
        activity.findViewById(R.id.txtDone).performClick();
        idle();
        // A valid save finishes the screen, so isFinishing turns true.
        assertTrue(activity.isFinishing());

        AlarmData alarm = stored("general-wake");
        assertEquals(AlarmType.General.toString(), alarm.getAlarmType());
        assertEquals("06:45 AM", alarm.getAlarmTime());
        assertEquals("Bell", alarm.getAlarmSound());
        assertEquals(80, alarm.getAlarmVolume());
        // Snooze list item 5 showed as 5 Minutes and is stored as 300000 ms, that is 5 × 60 ×
        // 1000.
        assertEquals(300000L, alarm.getSnoozeTime());
        assertEquals("[2, 6]", alarm.getRepeatReminder().getIntervalDays().toString());
        // The armed trigger falls at the picked 06:45 AM.
        assertEquals("06:45 AM", armedAt(alarm.getLocalAlarmId()));

        // Starting again with the stored local id reloads every field, including the selection of
        // tile 5 for interval day 6.
        CreateGeneralAlarmActivity edit = start(alarm.getLocalAlarmId());
        assertEquals("06:45 AM", text(edit, R.id.txtTime));
        assertEquals("5 Minutes", text(edit, R.id.txtSnooze));
        assertEquals("general-wake", edit.binding.labelEdit.getText().toString());
        assertTrue(edit.dayTiles.get(5).isSelected());
        edit.findViewById(R.id.llRepeat).performClick();
        // A Daily rule with days [2], passed as RepeatResult JSON, replaces the weekly one, and
        // tile 5 is cleared because the tiles follow the returned rule.
        answer(edit, RepeatReminderActivity.class,
                new Intent().putExtra("RepeatResult", "{\"intervalType\":\"Daily\",\"intervalDays\":[2]}"));
        assertFalse(edit.dayTiles.get(5).isSelected());
        edit.binding.labelEdit.setText("general-wake-2");
        edit.findViewById(R.id.txtDone).performClick();
        idle();

        AlarmData edited = stored("general-wake-2");
        // The edit keeps the same local id rather than creating a second alarm. The volume of 80
        // carries over untouched, and the alarm stays armed under the same request code.
        assertEquals(alarm.getLocalAlarmId(), edited.getLocalAlarmId());
        assertEquals("Daily", edited.getRepeatReminder().getIntervalType());
        assertEquals(80, edited.getAlarmVolume());
        assertEquals("06:45 AM", armedAt(alarm.getLocalAlarmId()));
    }
}
