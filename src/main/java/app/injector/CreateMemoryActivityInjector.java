package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. Fields are set only when the static methods below are called
 * directly.
 */
public final class CreateMemoryActivityInjector implements MembersInjector<CreateMemoryActivity> {
  @Override
  public void injectMembers(CreateMemoryActivity instance) {
    // members are set through the static methods below
  }

  /**
   * Stores the AlarmDatabaseManager in realmManager.
   */
  public static void injectPreferences(CreateMemoryActivity instance,
      AlarmDatabaseManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectSettings(CreateMemoryActivity instance,
      AlarmService apiClient) {
    instance.apiClient = apiClient;
  }
}
