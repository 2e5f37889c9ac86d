/*
 * Drives the login screen by turning each request into calls on the ILoginUser view. Each request
 * method starts one network call through RetrofitHelper's builder, runs it on an IO thread and
 * delivers the reply on the Android main thread. Password, SMS-code, third-party and signature
 * logins first show a loading dialog, and both their result callback and their error callback
 * close it. A reply whose success flag is false is reported much like an error. Every request's
 * Subscription is handed to the inherited addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.LoginData;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.model.MemeBerExistsBean;
import com.example.sjt.user.model.SignAli;
import com.example.sjt.user.presenter.ILoginPresenter;
import com.example.sjt.user.presenter.implView.ILoginUser;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl extends BasePresenterImpl implements ILoginPresenter {
    /**
     * View that receives every outcome; it is set only in the constructor, which refuses null, so
     * callbacks can use it without checks.
     */
    private ILoginUser mLoginUser;

    public LoginPresenterImpl(ILoginUser mLoginUser) {
        // Fails fast on a null view, so that no network callback later dereferences a null
        // mLoginUser.
        if (mLoginUser == null) {
            throw new IllegalArgumentException(("LoginUserInfo must not be null"));
        } else {
            this.mLoginUser = mLoginUser;
        }
    }

    @Override
    public void login(final String account, String password) {
        // The dialog opened here is closed by onNext or onError below, whichever the request ends
        // in.
        mLoginUser.showLoadingDialog("正在加载中...");
        // retryWhen gives HttpOffLineExpireFunc the choice of whether to subscribe again after an
        // error. subscribeOn moves the call onto an IO thread, and observeOn brings the callbacks
        // back to the main thread, where the view may be touched.
        Subscription subscription = RetrofitHelper.builder().getLoginInfo(account, password)
                .retryWhen(new HttpOffLineExpireFunc(3, 300))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<LoginData>() {
                    // HttpCodeManagerSubscriber hands errors over as ResponeThrowable; its message
                    // goes to the same onLoginFailed used for a rejected login.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mLoginUser.dismessLoadingDialog();
                        mLoginUser.onLoginFailed(e.message);
                    }

                    // Nothing to do on completion, because onNext has already closed the dialog.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(LoginData loginData) {
                        mLoginUser.dismessLoadingDialog();
                        // A reply can arrive and still not be a success; the server's own message
                        // is then shown instead of logging in.
                        if (loginData.isSuccessed()) {
                            // account is final so that this inner class can capture it; the view
                            // gets the name the user typed, not one taken from the response.
                            mLoginUser.onLoginSuccess(loginData, account);
                        } else {
                            mLoginUser.onLoginFailed(loginData.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }

    /**
     * Same flow as login, but it authenticates with a phone number, an SMS code and an invite id,
     * and reports the phone as the account on success.
     */
    @Override
    public void loginPhone(final String phone, String code, String inviteId) {
        mLoginUser.showLoadingDialog("正在加载中...");
        Subscription subscription = RetrofitHelper.builder().LoginByMsgCode(phone, code, inviteId)
                .retryWhen(new HttpOffLineExpireFunc(3, 300))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<LoginData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mLoginUser.dismessLoadingDialog();
                        mLoginUser.onLoginFailed(e.message);
                    }

                    @Override
                    public void onNext(LoginData loginData) {
                        mLoginUser.dismessLoadingDialog();
                        if (loginData.isSuccessed()) {
                            mLoginUser.onLoginSuccess(loginData, phone);
                        } else {
                            mLoginUser.onLoginFailed(loginData.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void getUserInfo() {

    }

    /**
     * Third-party login by type and id. Replies go to AuthSuccess or AuthError instead of the
     * login callbacks, but a transport error still goes to onLoginFailed.
     */
    @Override
    public void AuthLogin(String type, String id) {
        mLoginUser.showLoadingDialog("正在加载中...");
        Subscription subscription = RetrofitHelper.builder().LoginAuth(type, id)
                .retryWhen(new HttpOffLineExpireFunc(3, 300))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<LoginOpen>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mLoginUser.dismessLoadingDialog();
                        mLoginUser.onLoginFailed(e.message);

                    }

                    @Override
                    public void onNext(LoginOpen loginOpen) {
                        mLoginUser.dismessLoadingDialog();
                        if (loginOpen.isSuccessed()) {
                            mLoginUser.AuthSuccess(loginOpen);
                        } else {
                            mLoginUser.AuthError();
                        }
                    }
                });
        addSubscription(subscription);

    }

    /**
     * Requests a signature payload without retryWhen, so an error is reported at once; a
     * successful reply passes only getData() to signAli.
     */
    @Override
    public void getAlisign() {
        mLoginUser.showLoadingDialog("登录中");
        Subscription subscription = RetrofitHelper.builder().loginali()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<SignAli>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mLoginUser.dismessLoadingDialog();
                        mLoginUser.onLoginFailed(e.message);

                    }

                    @Override
                    public void onNext(SignAli signAli) {
                        mLoginUser.dismessLoadingDialog();
                        if (signAli.isSuccessed()) {
                            mLoginUser.signAli(signAli.getData());
                        } else {
                            mLoginUser.AuthError();
                        }
                    }
                });
        addSubscription(subscription);

    }

    /**
     * Background check that opens no dialog and has no retry. A successful reply is forwarded as
     * the boolean from getData().isIsExists().
     */
    @Override
    public void CheckMemeberExists(String phone) {
        Subscription subscription = RetrofitHelper.builder().CheckMemeberExists(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<MemeBerExistsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A request error here is still routed through onLoginFailed, the same
                        // channel the login methods use.
                        mLoginUser.onLoginFailed(e.message);
                    }

                    @Override
                    public void onNext(MemeBerExistsBean memeBerExistsBean) {
                        if (memeBerExistsBean.isSuccessed()) {
                            mLoginUser.isPhoneExists(memeBerExistsBean.getData().isIsExists());
                        }
                    }
                });
        addSubscription(subscription);

    }
}
