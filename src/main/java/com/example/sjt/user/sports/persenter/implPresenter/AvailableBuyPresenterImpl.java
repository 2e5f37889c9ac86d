/*
 * Presenter that asks the server, through RetrofitHelper.AvailableBuy, whether a ticket may be
 * bought for a given id and forwards the answer to an IAvailableBuyView. The request runs on the
 * IO scheduler with a retryWhen policy, its callbacks run on the main thread, and no dialog is
 * shown. Every failure becomes notMayShopTicket with no message, whether it is a transport error
 * or a response whose isSuccessed is false. A success passes only the money value from the
 * response data.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.bean.AvailableBuyBean;
import com.example.sjt.user.sports.persenter.IAvailableBuyPresenter;
import com.example.sjt.user.sports.persenter.implView.IAvailableBuyView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AvailableBuyPresenterImpl extends BasePresenterImpl implements IAvailableBuyPresenter {
    /**
     * View told either the amount or that buying is not allowed; required non-null by the
     * constructor.
     */
    IAvailableBuyView mAcailableBuyView;

    public AvailableBuyPresenterImpl(IAvailableBuyView mAcailableBuyView) {
        if (mAcailableBuyView == null) {
            throw new IllegalArgumentException("IAvailableBuyView must not be null");
        }
        this.mAcailableBuyView = mAcailableBuyView;
    }

    @Override
    public void getAvailableBuy(int id) {
        Subscription subscription = RetrofitHelper.builder().AvailableBuy(id)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<AvailableBuyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The error message is dropped; the view only learns that buying is not
                        // allowed.
                        mAcailableBuyView.notMayShopTicket();
                    }

                    @Override
                    public void onNext(AvailableBuyBean availableBuyBean) {
                        if (availableBuyBean.isSuccessed()) {
                            // Only the money field of the data is forwarded; the rest of the bean
                            // is not used.
                            mAcailableBuyView.mayShopTicketSuccess(availableBuyBean.getData().getMoney());
                        } else {
                            mAcailableBuyView.notMayShopTicket();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
