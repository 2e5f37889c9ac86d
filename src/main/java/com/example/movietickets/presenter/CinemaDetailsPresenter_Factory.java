/*
 * Builds CinemaDetailsPresenter instances for Dagger. get() takes a DataManager from the provider,
 * constructs the presenter with it, then runs the members injector on the new object before
 * returning it. No instance is cached, so each get() call yields a new presenter.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaDetailsPresenter_Factory implements Factory<CinemaDetailsPresenter> {
    private final MembersInjector<CinemaDetailsPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public CinemaDetailsPresenter_Factory(
            MembersInjector<CinemaDetailsPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // These null checks only run when the JVM has assertions enabled; otherwise a null is
        // stored without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Constructor injection happens first and member injection second, so injected members aren't
     * yet set while the constructor runs.
     */
    @Override
    public CinemaDetailsPresenter get() {
        CinemaDetailsPresenter instance = new CinemaDetailsPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CinemaDetailsPresenter> create(
            MembersInjector<CinemaDetailsPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new CinemaDetailsPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
