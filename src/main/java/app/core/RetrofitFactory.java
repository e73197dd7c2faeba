package app.core;

import f.g.d.f_2;

import g.a.b;
import g.a.d_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements b<Retrofit> {
  public final AppModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<f_2> gsonProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<f_2> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static RetrofitFactory create(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<f_2> gsonProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient client, f_2 gson) {
    return d_2.a(instance.provideRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
