package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$UpdateAlarm {

    /**
     * Returns the alarm as a single AlarmData, the same reply type as AddAlarm.
     */
    @POST("alarm/UpdateAlarm")
    Call<ServerResponse<AlarmData>> updateAlarm(@Body Object request);

}
