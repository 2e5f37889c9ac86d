/*
 * Dagger factory for OpinionFeedbackPresenter. get constructs a new presenter around the
 * DataManager from the provider and then hands it to the members injector, returning a new
 * instance each time. The static create method just calls the constructor. The asserts check the
 * two arguments for null only when assertions are enabled.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionFeedbackPresenter_Factory
  implements Factory<OpinionFeedbackPresenter>
{
  private final MembersInjector<OpinionFeedbackPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public OpinionFeedbackPresenter_Factory(MembersInjector<OpinionFeedbackPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (mDataManagerProvider != null);
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OpinionFeedbackPresenter get()
  {
    // The presenter must exist before injectMembers can fill its injected members, hence this
    // order.
    OpinionFeedbackPresenter instance = new OpinionFeedbackPresenter(this.mDataManagerProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OpinionFeedbackPresenter> create(MembersInjector<OpinionFeedbackPresenter> membersInjector, Provider<DataManager> mDataManagerProvider)
  {
    return new OpinionFeedbackPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
