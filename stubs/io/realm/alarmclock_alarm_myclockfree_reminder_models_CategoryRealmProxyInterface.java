// Stand-in for the Realm proxy interface of Category: its stored fields' accessors.
package io.realm;

public interface alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxyInterface {
    String realmGet$main();

    void realmSet$main(String main);

    String realmGet$sub();

    void realmSet$sub(String sub);

    boolean realmGet$isActive();

    void realmSet$isActive(boolean isActive);
}
