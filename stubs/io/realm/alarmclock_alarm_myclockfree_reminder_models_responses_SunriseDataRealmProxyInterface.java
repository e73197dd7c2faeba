// Stand-in for the Realm proxy interface of SunriseData: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxyInterface {
    String realmGet$astronomicalTwilightBegin();

    void realmSet$astronomicalTwilightBegin(String astronomicalTwilightBegin);

    String realmGet$astronomicalTwilightEnd();

    void realmSet$astronomicalTwilightEnd(String astronomicalTwilightEnd);

    String realmGet$civilTwilightBegin();

    void realmSet$civilTwilightBegin(String civilTwilightBegin);

    String realmGet$civilTwilightEnd();

    void realmSet$civilTwilightEnd(String civilTwilightEnd);

    String realmGet$nauticalTwilightBegin();

    void realmSet$nauticalTwilightBegin(String nauticalTwilightBegin);

    String realmGet$nauticalTwilightEnd();

    void realmSet$nauticalTwilightEnd(String nauticalTwilightEnd);

    String realmGet$solarNoon();

    void realmSet$solarNoon(String solarNoon);

    String realmGet$sunrise();

    void realmSet$sunrise(String sunrise);

    String realmGet$sunset();

    void realmSet$sunset(String sunset);
}
