/*
 * Holds three strings that Gson writes under the keys DeviceType, PushToken and TrimMobileNumber.
 * Each has a public field as well as a getter and setter that just read or assign it.
 */
package alarmclock.alarm.myclockfree.reminder.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterRequest implements Serializable {

    @Expose
    @SerializedName("DeviceType")
    public String deviceType;
    @Expose
    @SerializedName("PushToken")
    public String pushToken;
    @Expose
    @SerializedName("TrimMobileNumber")
    public String trimMobileNumber;
    /**
     * RegisterRequestNew uses the same number. That causes no clash, because Java serialization
     * compares the UID only against a class with the same name.
     */
    public final static long serialVersionUID = 1243723277077282994L;

    public String getDeviceType() {
        return deviceType;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getTrimMobileNumber() {
        return trimMobileNumber;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTrimMobileNumber(String trimMobileNumber) {
        this.trimMobileNumber = trimMobileNumber;
    }

}
