/*
 * Sends a login password to the server for checking and tells the IVerificationLoginPwd view
 * whether the server accepted it. Verification shows a dialog and sends the password on the IO
 * scheduler, with HttpOffLineExpireFunc handling retries. On the main thread it closes the dialog
 * and calls VerificationSucceed or onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IVerificationLoginPwdPresenter;
import com.example.sjt.user.presenter.implView.IVerificationLoginPwd;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerificationLoginPwdPresenter extends BasePresenterImpl implements IVerificationLoginPwdPresenter {
    /**
     * This field is package-private, unlike the view fields of the other presenters. It is set
     * once in the constructor and read by every callback.
     */
    IVerificationLoginPwd mVerification;

    public VerificationLoginPwdPresenter(IVerificationLoginPwd mVerification) {
        if (null == mVerification) {
            throw new IllegalArgumentException("IVerificationLoginPwd must not be null");
        }
        this.mVerification = mVerification;
    }

    @Override
    public void Verification(String pwd) {
        mVerification.showDialog("");
        // The request is held only in a local and handed to addSubscription, so nothing here keeps
        // a reference for later calls.
        Subscription subscription = RetrofitHelper.builder()
                .VerificationLoginPwd(pwd)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mVerification.dismessDialog();
                        mVerification.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mVerification.dismessDialog();
                        // A transport error and a refused password both end in onFailed, each
                        // after the dialog is closed.
                        if (baseModel.isSuccessed()) {
                            mVerification.VerificationSucceed();
                        } else {
                            mVerification.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
