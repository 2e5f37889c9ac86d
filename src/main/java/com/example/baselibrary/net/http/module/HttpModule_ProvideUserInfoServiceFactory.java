/*
 * Supplies UserInfoApis for injection: each get() takes a Retrofit from retrofitProvider, hands it
 * to HttpModule.provideUserInfoService and returns what the module builds, keeping no instance
 * between calls.
 */
package com.example.baselibrary.net.http.module;

import com.example.baselibrary.net.http.api.UserInfoApis;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class HttpModule_ProvideUserInfoServiceFactory implements Factory<UserInfoApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideUserInfoServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument surfaces
    // later, at get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoApis get() {
    UserInfoApis provided = module.provideUserInfoService(retrofitProvider.get());
    // A null service fails here at once rather than reaching an injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserInfoApis> create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideUserInfoServiceFactory(module, retrofitProvider);
  }
}
