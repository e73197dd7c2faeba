// Stand-in for the Realm proxy interface of Memory: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxyInterface {
    int realmGet$alarmEventType();

    void realmSet$alarmEventType(int alarmEventType);

    String realmGet$alarmMemoryImageURL();

    void realmSet$alarmMemoryImageURL(String alarmMemoryImageURL);

    String realmGet$eventDate();

    void realmSet$eventDate(String eventDate);

    String realmGet$header();

    void realmSet$header(String header);

    String realmGet$remindBeforeType();

    void realmSet$remindBeforeType(String remindBeforeType);

    long realmGet$remindBeforeValue();

    void realmSet$remindBeforeValue(long remindBeforeValue);
}
