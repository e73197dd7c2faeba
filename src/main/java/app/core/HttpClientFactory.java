package app.core;

import app.data.AuthInterceptor;

import g.a.b;
import g.a.d_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements b<OkHttpClient> {
  public final AppModule module;

  public final Provider<AuthInterceptor> clientProvider;

  public HttpClientFactory(AppModule module, Provider<AuthInterceptor> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, clientProvider.get());
  }

  public static HttpClientFactory create(AppModule module, Provider<AuthInterceptor> clientProvider) {
    return new HttpClientFactory(module, clientProvider);
  }

  public static OkHttpClient provideHttpClient(AppModule instance, AuthInterceptor client) {
    return d_2.a(instance.provideHttpClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
