/*
 * Fills a BaseActivity's members. injectMembers first runs the supertype injector and then sets
 * the protected mPresenter from the provider, asking the provider once per injection. create only
 * wraps the constructor.
 */
package com.example.userinfo.base;

import com.example.baselibrary.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated in the style of Dagger 2.0.2 (no annotation processor runs in this build).
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> mPresenterProvider) {
    // These asserts check the arguments only when the JVM runs with -ea. Without it a null is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // A null activity is refused before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
