/*
 * Drives a password-reset flow in two calls: sendCode asks the server to text a verification code,
 * and findPwd submits the account, the new password and that code. Both run on the IO scheduler
 * with HttpOffLineExpireFunc handling retries, and both report back on the main thread. Each step
 * has its own view callbacks, onFailedCode and SucceedCode for the code and onFailed and
 * SucceedPwd for the reset, so the view can tell which step failed. Nothing here makes sendCode
 * run first.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IUserFindPwdPresenter;
import com.example.sjt.user.presenter.implView.IUserFindPwd;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改登录密码
 */
public class UserFindPwdPresenterImpl extends BasePresenterImpl implements IUserFindPwdPresenter{
    private IUserFindPwd mIUserFindPwd;
    /**
     * Both methods share this field and overwrite it on each call; every request is still passed
     * to addSubscription when it is created.
     */
    private Subscription subscription;

    public UserFindPwdPresenterImpl(IUserFindPwd iUserFindPwd) {
        if (null == iUserFindPwd) {
            throw new IllegalArgumentException("IUserFindPwd must not be null");
        }
        mIUserFindPwd = iUserFindPwd;
    }

    @Override
    public void sendCode(String mloMsisdn, int type) {
        // No dialog is shown for sending the code, yet dismessDialog is still called on both
        // outcomes.
        subscription = RetrofitHelper.builder().sendMsgToPhone(mloMsisdn, type)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIUserFindPwd.dismessDialog();
                        mIUserFindPwd.onFailedCode(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mIUserFindPwd.dismessDialog();
                        if (baseModel.isSuccessed()) {
                            mIUserFindPwd.SucceedCode();
                        } else {
                            mIUserFindPwd.onFailedCode(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void findPwd(String account, String psw, String code) {
        mIUserFindPwd.showDialog("请稍候...");
        // The service takes the code first, then the account and the password, which differs from
        // this method's parameter order; swapping them would send the wrong values.
        subscription = RetrofitHelper.builder().updateMemberLoginPsw(code, account, psw)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The plain Throwable overload hands the error on; it is reported through the
                    // ResponeThrowable overload below.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Errors routed here by the plain-Throwable overload close the dialog
                        // opened in findPwd before the failure is reported.
                        mIUserFindPwd.dismessDialog();
                        mIUserFindPwd.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Even when isSuccessed is false, the dialog is closed first and then the
                        // server's reason is shown.
                        mIUserFindPwd.dismessDialog();
                        if (baseModel.isSuccessed()) {
                            mIUserFindPwd.SucceedPwd();
                        } else {
                            mIUserFindPwd.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
