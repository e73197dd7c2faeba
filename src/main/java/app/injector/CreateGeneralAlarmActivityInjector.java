package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateGeneralAlarmActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. Fields are set only when the static methods below are called
 * directly.
 */
public final class CreateGeneralAlarmActivityInjector implements MembersInjector<CreateGeneralAlarmActivity> {
  @Override
  public void injectMembers(CreateGeneralAlarmActivity instance) {
    // members are set through the static methods below
  }

  /**
   * Stores the AlarmDatabaseManager in the activity's realmProvider field.
   */
  public static void injectPreferences(CreateGeneralAlarmActivity instance,
      AlarmDatabaseManager realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectSettings(CreateGeneralAlarmActivity instance,
      AlarmService apiClient) {
    instance.apiClient = apiClient;
  }
}
