/*
 * Produces MovieDetailsPresenter instances for Dagger. get() asks the provider for a DataManager,
 * constructs a new presenter with it, and then lets the members injector fill injected members
 * before returning it. A new presenter is built on every call.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailsPresenter_Factory implements Factory<MovieDetailsPresenter> {
    private final MembersInjector<MovieDetailsPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public MovieDetailsPresenter_Factory(
            MembersInjector<MovieDetailsPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Only enforced when assertions are enabled at runtime; with them off, nulls are stored as
        // given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MovieDetailsPresenter get() {
        MovieDetailsPresenter instance = new MovieDetailsPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MovieDetailsPresenter> create(
            MembersInjector<MovieDetailsPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new MovieDetailsPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
