package app.net.api;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ApiClientMembersInjector implements MembersInjector<ApiClient> {
  @Override
  public void injectMembers(ApiClient instance) {
    // members are set through the static method below
  }

  /**
   * This writes the field directly, so ApiClient.retrofit must not become private.
   */
  public static void injectRetrofit(ApiClient instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
