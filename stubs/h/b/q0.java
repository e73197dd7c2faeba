// Stand-in for the Realm proxy interface of HabitData under its short name: its stored fields' accessors.
package h.b;

import io.realm.RealmList;

public interface q0 {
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
