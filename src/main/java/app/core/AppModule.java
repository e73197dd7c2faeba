/*
 * Builds the network stack and preferences from one Context: AuthInterceptor feeds the
 * OkHttpClient, which is combined with a lenient Gson into a Retrofit instance pointed at
 * App.serverUrl(). Every binding is a singleton within the component.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.core.utils.App;
import app.data.AppPrefs;
import app.data.AuthInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    public final Context context;

    public AppModule(Context context){
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public OkHttpClient provideHttpClient(AuthInterceptor authInterceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Calls are logged only in a debuggable build, and never with the session token.
        logging.level((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        logging.redactHeader(AuthInterceptor.HEADER);

        // The auth interceptor is added before the logging one, so logging sees the header it
        // adds; that is why the header is redacted above.
        return new OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(authInterceptor)
                .addInterceptor(logging)
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(App.serverUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // Lenient mode lets Gson accept loosely formed JSON instead of rejecting it.
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    @Singleton
    public AppPrefs providePrefs() {
        return new AppPrefs(context);
    }
}
