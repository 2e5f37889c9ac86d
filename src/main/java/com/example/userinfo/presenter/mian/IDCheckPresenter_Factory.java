/*
 * Dagger factory for IDCheckPresenter. get builds a new presenter with the provider's DataManager
 * and then applies the members injector, so each call yields a separate instance. The static
 * create method only wraps the constructor. The asserts reject null arguments only when assertions
 * are enabled.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDCheckPresenter_Factory
  implements Factory<IDCheckPresenter>
{
  private final MembersInjector<IDCheckPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public IDCheckPresenter_Factory(MembersInjector<IDCheckPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (mDataManagerProvider != null);
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IDCheckPresenter get()
  {
    // Constructor injection first, member injection second; injectMembers needs the finished
    // instance.
    IDCheckPresenter instance = new IDCheckPresenter(this.mDataManagerProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IDCheckPresenter> create(MembersInjector<IDCheckPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    return new IDCheckPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
