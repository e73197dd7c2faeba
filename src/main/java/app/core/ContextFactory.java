package app.core;

import android.content.Context;

import g.a.b;
import g.a.d_2;

public final class ContextFactory implements b<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return d_2.a(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
