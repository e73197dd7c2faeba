/*
 * Gives a MainActivity its AlarmDatabaseManager and AlarmService by plain field assignment.
 * injectMembers assigns nothing, so each field is set only when its static method runs. The two
 * methods do not depend on each other and may run in any order.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // members are set through the static methods below
  }

  public static void injectAlarmDatabaseManager(MainActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }

  public static void injectAlarmService(MainActivity instance, AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
