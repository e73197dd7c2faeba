package alarmclock.alarm.myclockfree.reminder.api;

import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface RestInterface$UploadMemoryImage {

    @PUT("upload")
    @Multipart
    Call<ServerResponse<String>> uploadMemoryImage(@Part MultipartBody.Part file, @PartMap HashMap<String, RequestBody> body);

}
