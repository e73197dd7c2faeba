/*
 * String names of PendingRequest's stored fields, for Realm queries.
 */
package alarmclock.alarm.myclockfree.reminder.models;

public final class PendingRequestFields {

    public static final String EVENT_NAME = "eventName";
    public static final String REQUEST = "request";

}
