/*
 * Passes GPS on/off changes reported by LocationHelper to the AlarmTypesActivity it was built
 * with. Each change is logged and stored in the activity's locationEnabled field. Only a change to
 * enabled triggers AlarmTypesActivity.checkLocation on that same activity.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.AlarmTypesActivity;

import app.alarm.clock.core.helpers.LocationHelper;

import timber.log.Timber;

public class GpsStatusListener implements LocationHelper.GpsStatusCallback {
    public final AlarmTypesActivity activity;

    public GpsStatusListener(AlarmTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGpsStatusChanged(boolean enabled) {
        Timber.d("gpsStatus " + enabled);
        activity.locationEnabled = enabled;
        if (activity.locationEnabled) {
            AlarmTypesActivity.checkLocation(activity);
        }
    }
}
