/*
 * Provider factory that builds the OkHttpClient through AppModule.provideHttpClient, passing the
 * AuthInterceptor from its provider, and rejects a null result. Each get() builds a new client
 * unless the factory is wrapped in DoubleCheck, as DaggerAppComponent does.
 */
package app.core;

import app.data.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  public final AppModule module;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  public HttpClientFactory(AppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on each call; with a DoubleCheck-wrapped provider this is the
    // single shared instance.
    return provideHttpClient(module, authInterceptorProvider.get());
  }

  public static HttpClientFactory create(AppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new HttpClientFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(AppModule instance, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideHttpClient(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
