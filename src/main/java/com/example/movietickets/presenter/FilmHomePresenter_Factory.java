/*
 * Creates FilmHomePresenter instances for Dagger. get() fetches a DataManager from the provider,
 * passes it to the constructor, and runs the members injector on the result before returning it.
 * Nothing is cached, so every call produces a separate presenter.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmHomePresenter_Factory implements Factory<FilmHomePresenter> {
    private final MembersInjector<FilmHomePresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public FilmHomePresenter_Factory(
            MembersInjector<FilmHomePresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Asserts take effect only with assertions enabled; otherwise a null provider surfaces
        // later, when get() is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public FilmHomePresenter get() {
        FilmHomePresenter instance = new FilmHomePresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FilmHomePresenter> create(
            MembersInjector<FilmHomePresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new FilmHomePresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
