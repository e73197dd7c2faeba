package app.alarm.clock.core.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;

import android.app.Application;

import app.core.utils.DatabaseMigration;

import h.b.b0;
import h.b.c0;
import h.b.x;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

/** A realm set up as MyApplication sets up the app's, through the manager the screens get from Dagger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmDatabaseManagerTest {
    private AlarmDatabaseManager manager;
    private final String id = UUID.randomUUID().toString();

    @Before
    public void open() {
        x.b(RuntimeEnvironment.getApplication());
        x.d(new b0.a().a("test.realm").a(3L).a(new DatabaseMigration()).b().a());
        manager = AlarmDatabaseManager_Factory.create().get();
        manager.open();
    }

    @After
    public void close() {
        manager.close();
    }

    private AlarmData alarm(String label, boolean active) {
        AlarmData alarm = new AlarmData();
        alarm.setLocalAlarmId(id);
        alarm.setAlarmLabel(label);
        alarm.setAlarmType("2");
        alarm.setIsActive(active);
        RepeatReminder repeat = new RepeatReminder();
        repeat.setIntervalType("Week");
        c0<Integer> days = new c0<>();
        days.add(2);
        repeat.setIntervalDays(days);
        alarm.setRepeatReminder(repeat);
        HabitData habit = new HabitData();
        habit.setHabitType(1);
        RealmList<String> times = new RealmList<>();
        times.add("08:00 AM");
        habit.setManualTime(times);
        alarm.setHabitData(habit);
        Solar solar = new Solar();
        solar.setType("Sunrise");
        alarm.setSolar(solar);
        return alarm;
    }

    private AlarmData findActive(x realm) {
        return realm.c(AlarmData.class).a("localAlarmId", id).a("isActive", true).f();
    }

    @Test
    public void storedAlarmWithLinksIsFoundByIdAndActive() {
        AlarmData alarm = alarm("Water", true);
        manager.getRealm().a(r -> r.e(alarm));

        x realm = x.A();
        AlarmData found = findActive(realm);
        assertNotNull(found);
        assertEquals("Water", found.getAlarmLabel());
        assertEquals("08:00 AM", found.getHabitData().getManualTime().get(0));
        assertEquals("Sunrise", found.getSolar().getType());
        assertEquals("Every week on Mon", found.getRepeatTitle());

        // A change to the stored object in a transaction is what the next query sees.
        realm.a(r -> found.setIsActive(false));
        assertNull(findActive(realm));
        assertEquals(1, realm.c(AlarmData.class).a("localAlarmId", id).e().size());

        // The detached copy is a plain AlarmData whose links are plain copies too.
        AlarmData copy = realm.c(found);
        assertFalse(copy instanceof RealmObjectProxy);
        assertFalse(copy.getHabitData() instanceof RealmObjectProxy);
        assertEquals("Water", copy.getAlarmLabel());
        assertEquals(1, copy.getRepeatReminder().getIntervalDays().size());

        realm.a(r -> found.deleteFromRealm());
        assertTrue(realm.c(AlarmData.class).a("localAlarmId", id).e().isEmpty());
        realm.close();
    }

    @Test
    public void editSavedUnderSameIdReplacesIt() {
        manager.getRealm().a(r -> r.e(alarm("Water", true)));
        AlarmData first = findActive(manager.getRealm());
        manager.getRealm().a(r -> r.e(alarm("Medicine", true)));

        assertEquals(1, manager.getRealm().c(AlarmData.class).a("localAlarmId", id).e().size());
        AlarmData found = findActive(manager.getRealm());
        assertSame(first, found);
        assertEquals("Medicine", found.getAlarmLabel());

        // copyToRealm does not update: a second object under a stored id is an error.
        try {
            manager.getRealm().a(r -> r.d(alarm("Again", true)));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(id));
        }
    }

    @Test
    public void unknownFieldIsAnInvalidQuery() {
        try {
            manager.getRealm().c(AlarmData.class).a("LocalAlarmId", id);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("LocalAlarmId"));
        }
    }
}
