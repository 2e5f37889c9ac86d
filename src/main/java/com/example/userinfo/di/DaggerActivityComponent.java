/*
 * Implements ActivityComponent by building a graph of providers and member injectors from the
 * ActivityModule and AppComponent given to Builder. Each inject method runs a chain: the
 * activity's injector delegates to a BaseActivity injector. That injector takes a presenter from
 * that activity's presenter provider, which constructs the presenter with a DataManager from
 * AppComponent. Only the Activity provider caches its value; every other provider builds or
 * fetches anew on each get().
 */
package com.example.userinfo.di;

import android.app.Activity;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.mode.ActivityModule;
import com.example.baselibrary.di.mode.ActivityModule_ProvideActivityFactory;
import com.example.baselibrary.model.DataManager;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.BaseActivity_MembersInjector;
import com.example.userinfo.presenter.mian.AuthenticationTypePresenter;
import com.example.userinfo.presenter.mian.AuthenticationTypePresenter_Factory;
import com.example.userinfo.presenter.mian.IDCheckPresenter;
import com.example.userinfo.presenter.mian.IDCheckPresenter_Factory;
import com.example.userinfo.presenter.mian.IDCheckSendPresenter;
import com.example.userinfo.presenter.mian.IDCheckSendPresenter_Factory;
import com.example.userinfo.presenter.mian.OpinionFeedbackPresenter;
import com.example.userinfo.presenter.mian.OpinionFeedbackPresenter_Factory;
import com.example.userinfo.presenter.mian.RefundOrderDetailPresenter;
import com.example.userinfo.presenter.mian.RefundOrderDetailPresenter_Factory;
import com.example.userinfo.presenter.mian.RefundOrderPresenter;
import com.example.userinfo.presenter.mian.RefundOrderPresenter_Factory;
import com.example.userinfo.ui.activity.AuthenticationTypeActivity;
import com.example.userinfo.ui.activity.IDCheckActivity;
import com.example.userinfo.ui.activity.IDCheckSendActivity;
import com.example.userinfo.ui.activity.OpinionFeedbackActivity;
import com.example.userinfo.ui.activity.RefundOrderActivity;
import com.example.userinfo.ui.activity.RefundOrderDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Fields are assigned only in initialize, called from the constructor. The numbered
 * baseActivityMembersInjector fields differ only in the presenter type of the BaseActivity they
 * fill.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Scoped, so getActivity returns the same Activity for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Shared by all six presenter factories; as a plain Factory it asks AppComponent again on every
   * get().
   */
  private Provider<DataManager> getDataManagerProvider;

  private Provider<IDCheckSendPresenter> iDCheckSendPresenterProvider;

  private MembersInjector<BaseActivity<IDCheckSendPresenter>> baseActivityMembersInjector;

  private MembersInjector<IDCheckSendActivity> iDCheckSendActivityMembersInjector;

  private Provider<RefundOrderDetailPresenter> refundOrderDetailPresenterProvider;

  private MembersInjector<BaseActivity<RefundOrderDetailPresenter>>
      baseActivityMembersInjector1;

  private MembersInjector<RefundOrderDetailActivity> refundOrderDetailActivityMembersInjector;

  private Provider<AuthenticationTypePresenter> authenticationTypePresenterProvider;

  private MembersInjector<BaseActivity<AuthenticationTypePresenter>>
      baseActivityMembersInjector2;

  private MembersInjector<AuthenticationTypeActivity> authenticationTypeActivityMembersInjector;

  private Provider<IDCheckPresenter> iDCheckPresenterProvider;

  private MembersInjector<BaseActivity<IDCheckPresenter>> baseActivityMembersInjector3;

  private MembersInjector<IDCheckActivity> iDCheckActivityMembersInjector;

  private Provider<OpinionFeedbackPresenter> opinionFeedbackPresenterProvider;

  private MembersInjector<BaseActivity<OpinionFeedbackPresenter>> baseActivityMembersInjector4;

  private MembersInjector<OpinionFeedbackActivity> opinionFeedbackActivityMembersInjector;

  private Provider<RefundOrderPresenter> refundOrderPresenterProvider;

  private MembersInjector<BaseActivity<RefundOrderPresenter>> baseActivityMembersInjector5;

  private MembersInjector<RefundOrderActivity> refundOrderActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both dependencies; the
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each presenter provider must be assigned before the BaseActivity injector that
   * receives it, and each BaseActivity injector before the activity injector delegating to it.
   * create and delegatingTo take the field's current value, so reordering would capture null.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider calls the module factory on the first get() only and returns that same
    // Activity afterwards.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the builder when this factory is created, so later changes to the Builder
          // do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            // Component methods may not return null unless marked @Nullable, so a null DataManager
            // fails here rather than later inside a presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // noOp means the presenter has no injected fields; on each get() the factory constructs a new
    // presenter with a DataManager from getDataManagerProvider.
    this.iDCheckSendPresenterProvider =
        IDCheckSendPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    // Fills the presenter member declared on BaseActivity, with a fresh IDCheckSendPresenter per
    // injection; noOp means BaseActivity's supertypes add nothing to inject.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), iDCheckSendPresenterProvider);

    // IDCheckSendActivity declares no injected members of its own, so its injector only delegates
    // to the BaseActivity one.
    this.iDCheckSendActivityMembersInjector =
        MembersInjectors.<IDCheckSendActivity>delegatingTo(baseActivityMembersInjector);

    // The same three steps repeat for each remaining activity, each with its own presenter type:
    // presenter factory, then BaseActivity injector, then delegating activity injector.
    this.refundOrderDetailPresenterProvider =
        RefundOrderDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), refundOrderDetailPresenterProvider);

    this.refundOrderDetailActivityMembersInjector =
        MembersInjectors.<RefundOrderDetailActivity>delegatingTo(baseActivityMembersInjector1);

    this.authenticationTypePresenterProvider =
        AuthenticationTypePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), authenticationTypePresenterProvider);

    this.authenticationTypeActivityMembersInjector =
        MembersInjectors.<AuthenticationTypeActivity>delegatingTo(baseActivityMembersInjector2);

    this.iDCheckPresenterProvider =
        IDCheckPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), iDCheckPresenterProvider);

    this.iDCheckActivityMembersInjector =
        MembersInjectors.<IDCheckActivity>delegatingTo(baseActivityMembersInjector3);

    this.opinionFeedbackPresenterProvider =
        OpinionFeedbackPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), opinionFeedbackPresenterProvider);

    this.opinionFeedbackActivityMembersInjector =
        MembersInjectors.<OpinionFeedbackActivity>delegatingTo(baseActivityMembersInjector4);

    this.refundOrderPresenterProvider =
        RefundOrderPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), refundOrderPresenterProvider);

    this.refundOrderActivityMembersInjector =
        MembersInjectors.<RefundOrderActivity>delegatingTo(baseActivityMembersInjector5);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Example: inject(a) hands off to baseActivityMembersInjector. That injector calls
   * iDCheckSendPresenterProvider.get(), which calls appComponent.getDataManager(), builds a
   * presenter with it and stores the presenter on a's BaseActivity member.
   */
  @Override
  public void inject(IDCheckSendActivity activity) {
    iDCheckSendActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injecting the same activity twice replaces its presenter with a second new instance, since no
   * presenter provider is scoped.
   */
  @Override
  public void inject(RefundOrderDetailActivity activity) {
    refundOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuthenticationTypeActivity activity) {
    authenticationTypeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IDCheckActivity activity) {
    iDCheckActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OpinionFeedbackActivity activity) {
    opinionFeedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RefundOrderActivity activity) {
    refundOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each build() makes a separate component with its own cached Activity; the Builder can be
   * reused afterwards.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be set; activityModule is checked first, and a missing one throws
     * IllegalStateException naming it.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once; a second call replaces the module set earlier.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
