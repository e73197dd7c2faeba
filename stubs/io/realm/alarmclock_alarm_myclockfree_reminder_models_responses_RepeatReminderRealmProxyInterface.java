// Stand-in for the Realm proxy interface of RepeatReminder: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxyInterface {
    int realmGet$interval();

    void realmSet$interval(int interval);

    RealmList<Integer> realmGet$intervalDays();

    void realmSet$intervalDays(RealmList<Integer> intervalDays);

    RealmList<Integer> realmGet$intervalMonths();

    void realmSet$intervalMonths(RealmList<Integer> intervalMonths);

    String realmGet$intervalType();

    void realmSet$intervalType(String intervalType);
}
