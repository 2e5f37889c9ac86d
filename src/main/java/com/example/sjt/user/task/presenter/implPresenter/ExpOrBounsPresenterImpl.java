/*
 * Fetches the member's experience and bonus data and routes the result to an IExpOrBounsView. The
 * request runs on an IO thread and its callbacks run on the Android main thread. A failure,
 * whether in transport or flagged by the response, ends at the view's onFailed. The subscription
 * is handed to the base presenter through addSubscription.
 */
package com.example.sjt.user.task.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.task.bean.ExpOrBouns;
import com.example.sjt.user.task.presenter.IExpOrBounsPresenter;
import com.example.sjt.user.task.presenter.implView.IExpOrBounsView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpOrBounsPresenterImpl extends BasePresenterImpl implements IExpOrBounsPresenter {
    private IExpOrBounsView mExpOrBounsView;

    /**
     * Rejects a null view at construction, so the callbacks can call the view without null checks.
     */
    public ExpOrBounsPresenterImpl(IExpOrBounsView ExpOrBouns) {
        super();
        if (ExpOrBouns == null) {
            throw new IllegalArgumentException("IExpOrBounsView must not be null");
        }
        this.mExpOrBounsView = ExpOrBouns;
    }

    @Override
    public void getExpOrBouns() {
        // The request is subscribed on Schedulers.io and observed on the main thread so the
        // callbacks can touch the view. Errors pass through HttpOffLineExpireFunc(3, 1000) before
        // reaching the subscriber.
        Subscription subscription = RetrofitHelper.builder()
                .getExpOrBonusByMemberID()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<ExpOrBouns>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mExpOrBounsView.onFailed(e.message);

                    }

                    @Override
                    public void onNext(ExpOrBouns expOrBouns) {
                        // A response can arrive yet report failure; in that case its own message
                        // is shown instead of the data.
                        if (expOrBouns.isSuccessed()) {
                            mExpOrBounsView.showExpOrBouns(expOrBouns);
                        } else {
                            mExpOrBounsView.onFailed(expOrBouns.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
