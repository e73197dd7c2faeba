package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$AddMultipleAlarm {

    /**
     * Accepts any body object, but the reply is still parsed as a single AlarmData.
     */
    @POST("alarm/AddMultipleAlarm")
    Call<ServerResponse<AlarmData>> addMultipleAlarm(@Body Object request);

}
