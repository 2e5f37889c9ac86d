/*
 * Sends a text message to a phone number for a given type and reports the outcome to a view.
 * sendSms opens a progress dialog and sends the request on the IO scheduler. On the Android main
 * thread it closes the dialog and reports success or failure. The Subscription is registered with
 * BasePresenterImpl through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ISendSMSPresenter;
import com.example.sjt.user.presenter.implView.ISendSMS;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendSMSPresenterImpl extends BasePresenterImpl implements ISendSMSPresenter {

    ISendSMS mISendSms;

    /**
     * A null view fails construction, because the dialog and result calls below use mISendSms
     * unchecked.
     */
    public SendSMSPresenterImpl(ISendSMS sendSMS) {
        if (sendSMS == null) {
            throw new IllegalArgumentException("ISendSMS must not be null");
        }
        mISendSms = sendSMS;
    }

    @Override
    public void sendSms(String phone, int type) {
        // The dialog opens before the request starts. onCompleted does nothing, so onNext and
        // onError each close it.
        mISendSms.showDialog("发送中");
        Subscription subscription = RetrofitHelper.builder()
                .sendMsgToPhone(phone, type)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISendSms.dismessDialog();
                        mISendSms.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        // The dialog is closed before the flag is checked, so it goes away whether
                        // the server accepts or rejects the send.
                        mISendSms.dismessDialog();

                        if (data.isSuccessed())
                            mISendSms.sendSucceed(data);
                        else
                            mISendSms.onFailed(data.getMessage());
                    }
                });
        addSubscription(subscription);
    }
}
