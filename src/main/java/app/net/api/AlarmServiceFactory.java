/*
 * Creates a new AlarmService on each get(), passing it the ApiClient the provider supplies. create
 * is a static shorthand for the constructor.
 */
package app.net.api;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlarmServiceFactory implements Factory<AlarmService> {
  public final Provider<ApiClient> apiClientProvider;

  public AlarmServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AlarmService get() {
    return new AlarmService(apiClientProvider.get());
  }

  public static AlarmServiceFactory create(Provider<ApiClient> apiClientProvider) {
    return new AlarmServiceFactory(apiClientProvider);
  }
}
