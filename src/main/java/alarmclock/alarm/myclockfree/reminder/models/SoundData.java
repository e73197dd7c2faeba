/*
 * A plain pair filled once by the constructor; both fields stay public and may be reassigned
 * later.
 */
package alarmclock.alarm.myclockfree.reminder.models;

/**
 * A device ringtone: its title and its content address ("<base uri>/<id>").
 */
public class SoundData {
    public String title;
    public String uri;

    public SoundData(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }
}
