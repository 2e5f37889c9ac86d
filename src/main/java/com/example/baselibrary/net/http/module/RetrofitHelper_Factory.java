/*
 * Dagger factory that builds RetrofitHelper instances from four providers, one for each API
 * object. Each get call takes a fresh value from every provider and constructs a new
 * RetrofitHelper, so get itself caches nothing.
 */
package com.example.baselibrary.net.http.module;

import com.example.baselibrary.net.http.api.BaseApis;
import com.example.baselibrary.net.http.api.MovietTicketsApis;
import com.example.baselibrary.net.http.api.UserInfoApis;
import com.example.baselibrary.net.http.api.WineBuyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<WineBuyApis> wineBuyApisProvider;

  private final Provider<MovietTicketsApis> movietTicketsApisProvider;

  private final Provider<UserInfoApis> userInfoApisProvider;

  private final Provider<BaseApis> baseApisProvider;

  public RetrofitHelper_Factory(
      Provider<WineBuyApis> wineBuyApisProvider,
      Provider<MovietTicketsApis> movietTicketsApisProvider,
      Provider<UserInfoApis> userInfoApisProvider,
      Provider<BaseApis> baseApisProvider) {
    // The assert checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at the first get.
    assert wineBuyApisProvider != null;
    this.wineBuyApisProvider = wineBuyApisProvider;
    assert movietTicketsApisProvider != null;
    this.movietTicketsApisProvider = movietTicketsApisProvider;
    assert userInfoApisProvider != null;
    this.userInfoApisProvider = userInfoApisProvider;
    assert baseApisProvider != null;
    this.baseApisProvider = baseApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Arguments follow the order of RetrofitHelper's constructor.
    return new RetrofitHelper(
        wineBuyApisProvider.get(),
        movietTicketsApisProvider.get(),
        userInfoApisProvider.get(),
        baseApisProvider.get());
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<RetrofitHelper> create(
      Provider<WineBuyApis> wineBuyApisProvider,
      Provider<MovietTicketsApis> movietTicketsApisProvider,
      Provider<UserInfoApis> userInfoApisProvider,
      Provider<BaseApis> baseApisProvider) {
    return new RetrofitHelper_Factory(
        wineBuyApisProvider, movietTicketsApisProvider, userInfoApisProvider, baseApisProvider);
  }
}
