/*
 * Starts a recharge for a sid, an amount and a pay type, then hands the returned payment data to a
 * view. Pay opens a progress dialog and sends the request on the IO scheduler. On the Android main
 * thread it closes the dialog and either reports failure or reports success and launches the
 * matching payment. The Subscription is registered through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.PayInfo;
import com.example.sjt.user.presenter.IRechergePresenter;
import com.example.sjt.user.presenter.implView.IRecherge;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechergePresenterImpl extends BasePresenterImpl implements IRechergePresenter {

    /**
     * View field, left package-visible and set only by the constructor.
     */
    IRecherge mRecherge;

    /**
     * A null view is rejected, since the dialog and result callbacks all go through mRecherge.
     */
    public RechergePresenterImpl(IRecherge recherge) {
        if (recherge == null) {
            throw new IllegalArgumentException("IRecherge must not be null");
        }
        mRecherge = recherge;
    }

    @Override
    public void Pay(String sid, String money, final int type) {
        // The dialog opens before the request. onCompleted does nothing, so both onError and
        // onNext must close it.
        mRecherge.showDialog("充值中...");
        // The pay type is sent as text, so type 1 becomes "1".
        Subscription subscription = RetrofitHelper.builder().rechargeByNormalMethod(sid, money, type + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PayInfo>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mRecherge.dismessDialog();
                        mRecherge.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(PayInfo data) {
                        mRecherge.dismessDialog();
                        if (data.isSuccess()) {
                            // PaySucceed runs for every successful reply, before any payment is
                            // launched. Type 1 then passes the wxdata part to WeiChatPay and type
                            // 2 passes the alidata part to AliPay. Any other type stops after
                            // PaySucceed.
                            mRecherge.PaySucceed(data);
                            if (type == 1) {
                                mRecherge.WeiChatPay(data.getData().getWxdata());
                            } else if (type == 2) {
                                mRecherge.AliPay(data.getData().getAlidata());
                            }

                        } else {
                            mRecherge.onFailed(data.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
