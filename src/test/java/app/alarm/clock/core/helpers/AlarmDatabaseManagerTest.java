/*
 * Checks how an alarm and its linked repeat, habit and solar objects are stored, found, changed,
 * copied out and deleted in Realm through AlarmDatabaseManager. Each test sets the default
 * configuration before the manager opens its realm, and closes the manager afterwards. All alarms
 * in one test share a random localAlarmId, so queries never pick up another test's rows. alarm()
 * builds the unmanaged object, and findActive() is the query the tests repeat.
 */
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

import io.realm.RealmConfiguration;
import io.realm.Realm;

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
    /**
     * JUnit creates a new instance for every test, so each test gets its own id. The id is the key
     * that copyToRealmOrUpdate matches on and copyToRealm rejects when repeated.
     */
    private final String id = UUID.randomUUID().toString();

    @Before
    public void open() {
        // Realm.init must run before any configuration is built or instance opened.
        Realm.init(RuntimeEnvironment.getApplication());
        // Uses schema version 3 and DatabaseMigration. deleteRealmIfMigrationNeeded wipes a file
        // left with an older schema instead of failing to open it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("test.realm").schemaVersion(3L).migration(new DatabaseMigration()).deleteRealmIfMigrationNeeded().build());
        // The Dagger-generated factory constructs the manager the way the app's component does,
        // without building the component.
        manager = AlarmDatabaseManager_Factory.create().get();
        manager.open();
    }

    @After
    public void close() {
        // Closes the manager's realm. The extra default instance in the first test is closed by
        // hand at its end.
        manager.close();
    }

    /**
     * Builds an unmanaged alarm. Only the label and active flag vary; the rest is a weekly rule on
     * day 2 (Monday), one habit time and a Sunrise solar setting.
     */
    private AlarmData alarm(String label, boolean active) {
        AlarmData alarm = new AlarmData();
        alarm.setLocalAlarmId(id);
        alarm.setAlarmLabel(label);
        alarm.setAlarmType("2");
        alarm.setIsActive(active);
        RepeatReminder repeat = new RepeatReminder();
        repeat.setIntervalType("Week");
        RealmList<Integer> days = new RealmList<>();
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

    private AlarmData findActive(Realm realm) {
        // Field names must match exactly, case included, as the last test shows.
        return realm.where(AlarmData.class).equalTo("localAlarmId", id).equalTo("isActive", true).findFirst();
    }

    @Test
    public void storedAlarmWithLinksIsFoundByIdAndActive() {
        AlarmData alarm = alarm("Water", true);
        // copyToRealmOrUpdate copies the whole tree, including the linked repeat, habit and solar
        // objects, inside the transaction.
        manager.getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(alarm));

        // A second instance on the same configuration sees the committed write.
        Realm realm = Realm.getDefaultInstance();
        AlarmData found = findActive(realm);
        assertNotNull(found);
        assertEquals("Water", found.getAlarmLabel());
        assertEquals("08:00 AM", found.getHabitData().getManualTime().get(0));
        assertEquals("Sunrise", found.getSolar().getType());
        // Day 2 in a weekly rule reads as Mon in the title.
        assertEquals("Every week on Mon", found.getRepeatTitle());

        // A change to the stored object in a transaction is what the next query sees.
        realm.executeTransaction(r -> found.setIsActive(false));
        assertNull(findActive(realm));
        // The row remains; only the active filter now excludes it.
        assertEquals(1, realm.where(AlarmData.class).equalTo("localAlarmId", id).findAll().size());

        // The detached copy is a plain AlarmData whose links are plain copies too.
        AlarmData copy = realm.copyFromRealm(found);
        // Managed objects are RealmObjectProxy subclasses, while objects returned by copyFromRealm
        // are not.
        assertFalse(copy instanceof RealmObjectProxy);
        assertFalse(copy.getHabitData() instanceof RealmObjectProxy);
        assertEquals("Water", copy.getAlarmLabel());
        assertEquals(1, copy.getRepeatReminder().getIntervalDays().size());

        // Deleting the managed object inside a transaction leaves no row under the id.
        realm.executeTransaction(r -> found.deleteFromRealm());
        assertTrue(realm.where(AlarmData.class).equalTo("localAlarmId", id).findAll().isEmpty());
        realm.close();
    }

    @Test
    public void editSavedUnderSameIdReplacesIt() {
        // Two saves under the same id leave one row. The object fetched before the second save is
        // the same instance as the one after, and it already shows the new label.
        manager.getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(alarm("Water", true)));
        AlarmData first = findActive(manager.getRealm());
        manager.getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(alarm("Medicine", true)));

        assertEquals(1, manager.getRealm().where(AlarmData.class).equalTo("localAlarmId", id).findAll().size());
        AlarmData found = findActive(manager.getRealm());
        assertSame(first, found);
        assertEquals("Medicine", found.getAlarmLabel());

        // copyToRealm does not update: a second object under a stored id is an error.
        try {
            // executeTransaction cancels the transaction and rethrows. The
            // IllegalArgumentException message names the duplicate id.
            manager.getRealm().executeTransaction(r -> r.copyToRealm(alarm("Again", true)));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(id));
        }
    }

    @Test
    public void unknownFieldIsAnInvalidQuery() {
        try {
            // A wrong-case field name fails while the query is being built, before any findFirst
            // or findAll, and the message names the field.
            manager.getRealm().where(AlarmData.class).equalTo("LocalAlarmId", id);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("LocalAlarmId"));
        }
    }
}
