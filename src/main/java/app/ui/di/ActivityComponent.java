/*
 * Declares which activities this component can fill with objects from AppComponent, while
 * ActivityComponentImpl does the actual field setting. An activity that has no inject method here
 * cannot be injected through this component.
 */
package app.ui.di;

import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateGeneralAlarmActivity;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateHabitAlarmActivity;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateMemoryActivity;
import alarmclock.alarm.myclockfree.reminder.ui.activities.CreateSunriseSunsetAlarmActivity;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MemoriesActivity;
import alarmclock.alarm.myclockfree.reminder.ui.activities.RepeatReminderCustomActivity;

import app.core.AppComponent;

import dagger.Component;

/**
 * Only objects that AppComponent exposes, such as alarmDatabaseManager() and alarmService(),
 * can be injected through this component.
 */
@Component(dependencies =  {AppComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {
    // The overload is chosen by the argument's compile-time type, so callers must pass the
    // concrete activity type. Adding an activity needs both a method here and its implementation
    // in ActivityComponentImpl.
    void inject(MainActivity activity);
    void inject(CreateGeneralAlarmActivity activity);
    void inject(CreateMemoryActivity activity);
    void inject(CreateHabitAlarmActivity activity);
    void inject(CreateSunriseSunsetAlarmActivity activity);
    void inject(RepeatReminderCustomActivity activity);
    void inject(MemoriesActivity activity);
}
