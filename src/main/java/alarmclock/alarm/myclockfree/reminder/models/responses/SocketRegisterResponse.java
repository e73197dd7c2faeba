/*
 * Holds the single SocketId key Gson reads from the reply; it stays null when the key is absent.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to SocketRegister: the id the server gave this socket.
 */
public class SocketRegisterResponse {

    @Expose
    @SerializedName("SocketId")
    public String socketId;

    public String getSocketId() {
        return socketId;
    }
}
