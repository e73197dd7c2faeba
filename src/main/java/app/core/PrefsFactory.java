/*
 * Provider factory that delegates to AppModule.providePrefs and rejects a null result through
 * Preconditions. Each get() creates a new AppPrefs; sharing comes from the component's DoubleCheck
 * wrapper.
 */
package app.core;

import app.data.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsFactory implements Factory<AppPrefs> {
  public final AppModule module;

  public PrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPrefs get() {
    return providePrefs(module);
  }

  public static PrefsFactory create(AppModule module) {
    return new PrefsFactory(module);
  }

  public static AppPrefs providePrefs(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
