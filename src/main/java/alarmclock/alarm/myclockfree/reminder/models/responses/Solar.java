/*
 * Realm model of a sunrise or sunset alarm's settings, filled by Gson and stored by Realm.
 * Accessors go through realmGet$/realmSet$, which a Realm proxy overrides for managed rows; on an
 * unmanaged instance they read and write the fields.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A sunrise/sunset alarm: the solar event type (one of Constants.SOLAR_TYPES), an offset of time
 * milliseconds before (beforeAfter 0) or after it, and the remark the list shows.
 */
public class Solar extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxyInterface {

    @Expose
    @SerializedName("alarmSunriseRemark")
    public String alarmSunriseRemark;
    /**
     * A missing key leaves 0, which is the before case.
     */
    @Expose
    @SerializedName("beforeAfter")
    public long beforeAfter;
    /**
     * Offset in milliseconds: 0 rings at the solar event itself, and 1800000 is a 30-minute shift.
     */
    @Expose
    @SerializedName("time")
    public long time;
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Only a Realm-generated proxy gets its object context injected; a plain new Solar() stays
     * field-backed.
     */
    public Solar() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when the remark was never set.
     */
    public String getAlarmSunriseRemark() {
        return realmGet$alarmSunriseRemark();
    }

    public long getBeforeAfter() {
        return realmGet$beforeAfter();
    }

    public long getTime() {
        return realmGet$time();
    }

    public String getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$alarmSunriseRemark() {
        return alarmSunriseRemark;
    }

    @Override
    public long realmGet$beforeAfter() {
        return beforeAfter;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$alarmSunriseRemark(String alarmSunriseRemark) {
        this.alarmSunriseRemark = alarmSunriseRemark;
    }

    @Override
    public void realmSet$beforeAfter(long beforeAfter) {
        this.beforeAfter = beforeAfter;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * On a managed object, these setters must run inside a Realm write transaction, since the
     * proxy writes through to the row.
     */
    public void setAlarmSunriseRemark(String alarmSunriseRemark) {
        realmSet$alarmSunriseRemark(alarmSunriseRemark);
    }

    public void setBeforeAfter(long beforeAfter) {
        realmSet$beforeAfter(beforeAfter);
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public void setType(String type) {
        realmSet$type(type);
    }
}
