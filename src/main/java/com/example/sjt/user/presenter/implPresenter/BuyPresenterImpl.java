/*
 * Creates payment orders and looks up a merchant for an IBuy view. Both order methods branch on
 * the final paytype after initDataPay has received the whole order: 2 passes the Alipay data, 1
 * passes the WeChat data, 5 passes the bill code, and any other value stops after initDataPay.
 * Every method shows a dialog first and dismisses it on each outcome. Only getCreateSaleOrder
 * resubscribes on failure, through HttpOffLineExpireFunc. The subscription field is overwritten by
 * each call.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.ClientMode;
import com.example.sjt.user.model.CreateSale;
import com.example.sjt.user.presenter.IBuyPresenter;
import com.example.sjt.user.presenter.implView.IBuy;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyPresenterImpl extends BasePresenterImpl implements IBuyPresenter {

    private IBuy mIBuy;
    private Subscription subscription;

    public BuyPresenterImpl(IBuy IBuy) {
        if (IBuy == null) {
            throw new IllegalArgumentException("IBuy must not be null");
        }
        mIBuy = IBuy;
    }

    @Override
    public void getCreateSaleOrder(String clientId, String sid, String amount, final int paytype) {
        mIBuy.showDialog();
        subscription = RetrofitHelper.builder().getCreateSaleOrder(clientId, sid, amount, paytype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<CreateSale>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On error, the message is reported before the dialog is dismissed.
                        mIBuy.onFailed(responeThrowable.message);
                        mIBuy.dismessDialog();
                    }

                    @Override
                    public void onNext(CreateSale createSale) {
                        // initDataPay and dismessDialog run before the payment hand-off, so the
                        // view already has the order and no open dialog when the pay step starts.
                        // With paytype 3, only those two calls happen.
                        if (createSale.isSuccess()) {
                            mIBuy.initDataPay(createSale);
                            mIBuy.dismessDialog();
                            if (paytype == 2) {
                                mIBuy.AliPay(createSale.getData().getAlidata());
                            } else if (paytype == 1) {
                                mIBuy.WeiChatPay(createSale.getData().getWxdata());
                            } else if (paytype == 5) {
                                mIBuy.SjMoney(createSale.getData().getBillcode());
                            }
                        } else {
                            mIBuy.onFailed(createSale.getMessage());
                            mIBuy.dismessDialog();
                        }
                    }
                });
    }

    @Override
    public void getBClientModelByClientid(String clientId) {
        mIBuy.showDialog();
        subscription = RetrofitHelper.builder().getBClientModelByClientid(clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ClientMode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIBuy.onFailed(responeThrowable.message);
                        mIBuy.dismessDialog();
                    }

                    @Override
                    public void onNext(ClientMode clientMode) {
                        if (clientMode.isSuccess()) {
                            mIBuy.showMerchant(clientMode);
                        } else {
                            mIBuy.onFailed(clientMode.getMessage());
                        }
                        // Placed after the branch so the dialog closes on success and on a
                        // rejected response alike.
                        mIBuy.dismessDialog();
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void createPrivilegeOrder(String saleId, String privilegeId, final int paytype, String PayAmount) {
        mIBuy.showDialog();
        subscription = RetrofitHelper.builder().createPrivilegeOrder(saleId, privilegeId, paytype, PayAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CreateSale>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIBuy.onFailed(responeThrowable.message);
                        mIBuy.dismessDialog();
                    }

                    @Override
                    public void onNext(CreateSale clientMode) {
                        // The CreateSale reply is named clientMode here. The paytype dispatch
                        // matches getCreateSaleOrder: 2 for Alipay, 1 for WeChat, 5 for the bill
                        // code.
                        if (clientMode.isSuccess()) {
                            mIBuy.initDataPay(clientMode);
                            mIBuy.dismessDialog();
                            if (paytype == 2) {
                                mIBuy.AliPay(clientMode.getData().getAlidata());
                            } else if (paytype == 1) {
                                mIBuy.WeiChatPay(clientMode.getData().getWxdata());
                            } else if (paytype == 5) {
                                mIBuy.SjMoney(clientMode.getData().getBillcode());
                            }
                        } else {
                            mIBuy.onFailed(clientMode.getMessage());
                            mIBuy.dismessDialog();
                        }
                    }
                });
    }
}
