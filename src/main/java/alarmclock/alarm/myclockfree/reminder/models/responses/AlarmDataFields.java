/*
 * Gives AlarmData's persisted field names as string constants for building Realm queries. Each
 * nested class adds dotted paths that reach into a linked object; for example, SOLAR.TIME is
 * "solar.time" and HABIT_DATA.DOSE is "habitData.dose".
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

public final class AlarmDataFields {

    /**
     * Each value must equal the Java field name in AlarmData, not its JSON key. If a field there
     * is renamed and the string here is not, queries will name a field that no longer exists.
     */
    public static final String ALARM_LABEL = "alarmLabel";
    public static final String ALARM_SOUND = "alarmSound";
    public static final String ALARM_TIME = "alarmTime";
    public static final String ALARM_TYPE = "alarmType";
    public static final String ALARM_VOLUME = "alarmVolume";
    public static final String CONTACT_IDENTIFIER = "contactIdentifier";
    public static final String IS_ACTIVE = "isActive";
    public static final String IS_DELETED = "isDeleted";
    public static final String IS_UPDATED = "isUpdated";
    /**
     * Lowercase l, matching the Java field, while the JSON key is "LocalAlarmId".
     */
    public static final String LOCAL_ALARM_ID = "localAlarmId";
    public static final String SNOOZE_TIME = "snoozeTime";


    /**
     * $ holds the name of the link field in AlarmData, and every other constant in this class
     * prefixes it with a dot. Renaming the link therefore needs only $ changed here. The part
     * after the dot must name a field of HabitData.
     */
    public static final class HABIT_DATA {
        public static final String $ = "habitData";
        public static final String CATEGORY = $ + ".category";
        public static final String CONTACT_NUMBER = $ + ".contactNumber";
        public static final String DOSE = $ + ".dose";
        public static final String END_TIME = $ + ".endTime";
        public static final String HABIT_TYPE = $ + ".habitType";
        public static final String INTERVAL = $ + ".interval";
        public static final String MANUAL_TIME = $ + ".manualTime";
        public static final String MEDICINE_NAME = $ + ".medicineName";
        public static final String START_TIME = $ + ".startTime";
    }

    /**
     * Paths into the linked Memory object, built the same way from $. For example,
     * REMIND_BEFORE_VALUE is "memory.remindBeforeValue".
     */
    public static final class MEMORY {
        public static final String $ = "memory";
        public static final String ALARM_EVENT_TYPE = $ + ".alarmEventType";
        public static final String ALARM_MEMORY_IMAGE_URL = $ + ".alarmMemoryImageURL";
        public static final String EVENT_DATE = $ + ".eventDate";
        public static final String HEADER = $ + ".header";
        public static final String REMIND_BEFORE_TYPE = $ + ".remindBeforeType";
        public static final String REMIND_BEFORE_VALUE = $ + ".remindBeforeValue";
    }

    /**
     * INTERVAL here is "repeatReminder.interval", which differs from HABIT_DATA.INTERVAL
     * ("habitData.interval") only by its prefix.
     */
    public static final class REPEAT_REMINDER {
        public static final String $ = "repeatReminder";
        public static final String INTERVAL = $ + ".interval";
        public static final String INTERVAL_DAYS = $ + ".intervalDays";
        public static final String INTERVAL_MONTHS = $ + ".intervalMonths";
        public static final String INTERVAL_TYPE = $ + ".intervalType";
    }

    /**
     * Paths into the linked Solar object. ALARM_SUNRISE_REMARK lives inside solar here, whereas
     * AlarmRequest sends alarmSunriseRemark as a top-level key.
     */
    public static final class SOLAR {
        public static final String $ = "solar";
        public static final String ALARM_SUNRISE_REMARK = $ + ".alarmSunriseRemark";
        public static final String BEFORE_AFTER = $ + ".beforeAfter";
        public static final String TIME = $ + ".time";
        public static final String TYPE = $ + ".type";
    }
}
