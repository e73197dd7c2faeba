/*
 * Wraps any payload type T in a JSON envelope with the keys Data, EventName and Token, so a single
 * outer shape carries, for example, an AlarmRequest or a DeleteAlarmRequest.
 */
package alarmclock.alarm.myclockfree.reminder.models.requests;

import app.core.utils.App;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRequest<T> {

    @Expose
    @SerializedName("Data")
    public T data;
    @Expose
    @SerializedName("EventName")
    public String eventName;
    /**
     * Filled in at construction from App.getInstance().getToken(), so App must already return its
     * instance when any ServerRequest is built. setToken replaces this value, and the class has no
     * getter for it.
     */
    @Expose
    @SerializedName("Token")
    public String token = App.getInstance().getToken();

    public T getData() {
        return data;
    }

    public String getEventName() {
        return eventName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
