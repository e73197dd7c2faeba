/*
 * Tracks which activities are started to notice when the app comes to the foreground. When the
 * first activity starts while none are started, it asks the server for app settings. Ad unit ids
 * from the reply are stored in preferences, the reply is posted on EventBus after 500 ms, and ads
 * are initialised. On that same event it connects the socket if the device is online and the
 * socket is not yet connected.
 */
package alarmclock.alarm.myclockfree.reminder;

import alarmclock.alarm.myclockfree.reminder.models.FindServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.FindServerResponse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.core.AdManager;
import app.core.utils.App;
import app.socket.SocketManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import timber.log.Timber;

public class AppLifeCycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds started but not yet stopped activities. For example, A starts and triggers a fetch, B
     * starts, then A and B stop. The list is empty again, so the next start fetches again.
     */
    public final List<Activity> activities = new ArrayList<>();

    public Context context;

    public AppLifeCycleObserver(Context context) {
        this.context = context;
        Timber.d("AppLifeCycleObserver: ");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activities.isEmpty())
            fetchServerInfo();
        activities.add(activity);

    }

    @Override
    public void onActivityResumed(Activity activity) {


    }

    @Override
    public void onActivityPaused(Activity activity) {


    }

    @Override
    public void onActivityStopped(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * The request always carries the same app id and device type "android".
     */
    public final void fetchServerInfo() {
        RequestAPI api = RetrofitClient.getRetrofit().create(RequestAPI.class);
        FindServerRequest request = new FindServerRequest();
        request.setAppId("alarmclock.alarm.myclockfree.reminder");
        request.setDeviceType("android");
        // The call runs asynchronously. On Android, Retrofit delivers the callback on the main
        // thread.
        api.findServer(request).enqueue(new Callback<FindServerResponse>() {
            @Override
            public void onResponse(Call<FindServerResponse> call, Response<FindServerResponse> response) {
                FindServerResponse findServerResponse = response.body();
                // An error reply has a null body and is dropped without any log.
                if (findServerResponse != null) {
                    try {

                        // If any put or getter throws, the remaining keys, the event and the ad
                        // initialisation are all skipped, and the exception is only printed.
                        App.getInstance().getPreferences().put("admob_intertial_water_reminder_app", findServerResponse.getAdmob_Intertial_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("admob_banner_water_reminder_app", findServerResponse.getAdmob_Banner_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("admob_smart_banner_water_reminder_app", findServerResponse.getAdmob_Smart_Banner_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("admob_native_water_reminder_app", findServerResponse.getAdmob_Native_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("admob_rewarded_video_water_reminder_app", findServerResponse.getAdmob_Rewarded_Video_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("facebook_intertial_water_reminder_app", findServerResponse.getFacebook_Intertial_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("facebook_banner_water_reminder_app", findServerResponse.getFacebook_Banner_All_Reminder_app_Android());
                        App.getInstance().getPreferences().put("facebook_native_water_reminder_app", findServerResponse.getFacebook_Native_All_Reminder_app_Android());
                        deliverServerResponse(AppLifeCycleObserver.this, findServerResponse);
                        // This runs after the new ad ids are stored.
                        AdManager.initAd(context);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FindServerResponse> call, Throwable throwable) {
                Timber.d("onServiceFailure: %s", throwable.getLocalizedMessage());
            }
        });
        // The socket check does not wait for the server reply. It runs right after the request is
        // queued.
        if (App.getInstance().hasInternet())
            if (!SocketManager.getInstance().isConnected())
                SocketManager.getInstance().connect();
        Timber.d("onForeground Called ");
    }

    /**
     * Static helper that forwards to postServerResponse on the given observer.
     */
    public static void deliverServerResponse(AppLifeCycleObserver observer, FindServerResponse findServerResponse) {
        observer.postServerResponse(findServerResponse);
    }

    // Posts the server response on the event bus after a short delay
    public final void postServerResponse(FindServerResponse findServerResponse) {
        // The timer emits once, after 500 ms, and the post happens on the main thread. The
        // subscription is not kept, so it cannot be cancelled.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick ->
                        EventBus.getDefault().post(findServerResponse)).subscribe();
    }

    public interface RequestAPI {
        /**
         * The path is relative to the base URL from App.serverUrl().
         */
        @POST("user/FindServer")
        Call<FindServerResponse> findServer(@Body FindServerRequest request);
    }

    /**
     * Retrofit is built on the first call and reused afterwards, so the base URL is read only
     * once.
     */
    public static class RetrofitClient {
        public static Retrofit retrofit;

        public static Retrofit getRetrofit() {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            // A new client with five-minute timeouts and full body logging is built on every call.
            // Only the one from the first call ends up inside the cached Retrofit.
            OkHttpClient okHttpClient = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(httpLoggingInterceptor)
                    .build();
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(App.serverUrl())
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            return retrofit;
        }
    }

}
