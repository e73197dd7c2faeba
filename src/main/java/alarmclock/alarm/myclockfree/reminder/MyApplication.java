/*
 * Sets up the app when its process starts. It initialises App, the component holder and the
 * preferences, and applies the locale. It sets Realm's default configuration: file
 * "followalalarm.realm", schema version 3 and DatabaseMigration. It registers the foreground
 * observer, starts the audio player and initialises ads. Application.onCreate runs before the
 * receivers and services in the process, so the Realm.getDefaultInstance calls in the receivers
 * and AlarmService get this configuration.
 */
package alarmclock.alarm.myclockfree.reminder;

import android.app.Application;

import app.core.AdManager;
import app.core.AppComponentHolder;
import app.core.AudioPlayer;
import app.core.utils.App;
import app.core.utils.AppUtils;
import app.core.utils.DatabaseMigration;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import timber.log.Timber;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        App.getInstance().init(getApplicationContext());

        // App is initialised first, because the holder then takes its preferences from App.
        AppComponentHolder.INSTANCE.init(this);
        AppComponentHolder.INSTANCE.getComponent().inject(this);
        App.getInstance().setDeviceId("123");
        AppComponentHolder.INSTANCE.setPreferences(App.getInstance().getPreferences());
        AppUtils.applyLocale(this);
        // Realm.init must come before setDefaultConfiguration.
        Realm.init(getApplicationContext());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("followalalarm.realm")
                .schemaVersion(3L)
                .migration(new DatabaseMigration())
                .deleteRealmIfMigrationNeeded()
                .build());
        this.registerActivityLifecycleCallbacks(new AppLifeCycleObserver(this));
        AudioPlayer.PlayerBuilder playerBuilder = new AudioPlayer.PlayerBuilder(this, "alarmclock.alarm.myclockfree.reminder");
        playerBuilder.withUrl(getString(R.string.app_name));
        playerBuilder.play();
        AdManager.initAd(getApplicationContext());
    }
}
