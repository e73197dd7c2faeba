package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. Fields are set only when the static methods below are called
 * directly.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // members are set through the static methods below
  }

  /**
   * Stores the AlarmDatabaseManager in realmProvider.
   */
  public static void injectPreferences(MainActivity instance,
      AlarmDatabaseManager realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectSettings(MainActivity instance, AlarmService apiClient) {
    instance.apiClient = apiClient;
  }
}
