/*
 * Dagger component over AppModule that exposes AlarmService, AlarmDatabaseManager and AppPrefs,
 * and injects MyApplication and WelcomeActivity. Its singleton scope means each of these is built
 * once per component instance.
 */
package app.core;

import alarmclock.alarm.myclockfree.reminder.MyApplication;
import alarmclock.alarm.myclockfree.reminder.ui.activities.WelcomeActivity;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.data.AppPrefs;
import app.net.api.AlarmService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    AlarmService alarmService();

    AlarmDatabaseManager alarmDatabaseManager();

    AppPrefs prefs();

    void inject(MyApplication myApplication);

    void inject(WelcomeActivity welcomeActivity);
}
