/*
 * Implements ActivityComponent: each inject overload forwards to a matching injectX method. That
 * method reads objects from the AppComponent this was built with and hands them to the activity's
 * static injector helpers. RepeatReminderCustomActivity gets only the database manager, while
 * every other activity gets both the database manager and the service. Nothing is cached here,
 * since every injection asks appComponent again, so reuse of instances is up to AppComponent.
 * Instances come from ActivityComponentBuilder, which refuses to build until an AppComponent has
 * been set.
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
import app.injector.CreateGeneralAlarmActivityInjector;
import app.injector.CreateHabitAlarmActivityInjector;
import app.injector.CreateMemoryActivityInjector;
import app.injector.CreateSunriseSunsetAlarmActivityInjector;
import app.injector.MainActivityInjector;
import app.injector.MemoriesActivityInjector;
import app.injector.RepeatReminderCustomActivityInjector;

import dagger.internal.Preconditions;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * This is the source of every injected object. It is fixed at construction and is never null
   * when created through the builder.
   */
  public final AppComponent appComponent;

  public ActivityComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;

  }

  /**
   * Entry point for creating the component: call setDependency, then build.
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  @Override
  public void inject(CreateGeneralAlarmActivity target) {
    injectCreateGeneralAlarmActivity(target);
  }

  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  @Override
  public void inject(CreateMemoryActivity target) {
    injectCreateMemoryActivity(target);
  }

  @Override
  public void inject(CreateHabitAlarmActivity target) {
    injectCreateHabitAlarmActivity(target);
  }

  @Override
  public void inject(CreateSunriseSunsetAlarmActivity target) {
    injectCreateSunriseSunsetAlarmActivity(target);
  }

  @Override
  public void inject(RepeatReminderCustomActivity target) {
    injectRepeatReminderCustomActivity(target);
  }

  @Override
  public void inject(MemoriesActivity target) {
    injectMemoriesActivity(target);
  }

  /**
   * alarmDatabaseManager() and alarmService() are read again on each injection. A null from
   * either throws NullPointerException with the given message, and fields set by earlier lines
   * stay set.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectAlarmService(instance, Preconditions.checkNotNull(appComponent.alarmService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final CreateMemoryActivity injectCreateMemoryActivity(CreateMemoryActivity instance) {
    // Here alarmService() is read before alarmDatabaseManager(), the reverse of
    // injectMainActivity. A null service therefore leaves neither field set, while a null database
    // manager leaves the service already set.
    CreateMemoryActivityInjector.injectAlarmService(instance, Preconditions.checkNotNull(appComponent.alarmService(), "Cannot return null from a non-@Nullable component method"));
    CreateMemoryActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final CreateGeneralAlarmActivity injectCreateGeneralAlarmActivity(CreateGeneralAlarmActivity instance) {
    CreateGeneralAlarmActivityInjector.injectAlarmService(instance, Preconditions.checkNotNull(appComponent.alarmService(), "Cannot return null from a non-@Nullable component method"));
    CreateGeneralAlarmActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final CreateHabitAlarmActivity injectCreateHabitAlarmActivity(CreateHabitAlarmActivity instance) {
    CreateHabitAlarmActivityInjector.injectAlarmService(instance, Preconditions.checkNotNull(appComponent.alarmService(), "Cannot return null from a non-@Nullable component method"));
    CreateHabitAlarmActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final CreateSunriseSunsetAlarmActivity injectCreateSunriseSunsetAlarmActivity(
      CreateSunriseSunsetAlarmActivity instance) {
    CreateSunriseSunsetAlarmActivityInjector.injectAlarmService(instance, Preconditions.checkNotNull(appComponent.alarmService(), "Cannot return null from a non-@Nullable component method"));
    CreateSunriseSunsetAlarmActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the AlarmDatabaseManager is injected here; this activity receives nothing from
   * alarmService().
   */
  public final RepeatReminderCustomActivity injectRepeatReminderCustomActivity(
      RepeatReminderCustomActivity instance) {
    RepeatReminderCustomActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final MemoriesActivity injectMemoriesActivity(MemoriesActivity instance) {
    // Sets the same fields as injectMainActivity in the same order: the database manager first,
    // then the service.
    MemoriesActivityInjector.injectAlarmDatabaseManager(instance, Preconditions.checkNotNull(appComponent.alarmDatabaseManager(), "Cannot return null from a non-@Nullable component method"));
    MemoriesActivityInjector.injectAlarmService(instance, Preconditions.checkNotNull(appComponent.alarmService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the one required AppComponent, and build() fails while it is missing.
   */
  public static final class ActivityComponentBuilder {
    public AppComponent dependency;

    public ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder setDependency(AppComponent dependency) {
      // A null argument throws NullPointerException here rather than later at build().
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Deprecated
    public ActivityComponentBuilder setModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException if setDependency was never called.
      Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new ActivityComponentImpl(dependency);
    }
  }
}
