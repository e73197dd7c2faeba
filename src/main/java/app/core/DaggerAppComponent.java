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

import f.g.d.f_2;

import g.a.a;
import g.a.d_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  public Provider<AppPrefs> prefsProvider;

  public Provider<AuthInterceptor> storeProvider;

  public Provider<OkHttpClient> clientProvider;

  public Provider<f_2> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ApiClient> presenterFactory;

  public Provider<AlarmService> presenterProvider;

  public Provider<AlarmDatabaseManager> sessionProvider;

  public DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);

  }

  public final void initialize(final AppModule appModule) {
    a.a(ContextFactory.create(appModule));
    this.prefsProvider = a.a(PrefsFactory.create(appModule));
    this.storeProvider = a.a(AuthInterceptor_Factory.create());
    this.clientProvider = a.a(HttpClientFactory.create(appModule, storeProvider));
    this.gsonProvider = a.a(GsonFactory.create(appModule));
    this.retrofitProvider = a.a(RetrofitFactory.create(appModule, clientProvider, gsonProvider));
    this.presenterFactory = a.a(ApiClientFactory.create(retrofitProvider));
    this.presenterProvider = a.a(AlarmServiceFactory.create(presenterFactory));
    this.sessionProvider = a.a(AlarmDatabaseManager_Factory.create());
  }

  public final WelcomeActivity injectWelcome(WelcomeActivity instance) {
    WelcomeActivityInjector.injectSettings(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyApplication myApplication) {
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcome(welcomeActivity);
  }

  @Override
  public AlarmService presenter() {
    return presenterProvider.get();
  }

  @Override
  public AlarmDatabaseManager session() {
    return sessionProvider.get();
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
      d_2.a(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = d_2.a(appModule);
      return this;
    }
  }
}
