/*
 * Checks a payment password against the server and reports the outcome to an IVerification view.
 * The constructor stores a non-null view. Verification shows a wait dialog, builds the
 * VerificationPayPwd request through RetrofitHelper, and subscribes with a
 * HttpCodeManagerSubscriber whose callbacks close the dialog and then call Succeed or onFailed.
 * The resulting Subscription is passed to addSubscription, inherited from BasePresenterImpl.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IVerificationPresenter;
import com.example.sjt.user.presenter.implView.IVerification;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerificationPresenterImpl extends BasePresenterImpl implements IVerificationPresenter {
    IVerification mVerification;
    /**
     * Fails fast on a null view, since every callback below dereferences mVerification without a
     * check.
     */
    public VerificationPresenterImpl(IVerification iVerification){
        if(iVerification == null){
            throw  new IllegalArgumentException("IVerification must not be null");
        }
        mVerification=iVerification;
    }
    @Override
    public void Verification(String payPwd) {
        mVerification.showDialog("请稍后");
        // The request runs on the io scheduler and its results come back on the Android main
        // thread, so the view callbacks can update the UI.
        Subscription subscription=RetrofitHelper.builder().VerificationPayPwd(payPwd)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mVerification.dismessDialog();
                        mVerification.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BaseModel s) {
                        mVerification.dismessDialog();
                        if(s.isSuccessed()){
                            mVerification.Succeed();
                        }else {
                            mVerification.onFailed(s.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
