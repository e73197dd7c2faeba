package app.injector;

import alarmclock.alarm.myclockfree.reminder.ui.activities.MemoriesActivity;

import app.net.api.AlarmService;
import app.alarm.clock.core.helpers.AlarmDatabaseManager;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. Fields are set only when the static methods below are called
 * directly.
 */
public final class MemoriesActivityInjector implements MembersInjector<MemoriesActivity> {
  @Override
  public void injectMembers(MemoriesActivity instance) {
    // members are set through the static methods below
  }

  /**
   * The AlarmDatabaseManager goes into the field named presenter, and the AlarmService into
   * alarmPresenter.
   */
  public static void injectPreferences(MemoriesActivity instance,
      AlarmDatabaseManager presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(MemoriesActivity instance,
      AlarmService alarmPresenter) {
    instance.alarmPresenter = alarmPresenter;
  }
}
