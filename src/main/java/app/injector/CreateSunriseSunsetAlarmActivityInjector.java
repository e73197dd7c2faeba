/*
 * Supplies a CreateSunriseSunsetAlarmActivity with its AlarmDatabaseManager and AlarmService by
 * assigning the activity's fields directly. The overridden injectMembers does no work, so both
 * dependencies arrive only through the two static methods. Each method writes one field and
 * touches nothing else on the activity.
 */
package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateSunriseSunsetAlarmActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

public final class CreateSunriseSunsetAlarmActivityInjector
    implements MembersInjector<CreateSunriseSunsetAlarmActivity> {
  @Override
  public void injectMembers(CreateSunriseSunsetAlarmActivity instance) {
    // members are set through the static methods below
  }

  public static void injectAlarmDatabaseManager(CreateSunriseSunsetAlarmActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }

  public static void injectAlarmService(CreateSunriseSunsetAlarmActivity instance,
      AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
