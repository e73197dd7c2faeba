package app.alarm.clock.core.helpers;

import g.a.b;

public final class AlarmDatabaseManager_Factory implements b<AlarmDatabaseManager> {
  public static final AlarmDatabaseManager_Factory INSTANCE = new AlarmDatabaseManager_Factory();

  @Override
  public AlarmDatabaseManager get() {
    return newInstance();
  }

  public static AlarmDatabaseManager_Factory create() {
    return INSTANCE;
  }

  public static AlarmDatabaseManager newInstance() {
    return new AlarmDatabaseManager();
  }
}
