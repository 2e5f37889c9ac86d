/*
 * Dagger factory that builds AuthenticationTypePresenter. get creates a new presenter from the
 * DataManager supplied by the provider, then runs the members injector on it, so each call returns
 * a fresh instance. create is a static shortcut to the constructor. The null checks are asserts,
 * so they apply only when JVM assertions are enabled.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationTypePresenter_Factory
  implements Factory<AuthenticationTypePresenter>
{
  private final MembersInjector<AuthenticationTypePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public AuthenticationTypePresenter_Factory(MembersInjector<AuthenticationTypePresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (mDataManagerProvider != null);
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AuthenticationTypePresenter get()
  {
    // Construction has to come before injectMembers, because member injection works on an existing
    // instance.
    AuthenticationTypePresenter instance = new AuthenticationTypePresenter(this.mDataManagerProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthenticationTypePresenter> create(MembersInjector<AuthenticationTypePresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    return new AuthenticationTypePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
