package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.WelcomeActivity;

import app.net.api.AlarmService;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. The field is set only when injectAlarmService is called directly.
 */
public final class WelcomeActivityInjector implements MembersInjector<WelcomeActivity> {
  @Override
  public void injectMembers(WelcomeActivity instance) {
    // members are set through the static method below
  }

  public static void injectAlarmService(WelcomeActivity instance, AlarmService alarmService) {
    instance.alarmService = alarmService;
  }
}
