// Stand-in for the Realm proxy interface of HabitData: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxyInterface {
    String realmGet$category();

    void realmSet$category(String category);

    String realmGet$contactNumber();

    void realmSet$contactNumber(String contactNumber);

    String realmGet$dose();

    void realmSet$dose(String dose);

    String realmGet$endTime();

    void realmSet$endTime(String endTime);

    long realmGet$habitType();

    void realmSet$habitType(long habitType);

    long realmGet$interval();

    void realmSet$interval(long interval);

    RealmList<String> realmGet$manualTime();

    void realmSet$manualTime(RealmList<String> manualTime);

    String realmGet$medicineName();

    void realmSet$medicineName(String medicineName);

    String realmGet$startTime();

    void realmSet$startTime(String startTime);
}
