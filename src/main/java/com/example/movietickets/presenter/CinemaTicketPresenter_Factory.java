/*
 * Supplies CinemaTicketPresenter instances for Dagger. Each get() call pulls a DataManager from
 * the provider, builds a new presenter with it, and then applies the members injector before
 * returning it. The static create method wraps both dependencies into a new factory.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaTicketPresenter_Factory implements Factory<CinemaTicketPresenter> {
    private final MembersInjector<CinemaTicketPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public CinemaTicketPresenter_Factory(
            MembersInjector<CinemaTicketPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Checked only when assertions are enabled at runtime; with them off, null dependencies
        // are accepted here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CinemaTicketPresenter get() {
        CinemaTicketPresenter instance = new CinemaTicketPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CinemaTicketPresenter> create(
            MembersInjector<CinemaTicketPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new CinemaTicketPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
