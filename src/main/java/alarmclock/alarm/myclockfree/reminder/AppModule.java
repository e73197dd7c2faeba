/*
 * Declares an empty class with no fields or methods.
 */
package alarmclock.alarm.myclockfree.reminder;

public class AppModule {
}
