package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$Logout {

    /**
     * Shares RegisterResponse with Login and Signup, so changing that model affects all three
     * replies.
     */
    @POST("user/Logout")
    Call<ServerResponse<RegisterResponse>> logout(@Body Object request);

}
