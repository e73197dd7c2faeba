package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderCustomActivity;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. The field is set only when injectAlarmDatabaseManager is called directly.
 */
public final class RepeatReminderCustomActivityInjector
    implements MembersInjector<RepeatReminderCustomActivity> {
  @Override
  public void injectMembers(RepeatReminderCustomActivity instance) {
    // members are set through the static method below
  }

  public static void injectAlarmDatabaseManager(RepeatReminderCustomActivity instance,
      AlarmDatabaseManager alarmDatabaseManager) {
    instance.alarmDatabaseManager = alarmDatabaseManager;
  }
}
