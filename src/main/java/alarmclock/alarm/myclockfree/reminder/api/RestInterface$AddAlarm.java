package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$AddAlarm {

    /**
     * Relative path, resolved against the Retrofit base URL; any body object is serialized by the
     * configured converter.
     */
    @POST("alarm/AddAlarm")
    Call<ServerResponse<AlarmData>> addAlarm(@Body Object request);

}
