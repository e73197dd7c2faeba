/*
 * Tests the sunrise and sunset alarm screen and AlarmUtils scheduling under Robolectric, against
 * the sun-times server that StandInServer starts once per class. setUp moves the JVM default zone
 * so that the current instant is local noon, and sets the test place's longitude to match.
 * Expected times therefore come from Sun for that place and day, formatted as DAY_TIME. Tests
 * either drive the screen (pick, Done, await finishing) or write an alarm straight into Realm and
 * call refreshAlarm. They then compare the stored "hh:mm a" time and the ShadowAlarmManager
 * trigger found by armedAt with the computed event.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import app.core.utils.App;
import app.ui.di.AlarmType;

import io.realm.Realm;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lib.common.base.dialog.ListPickerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.Sun;

/**
 * Sunrise alarms against the stand-in sunrise service, the screen started directly (the purchase
 * check stays in force). The device zone is chosen so that it is local noon now, and the place's
 * longitude so that its solar noon is near local noon: sunrise has passed and sunset is ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateSunriseSunsetAlarmActivityTest {

    /**
     * Latitude in degrees shared by the GPS fix, App's stored place and Sun, so the screen's fetch
     * and the expected event describe the same place.
     */
    private static final double LAT = 10;
    /**
     * Locale.US keeps "AM"/"PM" fixed; substring(11) of a result drops "yyyy-MM-dd " and leaves
     * the "hh:mm a" form that AlarmData stores as its time.
     */
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.US);

    /**
     * TimeZone.setDefault is JVM-wide, so the zone found before each test is kept here and put
     * back in tearDown.
     */
    private TimeZone savedZone;
    /**
     * Set per test in setUp from the zone offset.
     */
    private double lng;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Called from @BeforeClass, so all tests in the class share one server.
        StandInServer.startOnce(StandInServer.DEFAULT_PORT);
    }

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // Minutes from the current UTC time of day to 12:00 UTC, which falls in -720..+720.
        // Example: at 09:00 UTC this is 12h − 9h = 180, and at 18:30 UTC it is −390.
        long minutes = Math.round((TimeUnit.HOURS.toMillis(12) - Math.floorMod(System.currentTimeMillis(), TimeUnit.DAYS.toMillis(1))) / 60000.0);
        // Builds an ID such as "GMT+03:00" for 180 or "GMT-06:30" for −390, so local wall-clock
        // time is about 12:00 now.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
        // The Earth turns one degree per four minutes, so a place at minutes/4 degrees has its
        // solar noon near the current instant. For example, 180 gives 45°E, whose solar noon is
        // near 09:00 UTC, which is 12:00 at GMT+03:00. So today's sunrise is past and today's
        // sunset is ahead.
        lng = minutes / 4.0;
        app = RuntimeEnvironment.getApplication();
        // The framework's clock (DateUtils.isToday) is Robolectric's; it is set to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * Polls the condition every 20 ms, running queued main-looper tasks between checks so that
     * callbacks from the asynchronous fetch can land. It fails with "timed out" after 20 s, and a
     * condition already true returns without idling.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** "yyyy-MM-dd hh:mm a" of the event `days` after today at the test place, moved by `minutes`. */
    private String event(int days, boolean rising, int minutes) {
        // The date is today in the shifted default zone plus days, so days = 1 gives tomorrow's
        // event at the same place.
        Sun sun = new Sun(LocalDate.now(TimeZone.getDefault().toZoneId()).plusDays(days), LAT, lng);
        // Converts the event instant to the device zone before formatting, so the result compares
        // directly with armedAt. Example: event(0, false, -30) is today's sunset minus 30 minutes.
        return sun.at(sun.event(Sun.RISE, rising)).plusMinutes(minutes)
                .atZoneSameInstant(TimeZone.getDefault().toZoneId()).format(DAY_TIME);
    }

    /**
     * Returns the first alarm whose field equals value, or null when none matches.
     */
    private static AlarmData stored(String field, String value) {
        Realm realm = Realm.getDefaultInstance();
        AlarmData alarm = realm.where(AlarmData.class).equalTo(field, value).findFirst();
        realm.close();
        return alarm;
    }

    /** When the alarm is armed, or null. */
    private String armedAt(String id) {
        // Matches an alarm by the request code of its PendingIntent, which is expected to be the
        // alarm id's hashCode.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == id.hashCode()) {
                // An alarm armed at or before now fails here, so a match is always a future
                // trigger.
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime), TimeZone.getDefault().toZoneId()).format(DAY_TIME);
            }
        }
        return null;
    }

    /**
     * The extra "extra_alarm_id" carries the id of an alarm to edit; the first test passes null
     * for a new alarm.
     */
    private static CreateSunriseSunsetAlarmActivity start(String alarmId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateSunriseSunsetAlarmActivity.class).putExtra("extra_alarm_id", alarmId);
        CreateSunriseSunsetAlarmActivity activity = Robolectric.buildActivity(CreateSunriseSunsetAlarmActivity.class, intent).setup().get();
        // Runs tasks posted while the activity was created, resumed and made visible, so the
        // fields are filled before tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view that opens a ListPickerFragment under tag, then clicks row item of its
     * AlertDialog. The looper is idled after each click so the dialog exists before the choice and
     * the choice is applied before the caller reads the text.
     */
    private static void pick(Activity activity, int id, String tag, int item) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ((ListPickerFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offsetAlarmIsSavedAtTodaysEventArmedAndEdited() throws Exception {
        // Grants permission, turns GPS on and gives it a fresh fix at the test place, so the new
        // alarm uses the place the expected times are computed for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        CreateSunriseSunsetAlarmActivity activity = start(null);
        assertEquals("Sunrise", text(activity, R.id.startText));
        assertEquals("On time", text(activity, R.id.endText));
        // Item 2 of "solar" and item 4 of "offset" give the "Sunset" and "30 Minutes before"
        // asserted just below.
        pick(activity, R.id.startText, "solar", 2);
        pick(activity, R.id.endText, "offset", 4);
        assertEquals("Sunset", text(activity, R.id.startText));
        assertEquals("30 Minutes before", text(activity, R.id.endText));
        activity.findViewById(R.id.llSound).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectSoundActivity.class.getName(), request.getComponent().getClassName());
        // Returns the sound picker's result as if "Bell" had been chosen under the "RingTone"
        // extra.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("RingTone", "Bell"));
        activity.binding.commonBinding.labelEdit.setText("sun-walk");
        activity.findViewById(R.id.txtDone).performClick();
        // The save waits for the sun times to be fetched, so the test polls until the screen
        // closes itself.
        await(activity::isFinishing);

        AlarmData alarm = stored("alarmLabel", "sun-walk");
        // Today's sunset is still ahead at local noon, so today's event minus 30 minutes is the
        // one expected to be both stored and armed.
        String expected = event(0, false, -30);
        assertEquals(AlarmType.Sunrise.toString(), alarm.getAlarmType());
        assertEquals(expected.substring(11), alarm.getAlarmTime());
        assertEquals("Sunset", alarm.getSolar().getType());
        // The 30-minute offset is stored in milliseconds (1,800,000), and a getBeforeAfter of 0
        // goes with "before".
        assertEquals(TimeUnit.MINUTES.toMillis(30), alarm.getSolar().getTime());
        assertEquals(0L, alarm.getSolar().getBeforeAfter());
        assertEquals("30 Minutes before Sunset", alarm.getSolar().getAlarmSunriseRemark());
        assertEquals("Bell", alarm.getAlarmSound());
        // 600000 ms is 10 minutes, although the test never set a snooze.
        assertEquals(600000L, alarm.getSnoozeTime());
        // Saving stored the GPS fix's latitude in App.
        assertEquals(LAT, App.getInstance().getLatitude(), 1e-9);
        assertEquals(expected, armedAt(alarm.getLocalAlarmId()));

        // Reopening with the stored id must restore type, offset and sound from the store.
        CreateSunriseSunsetAlarmActivity edit = start(alarm.getLocalAlarmId());
        assertEquals("Sunset", text(edit, R.id.startText));
        assertEquals("30 Minutes before", text(edit, R.id.endText));
        assertEquals("Bell", edit.binding.commonBinding.txtSoundValue.getText().toString());
        // Offset item 11 is "15 Minutes after", as the remark asserted below shows.
        pick(edit, R.id.endText, "offset", 11);
        edit.findViewById(R.id.txtDone).performClick();
        await(edit::isFinishing);

        AlarmData edited = stored("localAlarmId", alarm.getLocalAlarmId());
        assertEquals("sun-walk", edited.getAlarmLabel());
        assertEquals("15 Minutes after Sunset", edited.getSolar().getAlarmSunriseRemark());
        assertEquals(event(0, false, 15).substring(11), edited.getAlarmTime());
        assertEquals(event(0, false, 15), armedAt(alarm.getLocalAlarmId()));
    }

    @Test
    public void screenSavesNothingWithoutTheSunTimes() throws Exception {
        // No location permission is granted here, so the place comes from App rather than GPS.
        CreateSunriseSunsetAlarmActivity activity = start("");
        activity.binding.commonBinding.labelEdit.setText("sun-unsaved");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.txtDone).performClick();
        // Asserted without waiting, so the network check happens before any fetch.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());

        // Without a location permission the place App stored is sent; latitude 95 is refused.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        App.getInstance().setLatitude(95);
        activity.findViewById(R.id.txtDone).performClick();
        // The refused request surfaces asynchronously as this toast. The screen stays open and no
        // alarm with the label is stored.
        await(() -> "Could not get the sun's times, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(stored("alarmLabel", "sun-unsaved"));
    }

    /** A Sunrise alarm 30 minutes before sunrise, stored at "05:00 AM", never repeated. */
    private static String storeSunriseAlarm(String id) {
        // Writes a non-repeating, active Sunrise alarm with a 30-minute offset, replacing any
        // stored alarm with the same id, then arms it through refreshAlarm. Callers check what
        // that arming fetched, stored and scheduled.
        Solar solar = new Solar();
        solar.setType("Sunrise");
        solar.setTime(TimeUnit.MINUTES.toMillis(30));
        RepeatReminder never = new RepeatReminder();
        never.setIntervalType("Never");
        AlarmData alarm = new AlarmData();
        alarm.setLocalAlarmId(id);
        alarm.setAlarmType(AlarmType.Sunrise.toString());
        alarm.setAlarmTime("05:00 AM");
        alarm.setRepeatReminder(never);
        alarm.setSolar(solar);
        alarm.setIsActive(true);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> realm.copyToRealmOrUpdate(alarm));
        realm.close();
        new AlarmUtils().refreshAlarm(id);
        return id;
    }

    @Test
    public void laterDayTimeIsFetchedOffsetAndStoredBeforeArming() throws Exception {
        // Gives App the test place, so refreshAlarm fetches the sun times for the same place Sun
        // uses.
        App.getInstance().setLatitude(LAT);
        App.getInstance().setLongitude(lng);
        String id = storeSunriseAlarm("sun-fetch");
        // Today's sunrise is already past at local noon, so tomorrow's sunrise minus 30 minutes is
        // expected.
        String expected = event(1, true, -30);
        // The fetch is asynchronous, so the test waits for an alarm to appear before comparing.
        await(() -> armedAt(id) != null);
        assertEquals(expected, armedAt(id));
        // The fetched time replaces the stored "05:00 AM".
        assertEquals(expected.substring(11), stored("localAlarmId", id).getAlarmTime());
    }

    @Test
    public void withoutNetworkOrOnAFailedFetchTheComputedTimeIsArmed() throws Exception {
        // LocalDate.toString gives "yyyy-MM-dd", so this matches DAY_TIME. "05:00 AM" today is
        // already past at local noon, so the next trigger is tomorrow.
        String tomorrow = LocalDate.now(TimeZone.getDefault().toZoneId()).plusDays(1) + " 05:00 AM";
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String offline = storeSunriseAlarm("sun-offline");
        // With no network the alarm is armed synchronously at the stored time, so no wait is
        // needed.
        assertEquals(tomorrow, armedAt(offline));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Latitude 95 makes the fetch fail, and the alarm is still armed at the stored time.
        App.getInstance().setLatitude(95);
        String failed = storeSunriseAlarm("sun-failed");
        await(() -> armedAt(failed) != null);
        assertEquals(tomorrow, armedAt(failed));
        // A failed fetch leaves the stored time unchanged.
        assertEquals("05:00 AM", stored("localAlarmId", failed).getAlarmTime());
    }
}
