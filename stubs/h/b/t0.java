// Stand-in for the Realm proxy interface of RepeatReminder under its short name: its stored fields' accessors.
package h.b;

import io.realm.RealmList;

public interface t0 {
    int realmGet$interval();

    void realmSet$interval(int interval);

    RealmList<Integer> realmGet$intervalDays();

    void realmSet$intervalDays(RealmList<Integer> intervalDays);

    RealmList<Integer> realmGet$intervalMonths();

    void realmSet$intervalMonths(RealmList<Integer> intervalMonths);

    String realmGet$intervalType();

    void realmSet$intervalType(String intervalType);
}
