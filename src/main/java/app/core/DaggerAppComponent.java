/*
 * Implements AppComponent by building the provider graph once in initialize. Each provider is
 * wrapped in DoubleCheck, so the first get() builds the object and later calls return the same
 * instance. A provider must be created before any provider that takes it as an argument, which
 * fixes the order of the steps. Instances come from builder(), which requires an AppModule.
 */
package app.core;

import alarmclock.alarm.myclockfree.reminder.MyApplication;
import alarmclock.alarm.myclockfree.reminder.ui.activities.WelcomeActivity;

import app.alarm.clock.core.helpers.AlarmDatabaseManager;
import app.alarm.clock.core.helpers.AlarmDatabaseManager_Factory;
import app.data.AppPrefs;
import app.data.AuthInterceptor;
import app.data.AuthInterceptor_Factory;
import app.injector.WelcomeActivityInjector;
import app.net.api.AlarmService;
import app.net.api.AlarmServiceFactory;
import app.net.api.ApiClient;
import app.net.api.ApiClientFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  public Provider<AppPrefs> prefsProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<OkHttpClient> clientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ApiClient> apiClientProvider;

  public Provider<AlarmService> alarmServiceProvider;

  public Provider<AlarmDatabaseManager> alarmDatabaseManagerProvider;

  public DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);

  }

  public final void initialize(final AppModule appModule) {
    DoubleCheck.provider(ContextFactory.create(appModule));
    this.prefsProvider = DoubleCheck.provider(PrefsFactory.create(appModule));
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create());
    // For example, alarmService() pulls ApiClient, which pulls Retrofit, which pulls the
    // OkHttpClient, Gson and AuthInterceptor, each built only once.
    this.clientProvider = DoubleCheck.provider(HttpClientFactory.create(appModule, authInterceptorProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModule, clientProvider, gsonProvider));
    this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(retrofitProvider));
    this.alarmServiceProvider = DoubleCheck.provider(AlarmServiceFactory.create(apiClientProvider));
    this.alarmDatabaseManagerProvider = DoubleCheck.provider(AlarmDatabaseManager_Factory.create());
  }

  public final WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // Sets the activity's alarmService field to the shared singleton.
    WelcomeActivityInjector.injectAlarmService(instance, alarmServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(MyApplication myApplication) {
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public AlarmService alarmService() {
    return alarmServiceProvider.get();
  }

  @Override
  public AlarmDatabaseManager alarmDatabaseManager() {
    return alarmDatabaseManagerProvider.get();
  }

  @Override
  public AppPrefs prefs() {
    return prefsProvider.get();
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    public AppModule appModule;

    public AppComponentBuilder() {
    }

    public AppComponent build() {
      // build() throws if appModule was never supplied.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // A null module is rejected at once rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
