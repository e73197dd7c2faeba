/*
 * Declares the app's Retrofit endpoints, one nested interface per call, so each can be built on
 * its own with Retrofit's create. Every JSON call posts an untyped body that the configured
 * converter serializes. Every reply is read through the ServerResponse envelope with the call's
 * own Data type. Paths are relative and resolve against the base URL the caller sets; only the
 * image upload differs, sending a multipart PUT.
 */
package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.requests.DeleteAlarmRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The outer type only groups the endpoint interfaces and declares no methods itself, so callers
 * build the nested interface they need.
 */
public interface RestInterface {

    interface AddAlarm {
        /**
         * Relative path, resolved against the Retrofit base URL; any body object is serialized by the
         * configured converter.
         */
        @POST("alarm/AddAlarm")
        Call<ServerResponse<AlarmData>> addAlarm(@Body Object request);
    }

    interface AddMultipleAlarm {
        /**
         * Accepts any body object, but the reply is still parsed as a single AlarmData.
         */
        @POST("alarm/AddMultipleAlarm")
        Call<ServerResponse<AlarmData>> addMultipleAlarm(@Body Object request);
    }

    interface DeleteAlarm {
        /**
         * The response data is parsed into DeleteAlarmRequest, so that class must match the server's
         * reply shape.
         */
        @POST("alarm/DeleteAlarm")
        Call<ServerResponse<DeleteAlarmRequest>> deleteAlarm(@Body Object request);
    }

    interface GetAllAlarm {
        /**
         * Listing uses POST, so any filter goes in the body; Data is parsed as a list of AlarmData.
         */
        @POST("alarm/ViewAlarm")
        Call<ServerResponse<List<AlarmData>>> getAllAlarm(@Body Object request);
    }

    interface Login {
        /**
         * No "user/" prefix, unlike Logout and Signup, so this resolves directly under the base URL.
         */
        @POST("Login")
        Call<ServerResponse<RegisterResponse>> login(@Body Object request);
    }

    interface Logout {
        /**
         * Shares RegisterResponse with Login and Signup, so changing that model affects all three
         * replies.
         */
        @POST("user/Logout")
        Call<ServerResponse<RegisterResponse>> logout(@Body Object request);
    }

    interface Signup {
        /**
         * Replies with the same RegisterResponse shape as Login, so callers can handle both the same
         * way.
         */
        @POST("user/SignupWithoutLogin")
        Call<ServerResponse<RegisterResponse>> signup(@Body Object request);
    }

    interface UpdateAlarm {
        /**
         * Returns the alarm as a single AlarmData, the same reply type as AddAlarm.
         */
        @POST("alarm/UpdateAlarm")
        Call<ServerResponse<AlarmData>> updateAlarm(@Body Object request);
    }

    /**
     * The one endpoint that is not JSON: the file and its text fields travel as separate multipart
     * parts.
     */
    interface UploadMemoryImage {
        @PUT("upload")
        @Multipart
        Call<ServerResponse<String>> uploadMemoryImage(@Part MultipartBody.Part file, @PartMap HashMap<String, RequestBody> body);
    }
}
