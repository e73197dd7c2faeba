package app.core;

import f.g.d.f_2;

import g.a.b;
import g.a.d_2;

public final class GsonFactory implements b<f_2> {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f_2 get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static f_2 provideGson(AppModule instance) {
    return d_2.a(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
