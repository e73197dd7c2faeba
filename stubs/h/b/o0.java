// Stand-in for the Realm proxy interface of PendingRequest under its short name: its stored fields' accessors.
package h.b;

public interface o0 {
    String realmGet$eventName();

    void realmSet$eventName(String eventName);

    String realmGet$request();

    void realmSet$request(String request);
}
