/*
 * Tracks whether any location source is switched on and finds the newest cached fix. start()
 * registers a receiver for provider changes and reports the current state. Each broadcast
 * recomputes the state instead of reading the intent, so the callback can get the same value twice
 * in a row. stop() removes the receiver, and the watching flag keeps registering and unregistering
 * paired.
 */
package app.alarm.clock.core.helpers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

/**
 * Watches whether location is switched on (the GPS or network provider) and reports each change,
 * and reads the device's last known place.
 */
public class LocationHelper {

    public interface GpsStatusCallback {
        void onGpsStatusChanged(boolean enabled);
    }

    public final Context context;
    public final GpsStatusCallback callback;
    /**
     * True between a start() and the next stop(). It stops a second registration, and it stops
     * unregistering a receiver that is not registered, which Android rejects with an exception.
     */
    public boolean watching;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            callback.onGpsStatusChanged(isLocationEnabled(context));
        }
    };

    public LocationHelper(Context context, GpsStatusCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Reports the current state at once, then every change until stop(). */
    public void start() {
        // A repeated start() skips registering but still reports the current state below.
        if (!watching) {
            context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            watching = true;
        }
        callback.onGpsStatusChanged(isLocationEnabled(context));
    }

    public void stop() {
        if (watching) {
            context.unregisterReceiver(receiver);
            watching = false;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough; with no LocationManager the answer is false.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The newest last known fix of the enabled providers, or null when there is none. The caller
     * holds the location permission.
     */
    @SuppressLint("MissingPermission")
    public static Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            // Only the enabled providers are asked for a cached fix.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Only a strictly later time wins, so on a tie the provider listed first is kept;
                // for example, a GPS fix at time 1000 and a network fix at time 2000 give the
                // network fix.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        return best;
    }
}
