// Stand-in for the Realm proxy interface of PendingRequest: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxyInterface {
    String realmGet$eventName();

    void realmSet$eventName(String eventName);

    String realmGet$request();

    void realmSet$request(String request);
}
