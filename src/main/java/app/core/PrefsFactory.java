package app.core;

import app.data.AppPrefs;

import g.a.b;
import g.a.d_2;

public final class PrefsFactory implements b<AppPrefs> {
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
    return d_2.a(instance.providePrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
