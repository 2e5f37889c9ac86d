/*
 * Collects a presenter's request subscriptions so that one unsubcrible call cancels them all.
 * Subclasses register each request with addSubscription, and the screen calls unsubcrible when it
 * goes away.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.presenter.BasePresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类：收集请求的订阅，注销时一起取消
 */
public class BasePresenterImpl implements BasePresenter {

    private CompositeSubscription mCompositeSubscription;

    protected void addSubscription(Subscription s) {
        // A null subscription is ignored.
        if (s == null) {
            return;
        }
        if (mCompositeSubscription == null) {
            // The composite is created on first use, so a presenter that never sends a request
            // holds none.
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    @Override
    public void unsubcrible() {
        if (mCompositeSubscription != null) {
            // The composite cannot be reused after this: RxJava unsubscribes at once anything
            // added later.
            mCompositeSubscription.unsubscribe();
        }
    }
}
