package alarmclock.alarm.myclockfree.reminder.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterRequestNew implements Serializable {

    @Expose
    @SerializedName("DeviceType")
    public String deviceType;
    /**
     * The wire key "DeviceId" comes from the annotation, so the lowercase field, getter and setter
     * names do not affect the JSON.
     */
    @Expose
    @SerializedName("DeviceId")
    public String deviceid;
    @Expose
    @SerializedName("PushToken")
    public String pushToken;
    public final static long serialVersionUID = 1243723277077282994L;

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

}
