/*
 * Carries only the id of one alarm, written as the JSON key "LocalAlarmId", the same key
 * AlarmRequest and AlarmData use.
 */
package alarmclock.alarm.myclockfree.reminder.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteAlarmRequest implements Serializable {
    @Expose
    @SerializedName("LocalAlarmId")
    public String localAlarmId;
    public final static long serialVersionUID = 3845165345041930597L;

    public String getLocalAlarmId() {
        return localAlarmId;
    }

    public void setLocalAlarmId(String localAlarmId) {
        this.localAlarmId = localAlarmId;
    }
}
