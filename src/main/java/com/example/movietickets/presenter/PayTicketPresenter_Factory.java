/*
 * Builds PayTicketPresenter instances for Dagger. get() asks the provider for a DataManager,
 * constructs the presenter with it, then runs the members injector on the new instance before
 * returning it. The null checks are Java assert statements, so they only take effect when
 * assertions are enabled, and create is a static shortcut for the constructor.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTicketPresenter_Factory implements Factory<PayTicketPresenter> {
    private final MembersInjector<PayTicketPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public PayTicketPresenter_Factory(MembersInjector<PayTicketPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public PayTicketPresenter get() {
        PayTicketPresenter instance = new PayTicketPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PayTicketPresenter> create(MembersInjector<PayTicketPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        return new PayTicketPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
