/*
 * Realm model of a habit alarm's settings that Gson also fills from JSON. Public getters and
 * setters go through the realmGet$/realmSet$ pairs. A Realm-generated proxy overrides those pairs
 * to read and write the stored row, while on an unmanaged instance they touch the fields directly.
 * Two helpers build the list row text: getCategoryText joins the category with its detail, and
 * getIntervalText turns the interval into hours and minutes.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A habit alarm's settings: its category (with the number to call or the medicine and dose), and
 * either its manual times (type 1) or a smart window from startTime to endTime every interval
 * milliseconds (type 2).
 */
public class HabitData extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxyInterface {

    @Expose
    @SerializedName("category")
    public String category;
    @Expose
    @SerializedName("contactNumber")
    public String contactNumber;
    @Expose
    @SerializedName("dose")
    public String dose;
    @Expose
    @SerializedName("endTime")
    public String endTime;
    @Expose
    @SerializedName("habitType")
    public long habitType;
    /**
     * Milliseconds; 0 means no interval.
     */
    @Expose
    @SerializedName("interval")
    public long interval;
    /**
     * A RealmList with no initializer, so it stays null on an unmanaged instance until set; a
     * managed proxy returns the stored list instead.
     */
    @Expose
    @SerializedName("manualTime")
    public RealmList<String> manualTime;
    @Expose
    @SerializedName("medicineName")
    public String medicineName;
    @Expose
    @SerializedName("startTime")
    public String startTime;

    /**
     * Runs for every instance, but only a Realm-generated proxy gets its object context injected,
     * so a plain new HabitData() stays an unmanaged, field-backed object.
     */
    public HabitData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$category rather than the field so that a managed proxy returns the
     * stored value.
     */
    public String getCategory() {
        return realmGet$category();
    }

    public String getContactNumber() {
        return realmGet$contactNumber();
    }

    public String getDose() {
        return realmGet$dose();
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public long getHabitType() {
        return realmGet$habitType();
    }

    public long getInterval() {
        return realmGet$interval();
    }

    public RealmList<String> getManualTime() {
        return realmGet$manualTime();
    }

    public String getMedicineName() {
        return realmGet$medicineName();
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    /**
     * The category as the list row shows it, with the medicine and dose or the number to call,
     * e.g. "Medicine: Aspirin (1 pill)" or "Call: 5550100".
     */
    public String getCategoryText() {
        // Read once into a local. Both equals calls are made on the literal, so a null category
        // skips both branches and is returned as null.
        String category = realmGet$category();
        // A Medicine habit without a medicine name falls through to the bare category; the dose is
        // appended only when non-empty, giving e.g. "Medicine: Aspirin" when no dose is set.
        if ("Medicine".equals(category) && !TextUtils.isEmpty(realmGet$medicineName())) {
            return category + ": " + realmGet$medicineName() + (TextUtils.isEmpty(realmGet$dose()) ? "" : " (" + realmGet$dose() + ")");
        } else if ("Call".equals(category) && !TextUtils.isEmpty(realmGet$contactNumber())) {
            return category + ": " + realmGet$contactNumber();
        }
        return category;
    }

    /**
     * The smart interval as the list row shows it, e.g. 5400000 ms gives "Every 01 h : 30 m"; empty
     * when no interval is set.
     */
    public String getIntervalText() {
        long interval = realmGet$interval();
        if (interval == 0) {
            return "";
        }
        // Hours are not wrapped at 24: 90000000 ms gives 25 hours and the text "Every 25 h : 00
        // m".
        long hours = TimeUnit.MILLISECONDS.toHours(interval);
        // Minutes come from what is left after the whole hours, so seconds are dropped: 5430000 ms
        // is 1 h with 1830000 ms left, shown as "30 m". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "Every %02d h : %02d m", hours, TimeUnit.MILLISECONDS.toMinutes(interval - TimeUnit.HOURS.toMillis(hours)));
    }

    /**
     * These realmGet$/realmSet$ bodies act only on unmanaged instances; the proxy replaces them,
     * so logic added here is bypassed for stored objects.
     */
    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$contactNumber() {
        return contactNumber;
    }

    @Override
    public String realmGet$dose() {
        return dose;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public long realmGet$habitType() {
        return habitType;
    }

    @Override
    public long realmGet$interval() {
        return interval;
    }

    @Override
    public RealmList<String> realmGet$manualTime() {
        return manualTime;
    }

    @Override
    public String realmGet$medicineName() {
        return medicineName;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public void realmSet$dose(String dose) {
        this.dose = dose;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$habitType(long habitType) {
        this.habitType = habitType;
    }

    @Override
    public void realmSet$interval(long interval) {
        this.interval = interval;
    }

    @Override
    public void realmSet$manualTime(RealmList<String> manualTime) {
        this.manualTime = manualTime;
    }

    @Override
    public void realmSet$medicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Setters delegate to realmSet$; on a managed object, Realm requires the write to happen
     * inside a write transaction.
     */
    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setContactNumber(String contactNumber) {
        realmSet$contactNumber(contactNumber);
    }

    public void setDose(String dose) {
        realmSet$dose(dose);
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public void setHabitType(long habitType) {
        realmSet$habitType(habitType);
    }

    public void setInterval(long interval) {
        realmSet$interval(interval);
    }

    public void setManualTime(RealmList<String> manualTime) {
        realmSet$manualTime(manualTime);
    }

    public void setMedicineName(String medicineName) {
        realmSet$medicineName(medicineName);
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }
}
