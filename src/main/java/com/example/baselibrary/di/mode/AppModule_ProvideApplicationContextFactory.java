/*
 * Dagger factory that returns AppModule's App on every get without caching; the component wraps it
 * in ScopedProvider. A null App, such as one passed when AppModule was constructed, becomes a
 * NullPointerException here.
 */
package com.example.baselibrary.di.mode;

import com.example.baselibrary.base.App;
import dagger.internal.Factory;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
