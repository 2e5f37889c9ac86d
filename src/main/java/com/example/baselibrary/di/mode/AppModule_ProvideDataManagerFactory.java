/*
 * Dagger factory that builds a DataManager by pulling one RetrofitHelper, DataBaseHelper and
 * ImplPublicPreferencesHelper from its providers and passing them to AppModule.provideDataManager.
 * It caches nothing itself. Every get pulls all three dependencies again and produces a new
 * DataManager, which is why the component wraps it in ScopedProvider. The providers are fixed at
 * construction, and create is a static shortcut for the constructor.
 */
package com.example.baselibrary.di.mode;

import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.db.DataBaseHelper;
import com.example.baselibrary.model.prefs.ImplPublicPreferencesHelper;
import com.example.baselibrary.net.http.module.RetrofitHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<RetrofitHelper> httpHelperProvider;

  private final Provider<DataBaseHelper> dbHelperProvider;

  private final Provider<ImplPublicPreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module,
      Provider<RetrofitHelper> httpHelperProvider,
      Provider<DataBaseHelper> dbHelperProvider,
      Provider<ImplPublicPreferencesHelper> preferencesHelperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider first
    // fails inside get.
    assert module != null;
    this.module = module;
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Dependencies are pulled in parameter order: HTTP, then database, then preferences.
    DataManager provided = module.provideDataManager(httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(AppModule module,
      Provider<RetrofitHelper> httpHelperProvider,
      Provider<DataBaseHelper> dbHelperProvider,
      Provider<ImplPublicPreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
