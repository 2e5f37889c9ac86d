/*
 * Wires the app-wide object graph. initialize builds providers in dependency order: the
 * OkHttpClient, four Retrofit instances on it, one API service per Retrofit, then RetrofitHelper
 * and DataManager. Most providers are wrapped in ScopedProvider, which keeps the first object it
 * makes, so each of those exists once per component. App calls builder() once in onCreate, and the
 * getters below return objects from this graph.
 */
package com.example.baselibrary.di.component;

import com.example.baselibrary.base.App;
import com.example.baselibrary.di.mode.AppModule;
import com.example.baselibrary.di.mode.AppModule_ProvideApplicationContextFactory;
import com.example.baselibrary.di.mode.AppModule_ProvideDataManagerFactory;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.db.DataBaseHelper;
import com.example.baselibrary.model.db.DataBaseHelper_Factory;
import com.example.baselibrary.model.prefs.ImplPublicPreferencesHelper;
import com.example.baselibrary.model.prefs.ImplPublicPreferencesHelper_Factory;
import com.example.baselibrary.net.http.api.BaseApis;
import com.example.baselibrary.net.http.api.MovietTicketsApis;
import com.example.baselibrary.net.http.api.UserInfoApis;
import com.example.baselibrary.net.http.api.WineBuyApis;
import com.example.baselibrary.net.http.module.HttpModule;
import com.example.baselibrary.net.http.module.HttpModule_ProvideBaseRetrofitFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideBaseServiceFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideClientFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideMovietTicketsRetrofitFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideMovietTicketsServiceFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideUserInfoRetrofitFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideUserInfoServiceFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideWineBuyRetrofitFactory;
import com.example.baselibrary.net.http.module.HttpModule_ProvideWineBuyServiceFactory;
import com.example.baselibrary.net.http.module.RetrofitHelper;
import com.example.baselibrary.net.http.module.RetrofitHelper_Factory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped wrappers: each creates its object on the first get and returns that same object
   * afterwards.
   */
  private Provider<App> provideApplicationContextProvider;

  /**
   * One client shared by all four Retrofit providers below.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideWineBuyRetrofitProvider;

  private Provider<WineBuyApis> provideWineBuyServiceProvider;

  private Provider<Retrofit> provideMovietTicketsRetrofitProvider;

  private Provider<MovietTicketsApis> provideMovietTicketsServiceProvider;

  private Provider<Retrofit> provideUserInfoRetrofitProvider;

  private Provider<UserInfoApis> provideUserInfoServiceProvider;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  private Provider<BaseApis> provideBaseServiceProvider;

  /**
   * Not scoped, so nothing in this class caches the RetrofitHelper; each get goes to the factory.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Scoped, so DataManager is built once, from the helpers obtained on its first request.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is handed to the next factory, otherwise
   * that factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideClientProvider =
        ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));
    // The WineBuy chain shows the pattern repeated for each API: HttpModule builds a Retrofit from
    // the shared client, then the service from that Retrofit.
    this.provideWineBuyRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideWineBuyRetrofitFactory.create(builder.httpModule, provideClientProvider));
    this.provideWineBuyServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideWineBuyServiceFactory.create(
                builder.httpModule, provideWineBuyRetrofitProvider));
    this.provideMovietTicketsRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideMovietTicketsRetrofitFactory.create(
                builder.httpModule, provideClientProvider));
    this.provideMovietTicketsServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideMovietTicketsServiceFactory.create(
                builder.httpModule, provideMovietTicketsRetrofitProvider));
    this.provideUserInfoRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideUserInfoRetrofitFactory.create(builder.httpModule, provideClientProvider));
    this.provideUserInfoServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideUserInfoServiceFactory.create(
                builder.httpModule, provideUserInfoRetrofitProvider));
    this.provideBaseRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideBaseRetrofitFactory.create(builder.httpModule, provideClientProvider));
    this.provideBaseServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideBaseServiceFactory.create(builder.httpModule, provideBaseRetrofitProvider));
    // Given the four scoped service providers, so every RetrofitHelper shares the same four
    // services.
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(
            provideWineBuyServiceProvider,
            provideMovietTicketsServiceProvider,
            provideUserInfoServiceProvider,
            provideBaseServiceProvider);
    // The database and preferences helpers come from plain unscoped factories, used once when
    // DataManager is first built.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                retrofitHelperProvider,
                DataBaseHelper_Factory.create(),
                ImplPublicPreferencesHelper_Factory.create()));
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return retrofitHelperProvider.get();
  }

  @Override
  public DataBaseHelper realmHelper() {
    // A new factory on every call, outside any scope, so nothing here ties the result to the
    // helper inside DataManager.
    return DataBaseHelper_Factory.create().get();
  }

  @Override
  public ImplPublicPreferencesHelper preferencesHelper() {
    // Same pattern for preferences: a fresh unscoped factory on each call.
    return ImplPublicPreferencesHelper_Factory.create().get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public App getContext() {
    // The App given to AppModule, held by the scoped provider.
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * AppModule is required because it carries the App; HttpModule falls back to a no-argument
     * instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        // Rejects null at once, so a missing module fails at the call site rather than inside
        // build.
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
