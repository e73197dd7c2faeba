/*
 * Writes the AlarmDatabaseManager and AlarmService dependencies into a CreateMemoryActivity's
 * fields. injectMembers sets neither field. Each field is filled only by its matching static
 * method, which stores the argument as passed, and a second call overwrites the earlier value.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

public final class CreateMemoryActivityInjector implements MembersInjector<CreateMemoryActivity> {
  @Override
  public void injectMembers(CreateMemoryActivity instance) {
    // members are set through the static methods below
  }

  public static void injectAlarmDatabaseManager(CreateMemoryActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }

  public static void injectAlarmService(CreateMemoryActivity instance,
      AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
