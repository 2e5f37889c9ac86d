/*
 * Creates an order for a video package and reports the result to an IPayVoideoVIPContract.View.
 * OrderTicketCreate shows a waiting dialog and forwards its arguments in order to
 * OrderVideoCreate. The request runs on the io scheduler with results on the main thread, and the
 * dialog is closed on both the error and the response path. The subscription goes straight to
 * addSubscription and is not kept in a field.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.OrderVideoCreateBean;
import com.example.sjt.user.presenter.contract.IPayVoideoVIPContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayVoideoVIPPresenterImpl extends BasePresenterImpl implements IPayVoideoVIPContract.resenter {
    /**
     * Set once by the constructor, which rejects null, so the callbacks use it without checks.
     */
    IPayVoideoVIPContract.View mView;

    public PayVoideoVIPPresenterImpl(IPayVoideoVIPContract.View mView) {
        if (mView == null) {
            throw new IllegalArgumentException("IPayVoideoVIPContract must not be null");
        }
        this.mView = mView;
    }

    @Override
    public void OrderTicketCreate(int PackageId,
                                  float amount,
                                  float moneyb,
                                  float moneyc,
                                  float moneyd,
                                  String MobilePhone, int couponId) {
        mView.showDialog("请稍候");
        this.addSubscription(RetrofitHelper.builder()
                .OrderVideoCreate(PackageId, amount, moneyb, moneyc, moneyd, MobilePhone, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<OrderVideoCreateBean>() {
                    // Here onFailed is called before the dialog is closed, the reverse of onNext,
                    // so the view receives the error while the dialog is still showing.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mView.onFailed(responeThrowable.message);
                        mView.dismessDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(OrderVideoCreateBean ticketCreate) {
                        mView.dismessDialog();
                        // Only a successful response passes its data to VoideoOrderSucceed; a
                        // failed one reports the server message through onFailed.
                        if (ticketCreate.isSuccessed()) {
                            mView.VoideoOrderSucceed(ticketCreate.getData());

                        } else {
                            mView.onFailed(ticketCreate.getMessage());
                        }
                    }
                }));

    }
}
