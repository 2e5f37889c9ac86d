/*
 * Sets the payment password from a password and a code. onChangePayPwd opens the view's password
 * dialog, calls setPayPassword on an IO thread with retries from HttpOffLineExpireFunc, and
 * switches back to the main thread for the result. Both exits close the dialog first. A successful
 * response then goes to onChangePayPwdSuccess, and either a transport error or a response flagged
 * unsuccessful goes to onChangePayPwdFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.presenter.IChangePwdPresenter;
import com.example.sjt.user.presenter.implView.IChangePwd;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 修改支付密码
 */

public class ChangePwdPresenterImpl extends BasePresenterImpl implements IChangePwdPresenter {
    private IChangePwd mIChangePwd;

    public ChangePwdPresenterImpl(IChangePwd changePwd) {
        if (changePwd == null)
            throw new IllegalArgumentException("IChangePwd must not be null");
        mIChangePwd = changePwd;
    }

    @Override
    public void onChangePayPwd(String pwd, String code) {
        // Paired with dismessDialogPwd in onError and onNext; onCompleted is empty, so only those
        // two callbacks close the dialog.
        mIChangePwd.onDialogPwd();
        Subscription subscription = RetrofitHelper.builder().setPayPassword(pwd, code)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseGetTaskMode>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIChangePwd.dismessDialogPwd();
                        mIChangePwd.onChangePayPwdFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseGetTaskMode baseGetTaskMode) {
                        mIChangePwd.dismessDialogPwd();
                        // The response's own success flag decides the branch, because a request
                        // that reaches the server can still be refused with a message.
                        if (baseGetTaskMode.isSuccessed()) {
                            mIChangePwd.onChangePayPwdSuccess(baseGetTaskMode);
                        } else {
                            mIChangePwd.onChangePayPwdFailed(baseGetTaskMode.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
