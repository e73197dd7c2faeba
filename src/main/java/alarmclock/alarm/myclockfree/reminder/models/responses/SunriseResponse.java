/*
 * Gson wrapper around the sun times. status has no getter, so callers read the field to check for
 * OK before using results.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sunrise service's reply: the day's times under "results" and "OK" or an error word under
 * "status".
 */
public class SunriseResponse {

    @Expose
    @SerializedName("results")
    public SunriseData results;
    @Expose
    @SerializedName("status")
    public String status;

    public SunriseData getResults() {
        return results;
    }
}
