/*
 * Uses the same DeviceType and PushToken keys as RegisterRequest, but has a DeviceId key in place
 * of TrimMobileNumber. Gson writes each field under its @SerializedName key, and with default
 * settings a null field is left out.
 */
package alarmclock.alarm.myclockfree.reminder.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterRequestNew implements Serializable {

    @Expose
    @SerializedName("DeviceType")
    public String deviceType;
    @Expose
    @SerializedName("DeviceId")
    public String deviceId;
    @Expose
    @SerializedName("PushToken")
    public String pushToken;
    /**
     * This equals RegisterRequest's value, which is harmless because the UID is checked only
     * against data written for this same class.
     */
    public final static long serialVersionUID = 1243723277077282994L;

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

}
