/*
 * Registers a new member from an invite code, a phone number and a password, and passes the
 * server's result to the IUserRegister view. registerCode shows a progress dialog and sends the
 * request on the IO scheduler, with HttpOffLineExpireFunc handling retries. On the main thread it
 * closes the dialog before reporting.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.RegisterModel;
import com.example.sjt.user.presenter.IUserRegisterPresenter;
import com.example.sjt.user.presenter.implView.IUserRegister;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserRegisterPresenterImpl extends BasePresenterImpl implements IUserRegisterPresenter {
    private IUserRegister mIUserRegister;
    /**
     * Holds the latest registration request, which is also passed to addSubscription.
     */
    private Subscription subscription;

    public UserRegisterPresenterImpl(IUserRegister iUserRegister) {
        if (null == iUserRegister) {
            throw new IllegalArgumentException("IUserRegister must not be null");
        }
        mIUserRegister = iUserRegister;
    }

    @Override
    public void registerCode(String inviteCode, String phone, String pwd1) {
        mIUserRegister.showDialog("注册中...");
        // The fourth argument is the fixed string "2" on every call; it is not taken from the
        // caller.
        subscription = RetrofitHelper.builder().registerMember(inviteCode, phone, pwd1, "2")
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<RegisterModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIUserRegister.dismessDialog();
                        mIUserRegister.onFailed(e.message);
                    }

                    @Override
                    public void onNext(RegisterModel registerModel) {
                        mIUserRegister.dismessDialog();
                        // On success the full RegisterModel goes to SucceedRegister. Otherwise the
                        // server's message goes to onFailed, the same callback used for transport
                        // errors.
                        if (registerModel.isSuccessed()) {
                            mIUserRegister.SucceedRegister(registerModel);
                        } else {
                            mIUserRegister.onFailed(registerModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
