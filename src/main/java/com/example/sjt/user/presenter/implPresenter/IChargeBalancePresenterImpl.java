/*
 * Asks the server whether the charge-balance option is open for a given type and passes the answer
 * to the IChargeBalance view as a boolean. The request runs on the IO scheduler, with retries
 * decided by HttpOffLineExpireFunc, and results arrive on the Android main thread. A server-side
 * failure and a transport error both go to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.ChargeBalance;
import com.example.sjt.user.presenter.IChargeBalancePresenter;
import com.example.sjt.user.presenter.implView.IChargeBalance;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IChargeBalancePresenterImpl extends BasePresenterImpl implements IChargeBalancePresenter {
    private IChargeBalance mIChargeBalance;
    public IChargeBalancePresenterImpl(IChargeBalance iChargeBalance) {
        if (iChargeBalance==null){
            throw new IllegalArgumentException("IChargeBalance must not be null");
        }
        this.mIChargeBalance = iChargeBalance;
    }

    @Override
    public void onChargeBalance(int type) {
        // The type argument is passed unchanged as the request's only parameter.
        Subscription subscription = RetrofitHelper.builder().getChargeBalance(type).subscribeOn(Schedulers.io()).retryWhen(new HttpOffLineExpireFunc(3,1000)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<ChargeBalance>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mIChargeBalance.onFailed(responeThrowable.message);
            }

            @Override
            public void onNext(ChargeBalance chargeBalance) {
                if (chargeBalance.isSuccessed()) {
                    // Only the isAIsOPen flag inside the response data reaches the view; the rest
                    // of the response is not used here.
                    mIChargeBalance.isChargeBalance((chargeBalance.getData().isAIsOPen()));
                }else {
                    mIChargeBalance.onFailed(chargeBalance.getMessage());
                }
            }
        });
        addSubscription(subscription);
    }
}
