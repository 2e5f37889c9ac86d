/*
 * Dagger factory for MovietTicketsApis: get() takes a Retrofit from its provider and has
 * HttpModule.provideMovietTicketsService create the interface from it. Which Retrofit arrives
 * depends only on the provider passed in, and nothing is stored between calls.
 */
package com.example.baselibrary.net.http.module;

import com.example.baselibrary.net.http.api.MovietTicketsApis;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class HttpModule_ProvideMovietTicketsServiceFactory implements Factory<MovietTicketsApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMovietTicketsServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    // Checked only with assertions on, so a null here otherwise fails later, in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovietTicketsApis get() {
    MovietTicketsApis provided = module.provideMovietTicketsService(retrofitProvider.get());
    // Stops a null service with a NullPointerException before it reaches the class that asked for
    // it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MovietTicketsApis> create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMovietTicketsServiceFactory(module, retrofitProvider);
  }
}
