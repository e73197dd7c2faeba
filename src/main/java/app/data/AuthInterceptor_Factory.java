/*
 * Makes a new AuthInterceptor on every get call for Dagger; create returns a fresh factory, and no
 * dependencies are needed.
 */
package app.data;

import dagger.internal.Factory;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {

  @Override
  public AuthInterceptor get() {
    return new AuthInterceptor();
  }

  public static AuthInterceptor_Factory create() {
    return new AuthInterceptor_Factory();
  }
}
