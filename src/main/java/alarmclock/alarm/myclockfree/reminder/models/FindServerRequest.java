/*
 * Gson request body with an app id and device type, written as AppId and DeviceType. @Expose keeps
 * them in the output when Gson skips fields without that annotation.
 */
package alarmclock.alarm.myclockfree.reminder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindServerRequest {

    @Expose
    @SerializedName("AppId")
    public String appId;
    @Expose
    @SerializedName("DeviceType")
    public String deviceType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
