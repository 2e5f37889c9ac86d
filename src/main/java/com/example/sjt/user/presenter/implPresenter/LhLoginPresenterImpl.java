/*
 * Presenter that sends the account, password, openid, type and invita values to LoginBindAuth.
 * LoginnBindOAuth shows a binding dialog and runs the request on the io scheduler with retryWhen
 * and HttpOffLineExpireFunc. On the main thread it hands the whole LoginOpen reply to Success, or
 * its message to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.presenter.ILhLoginPresenter;
import com.example.sjt.user.presenter.implView.ILhLogin;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LhLoginPresenterImpl extends BasePresenterImpl implements ILhLoginPresenter {
    private ILhLogin mIlhLogin;
    /**
     * Overwritten by every call. Earlier requests stay registered only through addSubscription.
     */
    private Subscription subscription;

    public LhLoginPresenterImpl(ILhLogin iLhLogin) {
        super();
        if (iLhLogin == null) {
            throw new IllegalArgumentException("ILhLogin must not be null");
        }
        mIlhLogin = iLhLogin;

    }


    @Override
    public void LoginnBindOAuth(String account, String password, String openid,int type,String invita) {

        mIlhLogin.showDialog("绑定中...");
        // Arguments are forwarded unchanged, in the order received.
        subscription = RetrofitHelper.builder().LoginBindAuth(account, password, openid,type,invita)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<LoginOpen>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIlhLogin.dismessDialog();
                        mIlhLogin.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(LoginOpen loginOpen) {
                        mIlhLogin.dismessDialog();
                        if (loginOpen.isSuccessed()) {
                            // The full LoginOpen object is passed on, not just its data, so the
                            // view reads whatever fields it needs from it.
                            mIlhLogin.Success(loginOpen);
                        } else {
                            mIlhLogin.onFailed(loginOpen.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }



}
