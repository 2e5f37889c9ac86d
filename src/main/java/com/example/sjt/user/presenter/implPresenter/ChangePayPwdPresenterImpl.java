/*
 * Changes the payment password. UpdatePassword shows a progress dialog on the view and sends the
 * old and new password through RetrofitHelper on an IO thread. Retries are handled by
 * HttpOffLineExpireFunc, and the outcome comes back on the Android main thread. A transport error
 * and a response whose success flag is false both reach the view's onFailed. Only a successful
 * response reaches ChangePaySucceed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.presenter.IChangePayPwdPresenter;
import com.example.sjt.user.presenter.implView.IChangePayPwd;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 修改支付密码
 */

public class ChangePayPwdPresenterImpl extends BasePresenterImpl implements IChangePayPwdPresenter {
    /**
     * View that receives every callback; the constructor rejects null, so none of the callbacks
     * below need a null check.
     */
    private IChangePayPwd mChangePayPwd;

    public ChangePayPwdPresenterImpl(IChangePayPwd changePayPwd) {
        if (changePayPwd == null)
            throw new IllegalArgumentException("IChangePayPwd must not be null");
        mChangePayPwd = changePayPwd;
    }

    @Override
    public void UpdatePassword(String oldpwd, String newpwd) {
        // Opened before the request starts; both onError and onNext close it again, while
        // onCompleted does nothing, so any new exit path must call dismessDialog itself.
        mChangePayPwd.showDialog("修改中...");
        Subscription subscription = RetrofitHelper.builder().UpdatePayPassword(oldpwd, newpwd)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseGetTaskMode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mChangePayPwd.dismessDialog();
                        mChangePayPwd.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseGetTaskMode baseGetTaskMode) {
                        mChangePayPwd.dismessDialog();
                        // A delivered response can still report failure, in which case the
                        // server's message goes through the same onFailed path as a network error.
                        if (baseGetTaskMode.isSuccessed()) {
                            mChangePayPwd.ChangePaySucceed(baseGetTaskMode);
                        } else {
                            mChangePayPwd.onFailed(baseGetTaskMode.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
