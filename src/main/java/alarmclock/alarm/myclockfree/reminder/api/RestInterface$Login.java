package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface$Login {

    /**
     * No "user/" prefix, unlike Logout and Signup, so this resolves directly under the base URL.
     */
    @POST("Login")
    Call<ServerResponse<RegisterResponse>> login(@Body Object request);

}
