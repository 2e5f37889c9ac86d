/*
 * Dagger factory for RefundOrderDetailPresenter. get creates a new presenter with the DataManager
 * from the provider, runs member injection on it and returns it, so instances are never shared.
 * create is a static wrapper around the constructor. The null checks on both arguments are asserts
 * and are active only with assertions enabled.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundOrderDetailPresenter_Factory
  implements Factory<RefundOrderDetailPresenter>
{
  private final MembersInjector<RefundOrderDetailPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public RefundOrderDetailPresenter_Factory(MembersInjector<RefundOrderDetailPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (mDataManagerProvider != null);
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RefundOrderDetailPresenter get()
  {
    // Builds through the @Inject constructor; injectMembers on the next line needs this finished
    // object.
    RefundOrderDetailPresenter instance = new RefundOrderDetailPresenter(this.mDataManagerProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefundOrderDetailPresenter> create(MembersInjector<RefundOrderDetailPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    return new RefundOrderDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
