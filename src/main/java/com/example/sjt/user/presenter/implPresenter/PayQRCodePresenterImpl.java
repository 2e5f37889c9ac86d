/*
 * Requests the member's payment QR code on each getQRCode call and passes the returned pay code to
 * an IPayQRCode view, or passes the failure message to onFailed. The request runs on the io
 * scheduler, results arrive on the Android main thread, and the subscription is registered with
 * the base presenter through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.PayQRCode;
import com.example.sjt.user.presenter.IPayQRCodePresenter;
import com.example.sjt.user.presenter.implView.IPayQRCode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayQRCodePresenterImpl extends BasePresenterImpl implements IPayQRCodePresenter {
    private IPayQRCode mPayQRCode;
    /**
     * Overwritten on each getQRCode call, so it refers only to the latest request.
     */
    private Subscription subscription1;

    public PayQRCodePresenterImpl(IPayQRCode mPayQRCode) {
        if (mPayQRCode==null){
            throw new IllegalArgumentException("IPayQRCode must not be null");
        }
        this.mPayQRCode = mPayQRCode;
    }

    @Override
    public void getQRCode() {
        subscription1=RetrofitHelper.builder()
                .GetMemberPayQRCode()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PayQRCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mPayQRCode.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(PayQRCode payQRCode) {
                        // A delivered response with isSuccessed false is reported through
                        // onFailed, the same view method used for transport errors; getData is
                        // read only on success.
                        if (payQRCode.isSuccessed()){
                            mPayQRCode.showQRCode(payQRCode.getData().getPayCode());
                        }else{
                            mPayQRCode.onFailed(payQRCode.getMessage());
                        }
                    }
                });
        addSubscription(subscription1);
    }
}
