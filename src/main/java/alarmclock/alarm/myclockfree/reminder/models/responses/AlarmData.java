/*
 * Stores one alarm both as a Realm database object and as a Gson JSON object, where each field is
 * named by its @SerializedName key. localAlarmId is the primary key, and the HabitData, Memory,
 * RepeatReminder and Solar fields link to nested objects. Each public getter and setter calls a
 * realmGet$ or realmSet$ accessor, and on this class those accessors only read or assign the
 * field. A Realm proxy subclass overrides the accessors, so when the object is managed, calls
 * through the getters and setters reach the stored row instead of these fields.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import app.core.base.common.utils.RepeatReminderUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The realmGet$ and realmSet$ methods below implement this proxy interface, one pair for each
 * persisted field.
 */
public class AlarmData extends RealmObject implements Serializable, alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxyInterface {

    @Expose
    @SerializedName("alarmLabel")
    public String alarmLabel;
    @Expose
    @SerializedName("alarmSound")
    public String alarmSound;
    @Expose
    @SerializedName("alarmTime")
    public String alarmTime;
    /**
     * A String here, while AlarmRequest sends alarmType as a long, so moving the value between the
     * two classes needs a conversion.
     */
    @Expose
    @SerializedName("alarmType")
    public String alarmType;
    /**
     * Stored as given. Neither the setter nor the accessor checks its range.
     */
    @Expose
    @SerializedName("alarmVolume")
    public int alarmVolume;
    @Expose
    @SerializedName("contactIdentifier")
    public String contactIdentifier;
    @Expose
    @SerializedName("habitData")
    public HabitData habitData;
    @Expose
    @SerializedName("isActive")
    public boolean isActive;
    @Expose
    @SerializedName("isDeleted")
    public boolean isDeleted;
    @Expose
    @SerializedName("isUpdated")
    public boolean isUpdated;
    /**
     * As the Realm primary key, no two stored AlarmData rows can share this id. The JSON key is
     * "LocalAlarmId", but Realm queries use the Java field name, which AlarmDataFields gives as
     * "localAlarmId".
     */
    @Expose
    @SerializedName("LocalAlarmId")
    @PrimaryKey
    public String localAlarmId;
    @Expose
    @SerializedName("memory")
    public Memory memory;
    @Expose
    @SerializedName("repeatReminder")
    public RepeatReminder repeatReminder;
    /**
     * A long here, while AlarmRequest carries snoozeTime as a String.
     */
    @Expose
    @SerializedName("snoozeTime")
    public long snoozeTime;
    @Expose
    @SerializedName("solar")
    public Solar solar;
    /**
     * Keeps Java serialization of this class stable across compatible edits. A new value makes
     * bytes written with the old one fail to load.
     */
    public final static long serialVersionUID = -1456634501207812220L;

    /**
     * When Realm creates a proxy subclass instance, the instanceof check holds and the proxy is
     * bound to the object context Realm prepared for it. A plain new AlarmData() is not a proxy,
     * so it skips this step and keeps its values in the fields below.
     */
    public AlarmData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    public String getAlarmLabel() {
        return realmGet$alarmLabel();
    }

    public String getAlarmSound() {
        return realmGet$alarmSound();
    }

    public String getAlarmTime() {
        return realmGet$alarmTime();
    }

    public String getAlarmType() {
        return realmGet$alarmType();
    }

    public int getAlarmVolume() {
        return realmGet$alarmVolume();
    }

    public String getContactIdentifier() {
        return realmGet$contactIdentifier();
    }

    public HabitData getHabitData() {
        return realmGet$habitData();
    }

    public String getLocalAlarmId() {
        return realmGet$localAlarmId();
    }

    public Memory getMemory() {
        return realmGet$memory();
    }

    public RepeatReminder getRepeatReminder() {
        return realmGet$repeatReminder();
    }

    /**
     * Computed on each call from the current repeatReminder through RepeatReminderUtils and never
     * stored. It has no backing field, so it has no JSON key and no Realm column.
     */
    public String getRepeatTitle() {
        return RepeatReminderUtils.getRepeatTitle(realmGet$repeatReminder());
    }

    public long getSnoozeTime() {
        return realmGet$snoozeTime();
    }

    public Solar getSolar() {
        return realmGet$solar();
    }

    public boolean isIsActive() {
        return realmGet$isActive();
    }

    public boolean isIsDeleted() {
        return realmGet$isDeleted();
    }

    /**
     * Unlike the other two flags, this getter is named isUpdated() rather than isIsUpdated().
     */
    public boolean isUpdated() {
        return realmGet$isUpdated();
    }

    /**
     * From here to the setters, each realmGet$ method returns its field directly. A managed proxy
     * replaces these bodies with reads from the database row.
     */
    @Override
    public String realmGet$alarmLabel() {
        return alarmLabel;
    }

    @Override
    public String realmGet$alarmSound() {
        return alarmSound;
    }

    @Override
    public String realmGet$alarmTime() {
        return alarmTime;
    }

    @Override
    public String realmGet$alarmType() {
        return alarmType;
    }

    @Override
    public int realmGet$alarmVolume() {
        return alarmVolume;
    }

    @Override
    public String realmGet$contactIdentifier() {
        return contactIdentifier;
    }

    @Override
    public HabitData realmGet$habitData() {
        return habitData;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isUpdated() {
        return isUpdated;
    }

    @Override
    public String realmGet$localAlarmId() {
        return localAlarmId;
    }

    @Override
    public Memory realmGet$memory() {
        return memory;
    }

    @Override
    public RepeatReminder realmGet$repeatReminder() {
        return repeatReminder;
    }

    @Override
    public long realmGet$snoozeTime() {
        return snoozeTime;
    }

    @Override
    public Solar realmGet$solar() {
        return solar;
    }

    /**
     * Each realmSet$ method only assigns its field on this class. On a managed object, Realm
     * accepts writes through these methods only inside a write transaction.
     */
    @Override
    public void realmSet$alarmLabel(String alarmLabel) {
        this.alarmLabel = alarmLabel;
    }

    @Override
    public void realmSet$alarmSound(String alarmSound) {
        this.alarmSound = alarmSound;
    }

    @Override
    public void realmSet$alarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    @Override
    public void realmSet$alarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    @Override
    public void realmSet$alarmVolume(int alarmVolume) {
        this.alarmVolume = alarmVolume;
    }

    @Override
    public void realmSet$contactIdentifier(String contactIdentifier) {
        this.contactIdentifier = contactIdentifier;
    }

    @Override
    public void realmSet$habitData(HabitData habitData) {
        this.habitData = habitData;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public void realmSet$localAlarmId(String localAlarmId) {
        this.localAlarmId = localAlarmId;
    }

    @Override
    public void realmSet$memory(Memory memory) {
        this.memory = memory;
    }

    @Override
    public void realmSet$repeatReminder(RepeatReminder repeatReminder) {
        this.repeatReminder = repeatReminder;
    }

    @Override
    public void realmSet$snoozeTime(long snoozeTime) {
        this.snoozeTime = snoozeTime;
    }

    @Override
    public void realmSet$solar(Solar solar) {
        this.solar = solar;
    }

    /**
     * The public setters all route through realmSet$, so the same write-transaction rule applies
     * to them once the object is managed.
     */
    public void setAlarmLabel(String alarmLabel) {
        realmSet$alarmLabel(alarmLabel);
    }

    public void setAlarmSound(String alarmSound) {
        realmSet$alarmSound(alarmSound);
    }

    public void setAlarmTime(String alarmTime) {
        realmSet$alarmTime(alarmTime);
    }

    public void setAlarmType(String alarmType) {
        realmSet$alarmType(alarmType);
    }

    public void setAlarmVolume(int alarmVolume) {
        realmSet$alarmVolume(alarmVolume);
    }

    public void setContactIdentifier(String contactIdentifier) {
        realmSet$contactIdentifier(contactIdentifier);
    }

    public void setHabitData(HabitData habitData) {
        realmSet$habitData(habitData);
    }

    public void setIsActive(boolean isActive) {
        realmSet$isActive(isActive);
    }

    public void setIsDeleted(boolean isDeleted) {
        realmSet$isDeleted(isDeleted);
    }

    public void setIsUpdated(boolean isUpdated) {
        realmSet$isUpdated(isUpdated);
    }

    public void setLocalAlarmId(String localAlarmId) {
        realmSet$localAlarmId(localAlarmId);
    }

    public void setMemory(Memory memory) {
        realmSet$memory(memory);
    }

    public void setRepeatReminder(RepeatReminder repeatReminder) {
        realmSet$repeatReminder(repeatReminder);
    }

    public void setSnoozeTime(long snoozeTime) {
        realmSet$snoozeTime(snoozeTime);
    }

    public void setSolar(Solar solar) {
        realmSet$solar(solar);
    }
}
