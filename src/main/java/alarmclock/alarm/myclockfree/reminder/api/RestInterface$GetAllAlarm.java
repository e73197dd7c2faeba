package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$GetAllAlarm {
    /**
     * Listing uses POST, so any filter goes in the body; Data is parsed as a list of AlarmData.
     */
    @POST("alarm/ViewAlarm")
    Call<ServerResponse<List<AlarmData>>> getAllAlarm(@Body Object request);

}
