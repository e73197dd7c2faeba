/*
 * Tests the main alarm list under Robolectric, each test over an empty Realm store of its own.
 * storeAll writes one active alarm of each type without arming it. The adapter lists each type
 * under its own title row, so the store gives eight rows: titles at 0, 2, 4 and 6 and alarms at 1,
 * 3, 5 and 7. Rows are built on demand through the adapter and searched with texts and findSwitch.
 * Assertions then check the store, ShadowAlarmManager and the intents the screen starts.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.di.AlarmType;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The main screen, started directly (behind the purchase check), over a fresh store per test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshStore() {
        // A random name per test gives a new, empty default store, so alarms stored by one test
        // never appear in another.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("main-" + UUID.randomUUID()).build());
    }

    @Test
    public void showsEmptyTextThenIsCurrentOnReturn() {
        // The controller is kept so the test can pause and resume the same screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(View.VISIBLE, main.binding.txtNoTaskFound.getVisibility());
        assertEquals(0, main.binding.rvTask.getAdapter().getCount());

        // As when a create screen saves and closes.
        storeAll();
        // Resuming reloads the list from the store, so the alarms written after start appear
        // without a restart.
        controller.pause().resume();
        assertEquals(View.GONE, main.binding.txtNoTaskFound.getVisibility());
        // Four title rows plus four alarm rows.
        assertEquals(8, main.binding.rvTask.getAdapter().getCount());
    }

    @Test
    public void listsStoredAlarmsOfEachTypeUnderTitles() {
        storeAll();
        MainActivity main = start();
        assertEquals(View.GONE, main.binding.txtNoTaskFound.getVisibility());
        assertEquals(8, main.binding.rvTask.getAdapter().getCount());
        // A title row holds exactly one visible, non-empty text.
        assertEquals("[General Alarms]", texts(row(main, 0)).toString());
        assertTrue(texts(row(main, 1)).contains("Gym"));
        assertTrue(texts(row(main, 3)).contains("Drink Water"));
        // Row 5 is the sunrise alarm labelled "Run". "Sunrise" was stored as both its solar type
        // and its remark.
        assertTrue(texts(row(main, 5)).contains("Sunrise"));
        assertTrue(texts(row(main, 7)).contains("Mom"));
    }

    @Test
    public void switchStoresAndArmsOrCancels() {
        storeAll();
        MainActivity main = start();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // The first CompoundButton in the Gym row, whose listener the adapter set when binding it.
        CompoundButton general = findSwitch(row(main, 1));
        assertTrue(general.isChecked());

        general.setChecked(false);
        assertFalse(stored("general").isIsActive());
        // Null means nothing at all is scheduled, so showing the list armed none of the other
        // stored alarms either.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        general.setChecked(true);
        assertTrue(stored("general").isIsActive());
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Cancelling also works after a re-arm, not only on a first toggle.
        general.setChecked(false);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void editOpensTheCreateScreenWithTheId() {
        storeAll();
        MainActivity main = start();
        // Row 3 is the habit alarm, and row 7 further down is the memory alarm; each opens its own
        // type's create screen.
        row(main, 3).findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateHabitAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("habit", next.getStringExtra("extra_alarm_id"));

        row(main, 7).findViewById(R.id.btnEdit).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateMemoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("memory", next.getStringExtra("extra_alarm_id"));
    }

    @Test
    public void deleteRemovesFromStoreAndList() {
        storeAll();
        MainActivity main = start();
        row(main, 5).findViewById(R.id.btnDelete).performClick();
        assertNull(stored("sunrise"));
        // The Sunrise title goes with its only alarm.
        assertEquals(6, main.binding.rvTask.getAdapter().getCount());
    }

    @Test
    public void searchFiltersByLabel() {
        storeAll();
        MainActivity main = start();
        // The right icon opens the search view.
        main.findViewById(R.id.imgRightIcon).performClick();
        assertEquals(View.VISIBLE, main.binding.searchView.getVisibility());
        main.binding.searchView.setQuery("WATER", false);
        // The match ignores case: "WATER" finds "Drink Water", which leaves its title plus that
        // one row.
        assertEquals(2, main.binding.rvTask.getAdapter().getCount());
        assertTrue(texts(row(main, 1)).contains("Drink Water"));
        main.binding.searchView.setQuery("none such", false);
        assertEquals(View.VISIBLE, main.binding.txtNoTaskFound.getVisibility());
    }

    @Test
    public void fabOpensTypesShareSendsTextAndScrollHidesFab() {
        storeAll();
        MainActivity main = start();
        main.binding.fabAdd.performClick();
        assertEquals(AlarmTypesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.binding.imgShare.performClick();
        // Share starts a chooser, and the text intent sits inside it under EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));

        // Scrolling down 40 px hides the add button, and scrolling back shows it. The looper is
        // idled so the scroll callbacks run before the check.
        main.binding.rvTask.scrollBy(0, 40);
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, main.binding.fabAdd.getVisibility());
        main.binding.rvTask.scrollBy(0, -40);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.binding.fabAdd.getVisibility());
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted during setup, including loading the list.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The row the list shows at position, made and bound by the screen's adapter. */
    private static View row(MainActivity main, int position) {
        // A null convertView makes the adapter build and bind a new view on each call.
        return main.binding.rvTask.getAdapter().getView(position, null, main.binding.rvTask);
    }

    /**
     * Collects depth-first the text of every visible TextView with some text, buttons included.
     * Visibility is checked only on the TextView itself, not on its parents.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first CompoundButton found depth-first, or null when the tree has none.
     */
    private static CompoundButton findSwitch(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AlarmData stored(String id) {
        Realm realm = Realm.getDefaultInstance();
        AlarmData alarm = realm.where(AlarmData.class).equalTo("localAlarmId", id).findFirst();
        realm.close();
        return alarm;
    }

    /** One active alarm of each type. */
    private static void storeAll() {
        AlarmData general = alarm("general", AlarmType.General, "Gym");
        AlarmData habit = alarm("habit", AlarmType.Habit, "Drink Water");
        HabitData habitData = new HabitData();
        habitData.setCategory("Water");
        habitData.setHabitType(1);
        RealmList<String> times = new RealmList<>();
        times.add("08:00 AM");
        habitData.setManualTime(times);
        habit.setHabitData(habitData);
        AlarmData sunrise = alarm("sunrise", AlarmType.Sunrise, "Run");
        Solar solar = new Solar();
        solar.setType("Sunrise");
        solar.setAlarmSunriseRemark("Sunrise");
        sunrise.setSolar(solar);
        AlarmData memory = alarm("memory", AlarmType.Memory, "Mom");
        Memory event = new Memory();
        event.setAlarmEventType(1);
        event.setEventDate("1960-05-20");
        memory.setMemory(event);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (AlarmData alarm : new AlarmData[]{general, habit, sunrise, memory}) {
                realm.copyToRealmOrUpdate(alarm);
            }
        });
        realm.close();
    }

    /**
     * Fields common to every stored alarm: "07:30 AM", active, and a daily repeat of interval 1
     * with the single interval day 1.
     */
    private static AlarmData alarm(String id, AlarmType type, String label) {
        AlarmData alarm = new AlarmData();
        alarm.setLocalAlarmId(id);
        alarm.setAlarmType(type.toString());
        alarm.setAlarmLabel(label);
        alarm.setAlarmTime("07:30 AM");
        alarm.setIsActive(true);
        RepeatReminder repeat = new RepeatReminder();
        repeat.setIntervalType("Daily");
        repeat.setInterval(1);
        RealmList<Integer> days = new RealmList<>();
        days.add(1);
        repeat.setIntervalDays(days);
        alarm.setRepeatReminder(repeat);
        return alarm;
    }
}
