package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.requests.DeleteAlarmRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$DeleteAlarm {
    /**
     * The response data is parsed into DeleteAlarmRequest, so that class must match the server's
     * reply shape.
     */
    @POST("alarm/DeleteAlarm")
    Call<ServerResponse<DeleteAlarmRequest>> deleteAlarm(@Body Object request);
}
