/*
 * Base presenter that keeps the attached view and gathers every subscription in one
 * CompositeDisposable, created on the first addSubscribe. detachView nulls the view and clears the
 * subscriptions, so pending results cannot reach a finished screen.
 */
package com.example.baselibrary.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有界面引用并统一管理订阅，界面销毁时一起取消
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear rather than dispose leaves the container usable if the presenter is attached
            // again.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
