/*
 * Assigns AlarmDatabaseManager and AlarmService to a CreateHabitAlarmActivity by writing its
 * fields directly. Calling injectMembers changes nothing, so a caller that needs both dependencies
 * must call both static methods. The two calls are independent and can run in either order.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateHabitAlarmActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

public final class CreateHabitAlarmActivityInjector
    implements MembersInjector<CreateHabitAlarmActivity> {
  @Override
  public void injectMembers(CreateHabitAlarmActivity instance) {
    // members are set through the static methods below
  }

  public static void injectAlarmDatabaseManager(CreateHabitAlarmActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }

  public static void injectAlarmService(CreateHabitAlarmActivity instance,
      AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
