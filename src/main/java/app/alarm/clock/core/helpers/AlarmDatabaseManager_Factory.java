/*
 * Supplies AlarmDatabaseManager objects to the dependency graph; one INSTANCE is shared because
 * the factory holds no state.
 */
package app.alarm.clock.core.helpers;

import dagger.internal.Factory;

public final class AlarmDatabaseManager_Factory implements Factory<AlarmDatabaseManager> {
  public static final AlarmDatabaseManager_Factory INSTANCE = new AlarmDatabaseManager_Factory();

  @Override
  public AlarmDatabaseManager get() {
    // Each get() builds a new manager; this factory itself shares nothing.
    return newInstance();
  }

  public static AlarmDatabaseManager_Factory create() {
    return INSTANCE;
  }

  public static AlarmDatabaseManager newInstance() {
    return new AlarmDatabaseManager();
  }
}
