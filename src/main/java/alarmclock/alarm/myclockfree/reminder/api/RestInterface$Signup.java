package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$Signup {

    /**
     * Replies with the same RegisterResponse shape as Login, so callers can handle both the same
     * way.
     */
    @POST("user/SignupWithoutLogin")
    Call<ServerResponse<RegisterResponse>> signup(@Body Object request);

}
