/*
 * Builds RefundOrderPresenter instances for Dagger. get() constructs a presenter with a
 * DataManager taken from the provider, then passes it to the members injector so field and method
 * injection run after construction. The static create() wires both dependencies into a new
 * factory.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundOrderPresenter_Factory implements Factory<RefundOrderPresenter> {
  private final MembersInjector<RefundOrderPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RefundOrderPresenter_Factory(
      MembersInjector<RefundOrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RefundOrderPresenter get() {
    RefundOrderPresenter instance = new RefundOrderPresenter(mDataManagerProvider.get());
    // Members injection runs only after the constructor returns, so injected members are not yet
    // set inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefundOrderPresenter> create(
      MembersInjector<RefundOrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RefundOrderPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
