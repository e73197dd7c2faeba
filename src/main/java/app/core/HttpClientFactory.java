package app.core;

import app.data.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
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
    return Preconditions.checkNotNull(instance.provideHttpClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
