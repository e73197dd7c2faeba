/*
 * Realm model of one day's sun times that Gson fills from the service's snake_case keys, each
 * mapped to a camelCase field by @SerializedName. All nine values stay unparsed strings, and
 * callers convert them. Public getters read through realmGet$, which a Realm proxy overrides for
 * managed rows. There are no public setters, so values arrive from Gson or through the realmSet$
 * methods.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The sunrise service's times for one place and day (ISO 8601 when asked with formatted=0).
 */
public class SunriseData extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxyInterface {

    /**
     * Begin and end pairs for the three twilight kinds; in the morning, astronomical begins first,
     * then nautical, then civil, all before sunrise.
     */
    @Expose
    @SerializedName("astronomical_twilight_begin")
    public String astronomicalTwilightBegin;
    @Expose
    @SerializedName("astronomical_twilight_end")
    public String astronomicalTwilightEnd;
    @Expose
    @SerializedName("civil_twilight_begin")
    public String civilTwilightBegin;
    @Expose
    @SerializedName("civil_twilight_end")
    public String civilTwilightEnd;
    @Expose
    @SerializedName("nautical_twilight_begin")
    public String nauticalTwilightBegin;
    @Expose
    @SerializedName("nautical_twilight_end")
    public String nauticalTwilightEnd;
    /**
     * The time of the sun's highest point, kept like the others as the exact string the service
     * sent.
     */
    @Expose
    @SerializedName("solar_noon")
    public String solarNoon;
    /**
     * Parsing is left to callers; a missing key leaves null, so check before parsing.
     */
    @Expose
    @SerializedName("sunrise")
    public String sunrise;
    /**
     * Sunset is followed in the evening by the civil, nautical and astronomical twilight ends.
     */
    @Expose
    @SerializedName("sunset")
    public String sunset;

    /**
     * Only a Realm-generated proxy gets its object context injected; a plain new SunriseData()
     * stays field-backed.
     */
    public SunriseData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters route through realmGet$ so that a managed proxy returns the stored value instead of
     * these fields.
     */
    public String getAstronomicalTwilightBegin() {
        return realmGet$astronomicalTwilightBegin();
    }

    public String getAstronomicalTwilightEnd() {
        return realmGet$astronomicalTwilightEnd();
    }

    public String getCivilTwilightBegin() {
        return realmGet$civilTwilightBegin();
    }

    public String getCivilTwilightEnd() {
        return realmGet$civilTwilightEnd();
    }

    public String getNauticalTwilightBegin() {
        return realmGet$nauticalTwilightBegin();
    }

    public String getNauticalTwilightEnd() {
        return realmGet$nauticalTwilightEnd();
    }

    public String getSolarNoon() {
        return realmGet$solarNoon();
    }

    public String getSunrise() {
        return realmGet$sunrise();
    }

    public String getSunset() {
        return realmGet$sunset();
    }

    /**
     * Field-backed bodies used only by unmanaged instances; the proxy overrides every realmGet$
     * and realmSet$ here.
     */
    @Override
    public String realmGet$astronomicalTwilightBegin() {
        return astronomicalTwilightBegin;
    }

    @Override
    public String realmGet$astronomicalTwilightEnd() {
        return astronomicalTwilightEnd;
    }

    @Override
    public String realmGet$civilTwilightBegin() {
        return civilTwilightBegin;
    }

    @Override
    public String realmGet$civilTwilightEnd() {
        return civilTwilightEnd;
    }

    @Override
    public String realmGet$nauticalTwilightBegin() {
        return nauticalTwilightBegin;
    }

    @Override
    public String realmGet$nauticalTwilightEnd() {
        return nauticalTwilightEnd;
    }

    @Override
    public String realmGet$solarNoon() {
        return solarNoon;
    }

    @Override
    public String realmGet$sunrise() {
        return sunrise;
    }

    @Override
    public String realmGet$sunset() {
        return sunset;
    }

    /**
     * The only write path besides Gson, which sets the fields directly; on a managed proxy, it
     * must run in a write transaction.
     */
    @Override
    public void realmSet$astronomicalTwilightBegin(String astronomicalTwilightBegin) {
        this.astronomicalTwilightBegin = astronomicalTwilightBegin;
    }

    @Override
    public void realmSet$astronomicalTwilightEnd(String astronomicalTwilightEnd) {
        this.astronomicalTwilightEnd = astronomicalTwilightEnd;
    }

    @Override
    public void realmSet$civilTwilightBegin(String civilTwilightBegin) {
        this.civilTwilightBegin = civilTwilightBegin;
    }

    @Override
    public void realmSet$civilTwilightEnd(String civilTwilightEnd) {
        this.civilTwilightEnd = civilTwilightEnd;
    }

    @Override
    public void realmSet$nauticalTwilightBegin(String nauticalTwilightBegin) {
        this.nauticalTwilightBegin = nauticalTwilightBegin;
    }

    @Override
    public void realmSet$nauticalTwilightEnd(String nauticalTwilightEnd) {
        this.nauticalTwilightEnd = nauticalTwilightEnd;
    }

    @Override
    public void realmSet$solarNoon(String solarNoon) {
        this.solarNoon = solarNoon;
    }

    @Override
    public void realmSet$sunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    @Override
    public void realmSet$sunset(String sunset) {
        this.sunset = sunset;
    }
}
