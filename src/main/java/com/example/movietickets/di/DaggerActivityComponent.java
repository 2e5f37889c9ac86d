/*
 * Implements ActivityComponent by wiring all providers once, when build() constructs it. The
 * Activity comes from ActivityModule through a caching provider, DataManager comes from
 * AppComponent, and each of the six presenters comes from a factory fed by that DataManager
 * provider. Each screen's inject call delegates to a BaseActivity injector, which asks the
 * presenter provider for an instance, so every injection receives a newly built presenter. Builder
 * must receive both ActivityModule and AppComponent before build().
 */
package com.example.movietickets.di;

import android.app.Activity;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.mode.ActivityModule;
import com.example.baselibrary.di.mode.ActivityModule_ProvideActivityFactory;
import com.example.baselibrary.model.DataManager;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.BaseActivity_MembersInjector;
import com.example.movietickets.presenter.CinemaDetailsPresenter;
import com.example.movietickets.presenter.CinemaDetailsPresenter_Factory;
import com.example.movietickets.presenter.CinemaTicketPresenter;
import com.example.movietickets.presenter.CinemaTicketPresenter_Factory;
import com.example.movietickets.presenter.FilmHomePresenter;
import com.example.movietickets.presenter.FilmHomePresenter_Factory;
import com.example.movietickets.presenter.MovieDetailsPresenter;
import com.example.movietickets.presenter.MovieDetailsPresenter_Factory;
import com.example.movietickets.presenter.PayTicketPresenter;
import com.example.movietickets.presenter.PayTicketPresenter_Factory;
import com.example.movietickets.presenter.SeatBuyingPresenter;
import com.example.movietickets.presenter.SeatBuyingPresenter_Factory;
import com.example.movietickets.ui.activity.CinemaDetailsActivity;
import com.example.movietickets.ui.activity.CinemaTicketActivity;
import com.example.movietickets.ui.activity.FilmHomeActivity;
import com.example.movietickets.ui.activity.MovieDetailsActivity;
import com.example.movietickets.ui.activity.PayTicketsActivity;
import com.example.movietickets.ui.activity.SeatBuyingAvtivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Caches its first result, so getActivity returns the same Activity for the lifetime of this
   * component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Nothing is cached here: each get asks AppComponent again.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Unscoped, so each get builds a new SeatBuyingPresenter with the current DataManager.
   */
  private Provider<SeatBuyingPresenter> seatBuyingPresenterProvider;

  /**
   * Sets the presenter on the BaseActivity part of the screen. The other five screens below follow
   * the same pattern of a presenter provider followed by injectors.
   */
  private MembersInjector<BaseActivity<SeatBuyingPresenter>>
      baseActivitySeatBuyingMembersInjector;

  private MembersInjector<SeatBuyingAvtivity> seatBuyingAvtivityMembersInjector;

  private Provider<CinemaDetailsPresenter> cinemaDetailsPresenterProvider;

  private MembersInjector<BaseActivity<CinemaDetailsPresenter>>
      baseActivityCinemaDetailsMembersInjector;

  private MembersInjector<CinemaDetailsActivity> cinemaDetailsActivityMembersInjector;

  private Provider<FilmHomePresenter> filmHomePresenterProvider;

  private MembersInjector<BaseActivity<FilmHomePresenter>>
      baseActivityFilmHomeMembersInjector;

  private MembersInjector<FilmHomeActivity> filmHomeActivityMembersInjector;

  private Provider<MovieDetailsPresenter> movieDetailsPresenterProvider;

  private MembersInjector<BaseActivity<MovieDetailsPresenter>>
      baseActivityMovieDetailsMembersInjector;

  private MembersInjector<MovieDetailsActivity> movieDetailsActivityMembersInjector;

  private Provider<PayTicketPresenter> payTicketPresenterProvider;

  private MembersInjector<BaseActivity<PayTicketPresenter>>
      baseActivityPayTicketMembersInjector;

  private MembersInjector<PayTicketsActivity> payTicketsActivityMembersInjector;

  private Provider<CinemaTicketPresenter> cinemaTicketPresenterProvider;

  private MembersInjector<BaseActivity<CinemaTicketPresenter>>
      baseActivityCinemaTicketMembersInjector;

  private MembersInjector<CinemaTicketActivity> cinemaTicketActivityMembersInjector;

  /**
   * The assert only runs when assertions are enabled, and build() has already checked both builder
   * fields.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call takes the provider reference as it stands at that
   * moment. getDataManagerProvider must be set before any presenter factory, and each presenter
   * provider before its BaseActivity injector, or they would capture null.
   */
  private void initialize(final Builder builder) {

    // The module's factory is wrapped so that the Activity is made at most once, on the first get.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // A final copy is taken while initializing, so this provider keeps the AppComponent
          // given to the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            // getDataManager is not declared nullable, so a null return fails here when get is
            // called, not when build runs.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op members injector means the presenter gets its DataManager only through the
    // constructor factory, with no field injection afterwards.
    this.seatBuyingPresenterProvider =
        SeatBuyingPresenter_Factory.create(
            MembersInjectors.<SeatBuyingPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySeatBuyingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SeatBuyingPresenter>>noOp(),
            seatBuyingPresenterProvider);

    // The screen declares no injected fields of its own, so its injector simply runs the
    // BaseActivity injector.
    this.seatBuyingAvtivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivitySeatBuyingMembersInjector);

    // Same chain for cinema details: presenter factory first, then the BaseActivity injector, then
    // the delegating screen injector.
    this.cinemaDetailsPresenterProvider =
        CinemaDetailsPresenter_Factory.create(
            MembersInjectors.<CinemaDetailsPresenter>noOp(), getDataManagerProvider);

    this.baseActivityCinemaDetailsMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CinemaDetailsPresenter>>noOp(),
            cinemaDetailsPresenterProvider);

    this.cinemaDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityCinemaDetailsMembersInjector);

    // The chains for film home, film details, payment and ticket code below repeat the same three
    // steps, each with its own presenter type.
    this.filmHomePresenterProvider =
        FilmHomePresenter_Factory.create(
            MembersInjectors.<FilmHomePresenter>noOp(), getDataManagerProvider);

    this.baseActivityFilmHomeMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FilmHomePresenter>>noOp(),
            filmHomePresenterProvider);

    this.filmHomeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityFilmHomeMembersInjector);

    this.movieDetailsPresenterProvider =
        MovieDetailsPresenter_Factory.create(
            MembersInjectors.<MovieDetailsPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMovieDetailsMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MovieDetailsPresenter>>noOp(),
            movieDetailsPresenterProvider);

    this.movieDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMovieDetailsMembersInjector);

    this.payTicketPresenterProvider =
        PayTicketPresenter_Factory.create(
            MembersInjectors.<PayTicketPresenter>noOp(), getDataManagerProvider);

    this.baseActivityPayTicketMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PayTicketPresenter>>noOp(),
            payTicketPresenterProvider);

    this.payTicketsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityPayTicketMembersInjector);

    this.cinemaTicketPresenterProvider =
        CinemaTicketPresenter_Factory.create(
            MembersInjectors.<CinemaTicketPresenter>noOp(), getDataManagerProvider);

    this.baseActivityCinemaTicketMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CinemaTicketPresenter>>noOp(),
            cinemaTicketPresenterProvider);

    this.cinemaTicketActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityCinemaTicketMembersInjector);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * For example, inject(screen) runs seatBuyingAvtivityMembersInjector, which calls the
   * BaseActivity injector, which calls seatBuyingPresenterProvider.get(). A second inject of the
   * same screen therefore replaces its presenter with a new one.
   */
  @Override
  public void inject(SeatBuyingAvtivity seatBuyingAvtivity) {
    seatBuyingAvtivityMembersInjector.injectMembers(seatBuyingAvtivity);
  }

  @Override
  public void inject(CinemaDetailsActivity cinemaDetailsActiviy) {
    cinemaDetailsActivityMembersInjector.injectMembers(cinemaDetailsActiviy);
  }

  @Override
  public void inject(FilmHomeActivity filmHomeActiviy) {
    filmHomeActivityMembersInjector.injectMembers(filmHomeActiviy);
  }

  @Override
  public void inject(MovieDetailsActivity movieDetailsActivity) {
    movieDetailsActivityMembersInjector.injectMembers(movieDetailsActivity);
  }

  @Override
  public void inject(PayTicketsActivity payTicketsActivity) {
    payTicketsActivityMembersInjector.injectMembers(payTicketsActivity);
  }

  @Override
  public void inject(CinemaTicketActivity cinemaTicketActivity) {
    cinemaTicketActivityMembersInjector.injectMembers(cinemaTicketActivity);
  }

  /**
   * Collects the two dependencies, and the private constructor means instances come only from
   * DaggerActivityComponent.builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing dependency fails here with an IllegalStateException, e.g.
     * builder().appComponent(app).build() throws "activityModule must be set".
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
     * Null is rejected at once with a NullPointerException naming the argument, and calling the
     * setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null rule as activityModule, and the component reads this only through getDataManager.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
