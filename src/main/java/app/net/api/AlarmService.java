/*
 * Turns each server operation into one asynchronous Retrofit call. A method asks ApiClient for a
 * proxy of the matching RestInterface type and calls its endpoint with the caller's arguments. It
 * then hands the resulting Call to ApiClient.enqueue. No method returns a result: the outcome
 * arrives later through the ApiCallback, tagged with the requestCode, so one callback can serve
 * several requests.
 */
package app.net.api;

import alarmclock.alarm.myclockfree.reminder.api.RestInterface;
import alarmclock.alarm.myclockfree.reminder.models.requests.DeleteAlarmRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

@Singleton
public class AlarmService {

    /**
     * Set once by the injected constructor and used by every request method, both to create the
     * proxy and to enqueue the call.
     */
    public ApiClient apiClient;

    @Inject
    public AlarmService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Wraps the file as a body with an image media type, for building the MultipartBody.Part that
     * uploadMemoryImage expects.
     */
    public static RequestBody toImageBody(File file) {
        return RequestBody.create(file, MediaType.parse("image/*"));
    }

    /**
     * Produces RequestBody values of the kind the fields map of uploadMemoryImage takes.
     */
    public static RequestBody toTextBody(String text) {
        return RequestBody.create(text, MediaType.parse("Text/plain"));
    }

    /**
     * requestBody is passed to the endpoint unchanged, so how it is serialized depends on the
     * Retrofit converter. A successful reply reaches onSuccess as a
     * ServerResponse<RegisterResponse>.
     */
    public void signup(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<RegisterResponse>> call = apiClient.createService(RestInterface.Signup.class).signup(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

    public void logout(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<RegisterResponse>> call = apiClient.createService(RestInterface.Logout.class).logout(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

    public void addAlarm(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<AlarmData>> call = apiClient.createService(RestInterface.AddAlarm.class).addAlarm(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

    public void addMultipleAlarm(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<AlarmData>> call = apiClient.createService(RestInterface.AddMultipleAlarm.class).addMultipleAlarm(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

    public void updateAlarm(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<AlarmData>> call = apiClient.createService(RestInterface.UpdateAlarm.class).updateAlarm(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

    /**
     * The reply type here is ServerResponse<DeleteAlarmRequest>, so onSuccess receives that shape
     * rather than AlarmData.
     */
    public void deleteAlarm(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<DeleteAlarmRequest>> call = apiClient.createService(RestInterface.DeleteAlarm.class).deleteAlarm(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

    /**
     * filePart and fields go to the same upload call, and a successful reply reaches onSuccess as
     * a ServerResponse<String>.
     */
    public void uploadMemoryImage(MultipartBody.Part filePart, HashMap<String, RequestBody> fields, int requestCode, ApiCallback callback) {
        Call<ServerResponse<String>> call = apiClient.createService(RestInterface.UploadMemoryImage.class).uploadMemoryImage(filePart, fields);
        apiClient.enqueue(call, requestCode, callback);
    }

    /**
     * On success the output is a ServerResponse wrapping a List<AlarmData>, which callers must
     * cast from Object.
     */
    public void getAllAlarm(Object requestBody, int requestCode, ApiCallback callback) {
        Call<ServerResponse<List<AlarmData>>> call = apiClient.createService(RestInterface.GetAllAlarm.class).getAllAlarm(requestBody);
        apiClient.enqueue(call, requestCode, callback);
    }

}
