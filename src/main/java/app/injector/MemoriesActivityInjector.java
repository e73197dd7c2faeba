/*
 * Sets the AlarmDatabaseManager and AlarmService fields of a MemoriesActivity. The overridden
 * injectMembers writes neither field. A caller fills each one through its own static method, which
 * stores the given value unchanged, so passing null leaves that field null.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.MemoriesActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

public final class MemoriesActivityInjector implements MembersInjector<MemoriesActivity> {
  @Override
  public void injectMembers(MemoriesActivity instance) {
    // members are set through the static methods below
  }

  public static void injectAlarmDatabaseManager(MemoriesActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }

  public static void injectAlarmService(MemoriesActivity instance,
      AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
