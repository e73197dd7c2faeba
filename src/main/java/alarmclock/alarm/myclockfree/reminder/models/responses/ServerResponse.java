/*
 * Generic envelope that Gson fills for every call, with T taken from the Retrofit method's
 * declared return type. A missing ReturnValue reads as false and a missing Data as null, so
 * callers check both.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope; Data holds the typed reply of the call.
 */
public class ServerResponse<T> {

    @Expose
    @SerializedName("ReturnValue")
    public boolean returnValue;
    @Expose
    @SerializedName("ReturnMsg")
    public String returnMsg;
    /**
     * ReturnCode is kept as a string and has no getter, so it is read from the field directly.
     */
    @Expose
    @SerializedName("ReturnCode")
    public String returnCode;
    @Expose
    @SerializedName("EventName")
    public String eventName;
    @Expose
    @SerializedName("Data")
    public T data;

    public boolean isReturnValue() {
        return returnValue;
    }

    public String getEventName() {
        return eventName;
    }

    public T getData() {
        return data;
    }
}
