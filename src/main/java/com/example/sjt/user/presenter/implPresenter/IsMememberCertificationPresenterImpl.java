/*
 * Presenter that asks the server for the member's certification status.
 * IsMememberCertificationPresenter shows a wait dialog, sends IsMememberCertification on the io
 * scheduler with retryWhen and HttpOffLineExpireFunc, and reports on the main thread. The view
 * receives either a single boolean through showResult, taken from isIsCertification in the reply
 * data, or a message through onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MememberCertfication;
import com.example.sjt.user.presenter.IIsMememberCertificationPresenter;
import com.example.sjt.user.presenter.implView.IIsMememberCertification;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IsMememberCertificationPresenterImpl  extends BasePresenterImpl implements IIsMememberCertificationPresenter{
    private IIsMememberCertification mIsMememberCertification;
    public IsMememberCertificationPresenterImpl(IIsMememberCertification isMememberCertification) {
        super();
        if (isMememberCertification == null) {
            // Rejecting null here lets the callbacks use the view without checks.
            throw new IllegalArgumentException("IIsMememberCertification must not be null");
        }
        mIsMememberCertification = isMememberCertification;

    }

    @Override
    public void IsMememberCertificationPresenter() {
        mIsMememberCertification.showDialog("请稍后");
        // The request takes no arguments. The Subscription is held only locally and registered
        // through addSubscription.
        Subscription subscription=RetrofitHelper.builder().IsMememberCertification()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<MememberCertfication>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIsMememberCertification.dismessDialog();
                        mIsMememberCertification.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(MememberCertfication mememberCertfication) {
                        // Dismissing before the branch makes both a successful answer and a
                        // rejected reply close the dialog.
                        mIsMememberCertification.dismessDialog();
                        if (mememberCertfication.isSuccessed()) {
                            // A false value is still a successful answer and goes to showResult,
                            // not onFailed; only a reply whose isSuccessed is false reaches
                            // onFailed.
                            mIsMememberCertification.showResult(mememberCertfication.getData().isIsCertification());
                        }else{
                            mIsMememberCertification.onFailed(mememberCertfication.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
