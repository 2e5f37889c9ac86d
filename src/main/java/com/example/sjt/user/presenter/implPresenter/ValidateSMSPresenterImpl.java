/*
 * Checks an SMS verification code for a phone number with the server and tells the IValidateSMS
 * view whether it was accepted. ValidateSms shows a wait dialog and runs the check on the IO
 * scheduler, with HttpOffLineExpireFunc handling retries. On the main thread it closes the dialog
 * before calling Succeed or onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IValidateSMSPresenter;
import com.example.sjt.user.presenter.implView.IValidateSMS;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ValidateSMSPresenterImpl extends BasePresenterImpl implements IValidateSMSPresenter {
    private IValidateSMS mValidateSMS;
    private Subscription subscription;
    public ValidateSMSPresenterImpl(IValidateSMS iValidateSMS) {
        if (null == iValidateSMS) {
            throw new IllegalArgumentException("IValidateSMS must not be null");
        }
        mValidateSMS = iValidateSMS;
    }

    @Override
    public void ValidateSms(String msisdn, String code, int type) {
        mValidateSMS.showDialog("请稍候");
        // msisdn, code and type go to ValidateSMS in the order they arrive, and type is forwarded
        // without any check.
        subscription = RetrofitHelper.builder().ValidateSMS(msisdn,code,type)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mValidateSMS.dismessDialog();
                        mValidateSMS.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mValidateSMS.dismessDialog();
                        // A rejected code comes back as a reply with isSuccessed false, not as an
                        // error. So it reaches onFailed through the server's message rather than
                        // through onError.
                        if (baseModel.isSuccessed()) {
                            mValidateSMS.Succeed();
                        } else {
                            mValidateSMS.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
