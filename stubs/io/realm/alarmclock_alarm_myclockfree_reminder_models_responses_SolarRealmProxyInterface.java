// Stand-in for the Realm proxy interface of Solar: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxyInterface {
    String realmGet$alarmSunriseRemark();

    void realmSet$alarmSunriseRemark(String alarmSunriseRemark);

    long realmGet$beforeAfter();

    void realmSet$beforeAfter(long beforeAfter);

    long realmGet$time();

    void realmSet$time(long time);

    String realmGet$type();

    void realmSet$type(String type);
}
