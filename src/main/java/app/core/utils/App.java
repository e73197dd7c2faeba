/*
 * Holds one shared state object. init(Context) sets its application context and settings store.
 * Its getters and setters keep the session token, user id, login and first-launch flags, register
 * response and last location in those settings. init must run before any of these settings
 * methods, since preferences is null until then. The server addresses come from system properties.
 */
package app.core.utils;

import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;

import android.content.Context;

import app.alarm.clock.core.helpers.JsonUtils;
import app.data.AppPrefs;

import common.base.utils.NetworkUtils;

/**
 * The app-wide state: the application context, the stored settings and the signed-in user. Every
 * App import of the code points here.
 */
public class App {
    public static final String PREF_TOKEN = "pref_token";
    public static final String PREF_PUSH_TOKEN = "pref_fcm_token";
    public static final String PREF_UID = "pref_uid";
    public static final String PREF_DEVICE_ID = "pref_device_id";
    public static final String PREF_LOGGED_IN = "pref_logged_in";
    public static final String PREF_FIRST_LAUNCH = "pref_first_launch";
    public static final String PREF_REGISTER_RESPONSE = "pref_register_response";
    public static final String PREF_LATITUDE = "pref_latitude";
    public static final String PREF_LONGITUDE = "pref_longitude";

    /**
     * Created on the first getInstance() call and kept in this static field from then on.
     */
    public static App instance;

    public Context context;
    public AppPrefs preferences;

    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /** The address of the app's own server: the setting app.server.url, read only here. */
    public static String serverUrl() {
        // When the property is unset, the built-in default is returned; the property is the only
        // way to point calls elsewhere.
        return System.getProperty("app.server.url", "http://203.0.113.10:3001/");
    }

    /** The address of the sunrise/sunset service: the setting app.sunrise.url, read only here. */
    public static String sunriseUrl() {
        return System.getProperty("app.sunrise.url", "https://api.sunrise-sunset.org/");
    }

    public void init(Context context) {
        // Keeping only the application context means the Context passed in, such as an activity,
        // is not held.
        this.context = context.getApplicationContext();
        this.preferences = new AppPrefs(this.context);
    }

    public Context getContext() {
        return context;
    }

    public AppPrefs getPreferences() {
        return preferences;
    }

    public boolean hasInternet() {
        return NetworkUtils.isConnected(context);
    }

    public void setDeviceId(String deviceId) {
        preferences.put(PREF_DEVICE_ID, deviceId);
    }

    public String getToken() {
        // Null when no token is saved; AuthInterceptor then sends requests without the header.
        return preferences.getString(PREF_TOKEN);
    }

    public void setToken(String token) {
        preferences.put(PREF_TOKEN, token);
    }

    public String getUid() {
        return preferences.getString(PREF_UID);
    }

    public void setUid(String uid) {
        preferences.put(PREF_UID, uid);
    }

    public String getPushToken() {
        return preferences.getString(PREF_PUSH_TOKEN);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(PREF_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.put(PREF_LOGGED_IN, loggedIn);
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstLaunch(false) is called.
        return preferences.getBoolean(PREF_FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.put(PREF_FIRST_LAUNCH, firstLaunch);
    }

    public void saveRegisterResponse(RegisterResponse response) {
        // Stored as JSON text through the shared lenient Gson.
        preferences.put(PREF_REGISTER_RESPONSE, JsonUtils.toJson(response));
    }

    public double getLatitude() {
        // Stored as text because AppPrefs has no double type. The "0" default makes an unset value
        // read 0.0, and 51.5, for example, is saved as "51.5" and read back as 51.5. Text that is
        // not a number makes parseDouble throw NumberFormatException.
        return Double.parseDouble(preferences.prefs.getString(PREF_LATITUDE, "0"));
    }

    public void setLatitude(double latitude) {
        preferences.put(PREF_LATITUDE, String.valueOf(latitude));
    }

    public double getLongitude() {
        // Same text round trip as the latitude, with 0.0 when unset.
        return Double.parseDouble(preferences.prefs.getString(PREF_LONGITUDE, "0"));
    }

    public void setLongitude(double longitude) {
        preferences.put(PREF_LONGITUDE, String.valueOf(longitude));
    }
}
