// Stand-in for the Realm proxy interface of Solar under its short name: its stored fields' accessors.
package h.b;

public interface u0 {
    String realmGet$alarmSunriseRemark();

    void realmSet$alarmSunriseRemark(String alarmSunriseRemark);

    long realmGet$beforeAfter();

    void realmSet$beforeAfter(long beforeAfter);

    long realmGet$time();

    void realmSet$time(long time);

    String realmGet$type();

    void realmSet$type(String type);
}
