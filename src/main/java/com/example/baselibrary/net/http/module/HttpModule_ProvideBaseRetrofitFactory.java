/*
 * Dagger factory for the Retrofit qualified as base: get() takes an OkHttpClient from its provider
 * and hands it to HttpModule.provideBaseRetrofit. Nothing is cached here, so each get() makes both
 * calls again.
 */
package com.example.baselibrary.net.http.module;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class HttpModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideBaseRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider) {
    // These checks run only with assertions enabled; without them, a null module shows up on the
    // first get() instead.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit provided = module.provideBaseRetrofit(clientProvider.get());
    // A null from the module fails here with a NullPointerException instead of reaching the class
    // that asked for it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(HttpModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideBaseRetrofitFactory(module, clientProvider);
  }
}
