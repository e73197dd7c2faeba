/*
 * Tests the memories list under Robolectric. It stores a memory alarm (event type 1) and arms it
 * with refreshAlarm, then opens MemoriesActivity and finds the row labelled "Grandpa". It checks
 * the days-left and age text, and turning the row's switch off must update the store and cancel
 * the alarm. The edit button and Done then start screens with and without the alarm id. One Realm
 * instance stays open for the whole test and is closed at its end.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.ui.di.AlarmType;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The memories list, started directly (the purchase check stays in force). */
@RunWith(RobolectricTestRunner.class)
public class MemoriesActivityTest {

    @Test
    public void rowShowsDaysLeftAndAgeAndItsSwitchDisarms() {
        // A birthday ten days from now, thirty years ago.
        Calendar birth = Calendar.getInstance();
        // Today plus ten days, then thirty years back. The anniversary is ten days ahead and only
        // 29 full years have passed.
        birth.add(Calendar.DAY_OF_MONTH, 10);
        birth.add(Calendar.YEAR, -30);
        AlarmData alarm = new AlarmData();
        alarm.setLocalAlarmId("memories-grandpa");
        alarm.setAlarmLabel("Grandpa");
        alarm.setAlarmType(AlarmType.Memory.toString());
        alarm.setAlarmTime("08:00 AM");
        alarm.setIsActive(true);
        Memory memory = new Memory();
        memory.setAlarmEventType(1);
        // Stored as "yyyy-MM-dd" with Locale.US so the digits stay ASCII.
        memory.setEventDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birth.getTime()));
        alarm.setMemory(memory);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> realm.copyToRealmOrUpdate(alarm));
        // Arming must schedule exactly one alarm before the screen opens, so the later count of 0
        // shows a real cancel.
        new AlarmUtils().refreshAlarm("memories-grandpa");
        AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        MemoriesActivity activity = Robolectric.buildActivity(MemoriesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter rows = activity.binding.rvMemories.getAdapter();
        View row = null;
        // Scans every row and keeps the last one whose label reads "Grandpa".
        for (int i = 0; i < rows.getCount(); i++) {
            View candidate = rows.getView(i, null, activity.binding.rvMemories);
            if (((TextView) candidate.findViewById(R.id.txtAlarmLabel)).getText().toString().equals("Grandpa")) {
                row = candidate;
            }
        }
        assertEquals("10 days left", ((TextView) row.findViewById(R.id.txtDayLeft)).getText().toString());
        String dateAndAge = ((TextView) row.findViewById(R.id.txtBirthDateAge)).getText().toString();
        // The next anniversary would be the 30th, but the age shown counts full years already
        // passed. The message shows the actual text on failure.
        assertTrue(dateAndAge, dateAndAge.endsWith(" (29 years)"));

        ((CompoundButton) row.findViewById(R.id.switchActive)).setChecked(false);
        // Turning the switch off stored the alarm as inactive and left nothing scheduled.
        assertFalse(realm.where(AlarmData.class).equalTo("localAlarmId", "memories-grandpa").findFirst().isIsActive());
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());

        row.findViewById(R.id.btnEdit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateMemoryActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("memories-grandpa", edit.getStringExtra("extra_alarm_id"));
        activity.findViewById(R.id.txtDone).performClick();
        // Done on the list starts the next screen without an alarm id, unlike the edit button
        // above.
        assertNull(shadowOf(activity).getNextStartedActivity().getStringExtra("extra_alarm_id"));
        realm.close();
    }
}
