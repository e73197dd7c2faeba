/*
 * Builds an ApiClient by calling its empty constructor and then setting its retrofit field from
 * the provider. Each get() therefore returns a new instance that is ready for createService.
 */
package app.net.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ApiClientFactory implements Factory<ApiClient> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    ApiClient instance = new ApiClient();
    ApiClientMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static ApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientFactory(retrofitProvider);
  }
}
