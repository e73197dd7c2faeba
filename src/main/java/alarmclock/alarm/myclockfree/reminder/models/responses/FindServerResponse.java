/*
 * Gson-filled holder for ad unit ids, read through plain getters. @SerializedName binds each field
 * to its JSON key, so the Java names can change but the annotation strings must keep the server's
 * exact spelling. A key absent from the reply leaves its field null, and the getters return that
 * null unchanged.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ad unit ids the server hands out for this app, one per ad kind.
 */
public class FindServerResponse {

    @Expose
    @SerializedName("Admob_Intertial_All_Reminder_app_Android")
    public String admob_Intertial_All_Reminder_app_Android;
    @Expose
    @SerializedName("Admob_Banner_All_Reminder_app_Android")
    public String admob_Banner_All_Reminder_app_Android;
    @Expose
    @SerializedName("Admob_Smart_Banner_All_Reminder_app_Android")
    public String admob_Smart_Banner_All_Reminder_app_Android;
    @Expose
    @SerializedName("Admob_Native_All_Reminder_app_Android")
    public String admob_Native_All_Reminder_app_Android;
    @Expose
    @SerializedName("Admob_Rewarded_Video_All_Reminder_app_Android")
    public String admob_Rewarded_Video_All_Reminder_app_Android;
    /**
     * Only three Facebook keys exist here, against five for Admob, so a caller asking for another
     * kind has no Facebook id to read.
     */
    @Expose
    @SerializedName("Facebook_Intertial_All_Reminder_app_Android")
    public String facebook_Intertial_All_Reminder_app_Android;
    @Expose
    @SerializedName("Facebook_Banner_All_Reminder_app_Android")
    public String facebook_Banner_All_Reminder_app_Android;
    @Expose
    @SerializedName("Facebook_Native_All_Reminder_app_Android")
    public String facebook_Native_All_Reminder_app_Android;

    /**
     * Each getter returns the raw field, which may be null or empty, so callers check it before
     * use.
     */
    public String getAdmob_Intertial_All_Reminder_app_Android() {
        return admob_Intertial_All_Reminder_app_Android;
    }

    public String getAdmob_Banner_All_Reminder_app_Android() {
        return admob_Banner_All_Reminder_app_Android;
    }

    public String getAdmob_Smart_Banner_All_Reminder_app_Android() {
        return admob_Smart_Banner_All_Reminder_app_Android;
    }

    public String getAdmob_Native_All_Reminder_app_Android() {
        return admob_Native_All_Reminder_app_Android;
    }

    public String getAdmob_Rewarded_Video_All_Reminder_app_Android() {
        return admob_Rewarded_Video_All_Reminder_app_Android;
    }

    public String getFacebook_Intertial_All_Reminder_app_Android() {
        return facebook_Intertial_All_Reminder_app_Android;
    }

    public String getFacebook_Banner_All_Reminder_app_Android() {
        return facebook_Banner_All_Reminder_app_Android;
    }

    public String getFacebook_Native_All_Reminder_app_Android() {
        return facebook_Native_All_Reminder_app_Android;
    }
}
