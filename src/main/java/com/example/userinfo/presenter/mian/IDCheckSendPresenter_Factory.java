/*
 * Dagger factory for IDCheckSendPresenter. get obtains a DataManager from the provider, constructs
 * a new presenter and runs the members injector on it before returning. create is a static wrapper
 * around the constructor. Null checks rely on assert, so they are skipped when assertions are
 * disabled.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDCheckSendPresenter_Factory
  implements Factory<IDCheckSendPresenter>
{
  private final MembersInjector<IDCheckSendPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public IDCheckSendPresenter_Factory(MembersInjector<IDCheckSendPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (mDataManagerProvider != null);
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IDCheckSendPresenter get()
  {
    // Every get call creates a new presenter; this factory does no caching.
    IDCheckSendPresenter instance = new IDCheckSendPresenter(this.mDataManagerProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IDCheckSendPresenter> create(MembersInjector<IDCheckSendPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    return new IDCheckSendPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
