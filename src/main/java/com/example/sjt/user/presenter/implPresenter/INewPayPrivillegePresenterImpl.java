/*
 * Presenter that places a privilege-purchase order. CreatePay shows a wait dialog on the INewPay
 * view, sends payPrivilegeOrder on the io scheduler with retryWhen and HttpOffLineExpireFunc, and
 * handles the reply on the Android main thread. A successful reply passes its bill code to
 * OrderCreateSuccess; a rejected reply or an error closes the dialog and goes to onFailed. It
 * reports through the same INewPay callbacks that INewPayPresenterImpl uses.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.PayPrivilegeOrder;
import com.example.sjt.user.presenter.INewPayPrivillegePresenter;
import com.example.sjt.user.presenter.implView.INewPay;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class INewPayPrivillegePresenterImpl extends BasePresenterImpl implements INewPayPrivillegePresenter{
    private INewPay mINewPay;
    public INewPayPrivillegePresenterImpl(INewPay iNewPay) {
        super();
        if (iNewPay == null) {
            throw new IllegalArgumentException("INewPay must not be null");
        }
        mINewPay = iNewPay;
    }

    @Override
    public void CreatePay(float amount, int privilegeDetailId, float moneya, float moneyb, float moneyc, float moneyd, int operationType, int oldPrivilegeId, int couponId, int cardType,int ChildId) {
        mINewPay.showDialog("请稍后");
        // All eleven arguments are forwarded in order, and unlike the sale order, nothing is read
        // from PrefUtils. The Subscription is local, so only addSubscription keeps a reference to
        // it.
        Subscription subscription = RetrofitHelper.builder().payPrivilegeOrder(amount, privilegeDetailId, moneya, moneyb, moneyc, moneyd, operationType, oldPrivilegeId, couponId, cardType,ChildId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PayPrivilegeOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mINewPay.dismessDialog();
                        mINewPay.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(PayPrivilegeOrder payPrivilegeOrder) {
                        // Dismissing before the success check means every reply closes the dialog,
                        // whatever its outcome.
                        mINewPay.dismessDialog();
                        if (payPrivilegeOrder.isSuccessed()) {
                            mINewPay.OrderCreateSuccess(payPrivilegeOrder.getData().getBillCode());
                        } else {
                            mINewPay.onFailed(payPrivilegeOrder.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
