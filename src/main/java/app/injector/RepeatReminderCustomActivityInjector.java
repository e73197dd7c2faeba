package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderCustomActivity;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. The field is set only when injectPreferences is called directly.
 */
public final class RepeatReminderCustomActivityInjector
    implements MembersInjector<RepeatReminderCustomActivity> {
  @Override
  public void injectMembers(RepeatReminderCustomActivity instance) {
    // members are set through the static method below
  }

  /**
   * Stores the AlarmDatabaseManager in sessionManager.
   */
  public static void injectPreferences(RepeatReminderCustomActivity instance,
      AlarmDatabaseManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
