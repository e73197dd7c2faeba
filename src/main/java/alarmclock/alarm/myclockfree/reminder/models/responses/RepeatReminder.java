/*
 * Realm model of a repeat rule, filled by Gson from JSON and stored in Realm. Getters and setters
 * route through realmGet$/realmSet$, which a Realm proxy overrides so that a managed instance
 * reads and writes its row, while an unmanaged one uses the fields. It only stores the rule;
 * nothing here computes a ring time.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A repeat rule: intervalType Never, Daily (every intervalDays[0] days), Week (every interval
 * weeks on intervalDays, 1 = Sunday), Month (every interval months on the days of month in
 * intervalDays) or Year (every interval years in intervalMonths, 1 = January, on intervalDays).
 */
public class RepeatReminder extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxyInterface {

    /**
     * 0 when the JSON lacks the key, since Gson leaves the primitive at its default.
     */
    @Expose
    @SerializedName("interval")
    public int interval;
    /**
     * Unmanaged instances start with null lists, as there is no initializer; what each number
     * means depends on intervalType.
     */
    @Expose
    @SerializedName("intervalDays")
    public RealmList<Integer> intervalDays;
    @Expose
    @SerializedName("intervalMonths")
    public RealmList<Integer> intervalMonths;
    @Expose
    @SerializedName("intervalType")
    public String intervalType;

    /**
     * Injects the object context only for a Realm-generated proxy; a plain new instance stays
     * field-backed.
     */
    public RepeatReminder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getInterval() {
        return realmGet$interval();
    }

    public RealmList<Integer> getIntervalDays() {
        return realmGet$intervalDays();
    }

    public RealmList<Integer> getIntervalMonths() {
        return realmGet$intervalMonths();
    }

    /**
     * Null when the JSON lacked intervalType.
     */
    public String getIntervalType() {
        return realmGet$intervalType();
    }

    @Override
    public int realmGet$interval() {
        return interval;
    }

    @Override
    public RealmList<Integer> realmGet$intervalDays() {
        return intervalDays;
    }

    @Override
    public RealmList<Integer> realmGet$intervalMonths() {
        return intervalMonths;
    }

    @Override
    public String realmGet$intervalType() {
        return intervalType;
    }

    @Override
    public void realmSet$interval(int interval) {
        this.interval = interval;
    }

    @Override
    public void realmSet$intervalDays(RealmList<Integer> intervalDays) {
        this.intervalDays = intervalDays;
    }

    @Override
    public void realmSet$intervalMonths(RealmList<Integer> intervalMonths) {
        this.intervalMonths = intervalMonths;
    }

    @Override
    public void realmSet$intervalType(String intervalType) {
        this.intervalType = intervalType;
    }

    public void setInterval(int interval) {
        realmSet$interval(interval);
    }

    /**
     * On a managed object, Realm requires this call to run inside a write transaction.
     */
    public void setIntervalDays(RealmList<Integer> intervalDays) {
        realmSet$intervalDays(intervalDays);
    }

    public void setIntervalMonths(RealmList<Integer> intervalMonths) {
        realmSet$intervalMonths(intervalMonths);
    }

    public void setIntervalType(String intervalType) {
        realmSet$intervalType(intervalType);
    }
}
