/*
 * Injects BaseActivity's presenter field: the supertype injector runs first, then mPresenter is
 * set from mPresenterProvider. create() builds an injector from both parts.
 */
package com.example.movietickets.base;

import com.example.baselibrary.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's @Inject presenter field after the supertype's injection has run.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseActivity<T>> {
    private final MembersInjector<BaseActivity<T>> supertypeInjector;
    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(
            MembersInjector<BaseActivity<T>> supertypeInjector, Provider<T> mPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        if (instance == null) {
            // A null activity fails here before any injection is attempted.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are filled before this class's own field.
        supertypeInjector.injectMembers(instance);
        // Each injection asks the provider again; whether instances are shared depends on that
        // provider.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
            MembersInjector<BaseActivity<T>> supertypeInjector, Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
    }
}
