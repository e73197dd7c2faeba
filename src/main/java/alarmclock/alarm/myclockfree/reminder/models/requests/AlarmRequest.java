/*
 * Holds one alarm as a plain object that Gson writes to or reads from JSON, each field under the
 * key given in its @SerializedName. Every field is public and also has a getter and setter that
 * only read or assign it, so both routes have the same effect. Some keys match those of AlarmData,
 * but several value types differ between the two classes, so copying values from one to the other
 * needs explicit conversion. The class is Serializable, so an instance can also pass through Java
 * object serialization.
 */
package alarmclock.alarm.myclockfree.reminder.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlarmRequest implements Serializable {

    @Expose
    @SerializedName("alarmLabel")
    public String alarmLabel;
    @Expose
    @SerializedName("alarmMemoryRemark")
    public String alarmMemoryRemark;
    @Expose
    @SerializedName("alarmMemoryType")
    public String alarmMemoryType;
    @Expose
    @SerializedName("alarmSound")
    public String alarmSound;
    @Expose
    @SerializedName("alarmSunriseRemark")
    public String alarmSunriseRemark;
    @Expose
    @SerializedName("alarmTime")
    public String alarmTime;
    /**
     * alarmType is a long here, while AlarmData keeps alarmType as a String.
     */
    @Expose
    @SerializedName("alarmType")
    public long alarmType;
    @Expose
    @SerializedName("contactIdentifier")
    public String contactIdentifier;
    /**
     * Starts as null rather than an empty list. With Gson's default settings a null field is left
     * out of the JSON, so no "days" key is sent until setDays is called with a list.
     */
    @Expose
    @SerializedName("days")
    public List<Integer> days = null;
    @Expose
    @SerializedName("isCustomInterval")
    public boolean isCustomInterval;
    /**
     * A long rather than a boolean, so the JSON carries a number for this key.
     */
    @Expose
    @SerializedName("isFromContact")
    public long isFromContact;
    @Expose
    @SerializedName("isOn")
    public boolean isOn;
    /**
     * The key starts with a capital L, unlike the camelCase keys above. DeleteAlarmRequest and
     * AlarmData use the same "LocalAlarmId" key.
     */
    @Expose
    @SerializedName("LocalAlarmId")
    public String localAlarmId;
    /**
     * snoozeTime is a String here, while AlarmData stores it as a long.
     */
    @Expose
    @SerializedName("snoozeTime")
    public String snoozeTime;
    /**
     * Fixed so that serialized instances still load after compatible edits to the class. Changing
     * it makes bytes written with the old value fail to load with InvalidClassException.
     */
    public final static long serialVersionUID = 1077310889377859954L;

    public String getAlarmLabel() {
        return alarmLabel;
    }

    public String getAlarmMemoryRemark() {
        return alarmMemoryRemark;
    }

    public String getAlarmMemoryType() {
        return alarmMemoryType;
    }

    public String getAlarmSound() {
        return alarmSound;
    }

    public String getAlarmSunriseRemark() {
        return alarmSunriseRemark;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public long getAlarmType() {
        return alarmType;
    }

    public String getContactIdentifier() {
        return contactIdentifier;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this request.
     * The result is null if setDays was never called.
     */
    public List<Integer> getDays() {
        return days;
    }

    public long getIsFromContact() {
        return isFromContact;
    }

    public String getLocalAlarmId() {
        return localAlarmId;
    }

    public String getSnoozeTime() {
        return snoozeTime;
    }

    public boolean isIsCustomInterval() {
        return isCustomInterval;
    }

    public boolean isIsOn() {
        return isOn;
    }

    public void setAlarmLabel(String alarmLabel) {
        this.alarmLabel = alarmLabel;
    }

    public void setAlarmMemoryRemark(String alarmMemoryRemark) {
        this.alarmMemoryRemark = alarmMemoryRemark;
    }

    public void setAlarmMemoryType(String alarmMemoryType) {
        this.alarmMemoryType = alarmMemoryType;
    }

    public void setAlarmSound(String alarmSound) {
        this.alarmSound = alarmSound;
    }

    public void setAlarmSunriseRemark(String alarmSunriseRemark) {
        this.alarmSunriseRemark = alarmSunriseRemark;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(long alarmType) {
        this.alarmType = alarmType;
    }

    public void setContactIdentifier(String contactIdentifier) {
        this.contactIdentifier = contactIdentifier;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list also change what this
     * request serializes.
     */
    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setIsCustomInterval(boolean isCustomInterval) {
        this.isCustomInterval = isCustomInterval;
    }

    public void setIsFromContact(long isFromContact) {
        this.isFromContact = isFromContact;
    }

    public void setIsOn(boolean isOn) {
        this.isOn = isOn;
    }

    public void setLocalAlarmId(String localAlarmId) {
        this.localAlarmId = localAlarmId;
    }

    public void setSnoozeTime(String snoozeTime) {
        this.snoozeTime = snoozeTime;
    }

}
