/*
 * Sends a single JSON flag, IsDevice, which starts as true on every new instance.
 */
package alarmclock.alarm.myclockfree.reminder.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketRegisterRequest {
    @Expose
    @SerializedName("IsDevice")
    public boolean isDevice = true;
}
