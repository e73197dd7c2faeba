/*
 * Fills the AlarmDatabaseManager and AlarmService fields of a CreateGeneralAlarmActivity.
 * injectMembers leaves the instance as it is, so each field stays unset until its own static
 * inject method is called with the activity and that dependency. Any value passed in, null
 * included, is assigned as given.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateGeneralAlarmActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

public final class CreateGeneralAlarmActivityInjector implements MembersInjector<CreateGeneralAlarmActivity> {
  @Override
  public void injectMembers(CreateGeneralAlarmActivity instance) {
    // members are set through the static methods below
  }

  public static void injectAlarmDatabaseManager(CreateGeneralAlarmActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }

  public static void injectAlarmService(CreateGeneralAlarmActivity instance,
      AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
