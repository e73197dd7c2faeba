/*
 * Drives the alarm type chooser under Robolectric by clicking its tiles and reading back the
 * intents it starts, then walks the sunrise tile through three states: location off, location on
 * without permission, and permission granted. Two helpers carry the shared steps. tap clicks a
 * view, drains the main looper so posted work runs, and returns the next started intent. location
 * flips the GPS and network providers together on the shadow LocationManager. The tests also check
 * that the static currentActivity reference is set while the screen lives and cleared after
 * destroy.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import app.core.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The type chooser, started directly (the purchase check stays in force). */
@RunWith(RobolectricTestRunner.class)
public class AlarmTypesActivityTest {

    /**
     * Idling after the click lets any start posted to the main looper be recorded first.
     * getNextStartedActivity consumes the intent from the shadow's queue, so each call sees only
     * the start its own click caused, and it returns null if the click started nothing.
     */
    private static Intent tap(AlarmTypesActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Both providers are given the same state, so the screen sees location fully on or fully off.
     */
    private static void location(AlarmTypesActivity activity, boolean on) {
        LocationManager manager = activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    @Test
    public void eachTileOpensItsScreen() {
        AlarmTypesActivity activity = Robolectric.buildActivity(AlarmTypesActivity.class).setup().get();
        // setup() runs create, start and resume; by then the activity has stored itself in the
        // static currentActivity field, which the second test checks is cleared again on destroy.
        assertSame(activity, AlarmTypesActivity.currentActivity);

        Intent general = tap(activity, R.id.cardGeneral);
        assertEquals(CreateGeneralAlarmActivity.class.getName(), general.getComponent().getClassName());
        // The general tile passes an empty string, not null, as extra_alarm_id;
        // CreateGeneralAlarmActivityTest starts that screen with "" for a new alarm as well.
        assertEquals("", general.getStringExtra("extra_alarm_id"));
        for (int id : new int[]{R.id.cardBirthday, R.id.cardAnniversary}) {
            assertEquals(CreateMemoryActivity.class.getName(), tap(activity, id).getComponent().getClassName());
        }
        // ids and categories are parallel arrays: index i pairs a tile with the extra_alarm_type
        // the habit screen must receive. For example, ids[4] R.id.llEmail carries lower-case
        // "email", and R.id.llCustomCategory carries "custom".
        int[] ids = {R.id.cardWater, R.id.cardMedicine, R.id.cardWorkout, R.id.cardCall, R.id.llEmail, R.id.llReading,
                R.id.llPlayInstrument, R.id.llGardening, R.id.llHealthyDiet, R.id.llFamily, R.id.llBills,
                R.id.llWriting, R.id.llSkill, R.id.llCustomCategory};
        String[] categories = {"Drink Water", "Medicine", "Workout", "Call", "email", "Reading", "Play Instrument",
                "Gardening", "Eat Healthy Diet", "Family", "Utility Bills", "Writing", "Skill Development", "custom"};
        for (int i = 0; i < ids.length; i++) {
            Intent habit = tap(activity, ids[i]);
            assertEquals(CreateHabitAlarmActivity.class.getName(), habit.getComponent().getClassName());
            assertEquals(categories[i], habit.getStringExtra("extra_alarm_type"));
        }
    }

    @Test
    public void sunriseNeedsLocationOnAndPermission() {
        ActivityController<AlarmTypesActivity> controller = Robolectric.buildActivity(AlarmTypesActivity.class).setup();
        AlarmTypesActivity activity = controller.get();

        // Location off: the settings open, and imgGPS follows the provider change.
        location(activity, false);
        // The broadcast plus the idle let the screen's provider-change receiver run before imgGPS
        // and locationEnabled are read.
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // getCreatedFromResId reports which drawable resource the image was set from, so the icon
        // is checked by resource id rather than by pixels.
        assertEquals(R.drawable.ic_gps_off, shadowOf(activity.imgGPS.getDrawable()).getCreatedFromResId());
        // With location off, the sunrise tile opens the system location settings instead of the
        // sunrise screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, tap(activity, R.id.cardSunrise).getAction());

        // Location on but no permission: it is asked for, and the sunrise screen waits.
        location(activity, true);
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.locationEnabled);
        assertEquals(R.drawable.ic_gps_on, shadowOf(activity.imgGPS.getDrawable()).getCreatedFromResId());
        // With location on but no permission granted, the next started intent is the system
        // permission request, so the sunrise screen has not been started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tap(activity, R.id.cardSunrise).getAction());
        // The recorded request code is REQUEST_LOCATION, the code the later
        // onRequestPermissionsResult call echoes back.
        assertEquals(AlarmTypesActivity.REQUEST_LOCATION, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Granted: the last known place is kept for the sunrise screen, which opens.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A fixed place at latitude 52.5 and longitude 13.4, stamped with the current time, is fed
        // to the shadow LocationManager, so the screen's location lookup after the grant finds it.
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(52.5);
        place.setLongitude(13.4);
        place.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(place);
        // The result is delivered by hand with grant code 0, which is
        // PackageManager.PERMISSION_GRANTED, because Robolectric does not answer permission
        // requests by itself.
        activity.onRequestPermissionsResult(AlarmTypesActivity.REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertEquals(CreateSunriseSunsetAlarmActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The coordinates end up on the App singleton rather than in the intent; the 1e-9
        // tolerance absorbs double rounding.
        assertEquals(52.5, App.getInstance().getLatitude(), 1e-9);
        assertEquals(13.4, App.getInstance().getLongitude(), 1e-9);

        // Running pause, stop and destroy through the controller invokes the real lifecycle
        // callbacks, after which currentActivity must be null again.
        controller.pause().stop().destroy();
        assertNull(AlarmTypesActivity.currentActivity);
    }
}
