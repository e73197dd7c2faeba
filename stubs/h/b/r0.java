// Stand-in for the Realm proxy interface of Memory under its short name: its stored fields' accessors.
package h.b;

public interface r0 {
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
