/*
 * Sends a tap on a type tile to the matching create screen. General opens
 * CreateGeneralAlarmActivity, birthday and anniversary share the memory screen, and other tiles
 * open the habit screen with the category text from habitCategory. The sunrise tile is gated on
 * location: openSunriseSunset re-reads the location switch and then opens settings, asks for
 * permission, or opens the screen. After a grant, onRequestPermissionsResult finishes that last
 * step. checkLocation is shared by these paths and the GPS listener, and it caches coordinates in
 * App for the sunrise create screen. locationHelper is started in onResume and stopped in onPause.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.alarm.clock.core.helpers.LocationHelper;
import app.core.util.Constants;
import app.core.utils.App;
import app.injector.GpsStatusListener;
import app.ui.base.BaseActivity;
import app.ui.binding.AlarmTypesBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The type chooser behind the add button: each tile opens the create screen of its alarm type or
 * habit category. Sunrise and sunset alarms need location switched on; imgGPS shows its state.
 */
public class AlarmTypesActivity extends BaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * there.
     */
    public static final int REQUEST_LOCATION = 301;

    /** The open chooser, so that a create screen can close it after a save. */
    public static AlarmTypesActivity currentActivity;

    public AlarmTypesBinding binding;
    public ImageView imgGPS;
    /**
     * Written in openSunriseSunset from LocationHelper.isLocationEnabled. Until then it is false,
     * so checkLocation shows the off icon and skips the coordinate cache.
     */
    public boolean locationEnabled;
    public LocationHelper locationHelper;

    /**
     * Shows the location state on imgGPS and, with location on and the permission granted, keeps
     * the device's last known place in App for the sunrise screen.
     */
    public static void checkLocation(AlarmTypesActivity activity) {
        // The icon is set before the permission check, so it follows the switch even when no
        // permission has been given.
        activity.imgGPS.setImageResource(activity.locationEnabled ? R.drawable.ic_gps_on : R.drawable.ic_gps_off);
        if (activity.locationEnabled && activity.hasLocationPermission()) {
            Location location = LocationHelper.getLastLocation(activity);
            // With no fix, App keeps whatever coordinates it held before, and the sunrise screen
            // falls back on those.
            if (location != null) {
                App.getInstance().setLatitude(location.getLatitude());
                App.getInstance().setLongitude(location.getLongitude());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onClick is not wired in code here, so tile taps reach it through the layout, which gets
        // this activity from setActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_types);
        binding.setActivity(this);
        setupToolbar(true, "Select alarm type");
        // Set before any create screen can start from here. onDestroy clears it only while it
        // still points at this instance, so an older chooser's destroy cannot unset a newer one.
        currentActivity = this;
        imgGPS = findViewById(R.id.imgGPS);
        // The listener records the state and runs checkLocation when location is on; the icon
        // also has to follow a report of off.
        GpsStatusListener gpsStatusListener = new GpsStatusListener(this) {
            @Override
            public void onGpsStatusChanged(boolean enabled) {
                // super keeps its own handling of the report; the check below only adds the off
                // case.
                super.onGpsStatusChanged(enabled);
                if (!enabled) {
                    checkLocation(AlarmTypesActivity.this);
                }
            }
        };
        locationHelper = new LocationHelper(this, gpsStatusListener);

        // A true PREF_KEY skips the banner; with the default false the ad is built and loaded.
        if (!preferences.getBoolean(Constants.PREF_KEY, false)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            binding.adContainer.addView(adView);
            // The adaptive banner takes its width in dp: 1080 px at density 2.75 gives 392.7, and
            // the int cast makes it 392.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stop in onPause, so the helper runs only while this screen is in front.
        locationHelper.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        locationHelper.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    public boolean hasLocationPermission() {
        // Only fine location counts, although fine and coarse are both requested. A coarse-only
        // grant leaves this false.
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardGeneral:
                // An empty id makes the general screen create a new alarm.
                startActivity(CreateGeneralAlarmActivity.getStartIntent(this, ""));
                break;
            case R.id.cardSunrise:
                openSunriseSunset();
                break;
            case R.id.cardBirthday:
            case R.id.cardAnniversary:
                // Both memory tiles open the same screen with an empty id.
                startActivity(CreateMemoryActivity.createIntent(this, ""));
                break;
            default:
                // A tile with no category gets null, and the tap does nothing.
                String category = habitCategory(view.getId());
                if (category != null) {
                    startActivity(CreateHabitAlarmActivity.getStartIntent(this, "", category));
                }
        }
    }

    /** The habit category of a tile, as CreateHabitAlarmActivity names it, or null. */
    public static String habitCategory(int id) {
        switch (id) {
            case R.id.cardWater: return "Drink Water";
            case R.id.cardMedicine: return "Medicine";
            case R.id.cardWorkout: return "Workout";
            case R.id.cardCall: return "Call";
            case R.id.llEmail: return "email";
            case R.id.llReading: return "Reading";
            case R.id.llPlayInstrument: return "Play Instrument";
            case R.id.llGardening: return "Gardening";
            case R.id.llHealthyDiet: return "Eat Healthy Diet";
            case R.id.llFamily: return "Family";
            case R.id.llBills: return "Utility Bills";
            case R.id.llWriting: return "Writing";
            case R.id.llSkill: return "Skill Development";
            case R.id.llCustomCategory: return "custom";
            default: return null;
        }
    }

    /**
     * With location off the system location settings open instead; without the permission it is
     * asked for first, and the screen opens once it is granted.
     */
    public void openSunriseSunset() {
        // Re-read on every tap, because the user may have changed the switch in settings since the
        // flag was last set.
        locationEnabled = LocationHelper.isLocationEnabled(this);
        checkLocation(this);
        if (!locationEnabled) {
            showToast("Please turn on location to set a sunrise or sunset alarm", true);
            // The sunrise screen is not started on this path; the user taps the tile again after
            // coming back.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (!hasLocationPermission()) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_LOCATION.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        } else {
            startActivity(new Intent(this, CreateSunriseSunsetAlarmActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a coarse-only grant, does nothing, because hasLocationPermission checks
        // fine location.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            // checkLocation runs first so App holds fresh coordinates before the sunrise screen
            // opens.
            checkLocation(this);
            startActivity(new Intent(this, CreateSunriseSunsetAlarmActivity.class));
        }
    }
}
