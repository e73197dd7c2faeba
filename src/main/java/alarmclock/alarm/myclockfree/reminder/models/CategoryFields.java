/*
 * String names of Category's stored fields, for Realm queries.
 */
package alarmclock.alarm.myclockfree.reminder.models;

public final class CategoryFields {

    public static final String IS_ACTIVE = "isActive";
    public static final String MAIN = "main";
    public static final String SUB = "sub";

}
