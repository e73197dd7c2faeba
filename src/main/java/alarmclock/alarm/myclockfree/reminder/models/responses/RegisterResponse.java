/*
 * Gson fills the three fields from the capitalized keys UserName, Token and Uid; a key missing
 * from the reply leaves its field null, and the getters return it unchanged.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user a sign-up or login gives: name, session token and user id.
 */
public class RegisterResponse {

    @Expose
    @SerializedName("UserName")
    public String userName;
    @Expose
    @SerializedName("Token")
    public String token;
    @Expose
    @SerializedName("Uid")
    public String uid;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }
}
