/*
 * Checks that the generated bindings for the alarm row, the habit row and the alarm screen map
 * their views and carry data and clicks, running on the stub data-binding classes. Layouts are
 * inflated detached through DataBindingUtil.inflate. Setting a variable only requests a rebind,
 * which is posted to the main looper, so each test idles that looper or calls
 * executePendingBindings before it reads the views.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmActivity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingMapTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void rowBindingShowsTheAlarmItIsGiven() {
        AlarmItemGeneralBinding row = DataBindingUtil.inflate(inflater, R.layout.item_alarm, null, false);
        AlarmData alarm = new AlarmData();
        alarm.setAlarmTime("07:30 AM");
        alarm.setAlarmLabel("Gym");
        alarm.setIsActive(true);

        row.setAlarm(alarm);
        ShadowLooper.idleMainLooper();

        assertEquals("07:30 AM", row.txtAlarmTime.getText().toString());
        assertEquals("Gym", row.txtAlarmLabel.getText().toString());
        assertEquals("Never", row.txtRepeatTitle.getText().toString());
        assertTrue(row.swActive.isChecked());
    }

    @Test
    public void habitRowBindsBeforeItIsGivenAnAlarm() {
        AlarmItemHabitBinding row = DataBindingUtil.inflate(inflater, R.layout.item_alarm_habit, null, false);
        // Runs the bindings while no alarm is set, so the row must cope with a null alarm and
        // leave the manual time empty and hidden.
        row.executePendingBindings();
        assertEquals("", row.txtManualTime.getText().toString());
        assertEquals(View.GONE, row.txtManualTime.getVisibility());
    }

    @Test
    public void screenBindingForwardsClicksToItsActivity() {
        AlarmActivityBinding screen = DataBindingUtil.inflate(inflater, R.layout.activity_alarm, null, false);
        View[] clicked = new View[1];
        // This AlarmActivity is never started; it only records which view reached onClick.
        screen.setActivity(new AlarmActivity() {
            @Override
            public void onClick(View view) {
                clicked[0] = view;
            }
        });
        // The listeners that forward clicks are set when the posted bindings run, so the looper is
        // idled before the click.
        ShadowLooper.idleMainLooper();

        screen.mBtnSnooze.performClick();
        assertSame(screen.mBtnSnooze, clicked[0]);
    }
}
