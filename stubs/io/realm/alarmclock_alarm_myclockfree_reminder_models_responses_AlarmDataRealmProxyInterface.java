// Stand-in for the Realm proxy interface of AlarmData: its stored fields' accessors.
package io.realm;

import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;

public interface alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxyInterface {
    String realmGet$alarmLabel();

    void realmSet$alarmLabel(String alarmLabel);

    String realmGet$alarmSound();

    void realmSet$alarmSound(String alarmSound);

    String realmGet$alarmTime();

    void realmSet$alarmTime(String alarmTime);

    String realmGet$alarmType();

    void realmSet$alarmType(String alarmType);

    int realmGet$alarmVolume();

    void realmSet$alarmVolume(int alarmVolume);

    String realmGet$contactIdentifier();

    void realmSet$contactIdentifier(String contactIdentifier);

    HabitData realmGet$habitData();

    void realmSet$habitData(HabitData habitData);

    boolean realmGet$isActive();

    void realmSet$isActive(boolean isActive);

    boolean realmGet$isDeleted();

    void realmSet$isDeleted(boolean isDeleted);

    boolean realmGet$isUpdated();

    void realmSet$isUpdated(boolean isUpdated);

    String realmGet$localAlarmId();

    void realmSet$localAlarmId(String localAlarmId);

    Memory realmGet$memory();

    void realmSet$memory(Memory memory);

    RepeatReminder realmGet$repeatReminder();

    void realmSet$repeatReminder(RepeatReminder repeatReminder);

    long realmGet$snoozeTime();

    void realmSet$snoozeTime(long snoozeTime);

    Solar realmGet$solar();

    void realmSet$solar(Solar solar);
}
