/*
 * Drives an order payment screen through an IOrderSale view. It fetches the payment methods for an
 * order and the member's password-free payment settings, and it submits payment for a bill through
 * several channels. Each public method shows a waiting dialog and sends a request on the io
 * scheduler. Results arrive on the main thread, where the dialog is closed on both the response
 * and the error path before the result goes to the view. AliAndSjbPay and CCBPay use OrderSalePay
 * with an OrderSaleInfo response, while Weichat and JdPay use OrderSalePayWei with an
 * OrderSaleInfoWei response, and this choice changes how the orderTiemOut case is detected.
 */
package com.example.sjt.user.presenter.implPresenter;

import android.text.TextUtils;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implView.IOrderSale;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderSalePresenterImpl extends BasePresenterImpl implements IOrderSalePresenter{
    private IOrderSale mOrderSale;
    /**
     * Shared by the payment and settings requests and overwritten by each of them; getPayList
     * declares its own local variable instead, so this field is left unchanged there.
     */
    private Subscription subscription;
    public OrderSalePresenterImpl( IOrderSale mOrderSale) {
        if (mOrderSale==null){
            throw new IllegalArgumentException("IOrderSale must not be null");
        }
        this.mOrderSale = mOrderSale;
    }

    /**
     * payType is forwarded to the server and also picks the success path: 2 calls alipay with the
     * response, 5 calls sjb, and any other value only closes the dialog. The password, fingerprint
     * flag and preferential values are passed through unchanged.
     */
    @Override
    public void AliAndSjbPay(final String billCode, final float payAmount, final int payType, String payPassword, boolean IsFingerPrintPay, String preferentialAmount, int preferentialActivityId) {
        mOrderSale.showDialog("请稍后");
        subscription= RetrofitHelper.builder()
                .OrderSalePay(billCode,payAmount, payType, payPassword, IsFingerPrintPay, preferentialAmount, preferentialActivityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderSaleInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderSale.dismessDialog();
                        mOrderSale.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleInfo orderSaleInfo) {
                        // The dialog is closed before branching, so no response path leaves it
                        // open.
                        mOrderSale.dismessDialog();
                        if (orderSaleInfo.isSuccessed()) {
                            switch (payType){
                                case 2:mOrderSale.alipay(orderSaleInfo);
                                    break;
                                case 5:mOrderSale.sjb();
                                    break;
                                default:
                                    break;
                            }

                        }else if (orderSaleInfo.getMessage().equals("请重新下单")) {
                            // This branch runs only when the server message equals this exact
                            // text; any other failure message goes to sjberror.
                            mOrderSale.orderTiemOut("请重新下单");
                        }else
                            mOrderSale.sjberror(orderSaleInfo.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Sends payment type 1 through OrderSalePayWei. Unlike AliAndSjbPay, the failure branch reads
     * the response data rather than comparing the message text.
     */
    @Override
    public void Weichat(final String billCode, final float payAmount, String payPassword, boolean IsFingerPrintPay, String preferentialAmount, int preferentialActivityId) {
        mOrderSale.showDialog("请稍后");
        subscription= RetrofitHelper.builder()
                .OrderSalePayWei(billCode,payAmount, 1, payPassword, IsFingerPrintPay, preferentialAmount, preferentialActivityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderSaleInfoWei>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderSale.dismessDialog();
                        mOrderSale.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleInfoWei orderSaleInfo) {
                        mOrderSale.dismessDialog();
                        if (orderSaleInfo.isSuccessed()) {
                            mOrderSale.weichat(orderSaleInfo);
                        }else {
                            // A failed response may carry no data; the type then cannot be read
                            // and the message goes to sjberror. With data of type 1 the view gets
                            // orderTiemOut, and any other type falls back to sjberror.
                            if (orderSaleInfo.getData()!=null){
                                if (orderSaleInfo.getData().getType()==1)
                                    mOrderSale.orderTiemOut("请重新下单");
                                else
                                    mOrderSale.sjberror(orderSaleInfo.getMessage());
                            }else
                                mOrderSale.sjberror(orderSaleInfo.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Follows the same flow as Weichat with payment type 3 and calls the view's JdPay on success.
     */
    @Override
    public void JdPay(final String billCode, final float payAmount, String payPassword, boolean IsFingerPrintPay, String preferentialAmount, int preferentialActivityId) {
        mOrderSale.showDialog("请稍后");
        subscription= RetrofitHelper.builder()
                .OrderSalePayWei(billCode,payAmount, 3, payPassword, IsFingerPrintPay, preferentialAmount, preferentialActivityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderSaleInfoWei>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderSale.dismessDialog();
                        mOrderSale.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleInfoWei orderSaleInfo) {
                        mOrderSale.dismessDialog();
                        if (orderSaleInfo.isSuccessed()) {
                            mOrderSale.JdPay(orderSaleInfo);
                        }else {
                            if (orderSaleInfo.getData() != null) {
                                if (orderSaleInfo.getData().getType() == 1)
                                    mOrderSale.orderTiemOut("请重新下单");
                                else
                                    mOrderSale.sjberror(orderSaleInfo.getMessage());
                            }else
                                mOrderSale.sjberror(orderSaleInfo.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Uses OrderSalePay with payment type 13 and, like AliAndSjbPay, detects the orderTiemOut case
     * by comparing the message text.
     */
    @Override
    public void CCBPay(final String billCode, final float payAmount, String payPassword, boolean IsFingerPrintPay, String preferentialAmount, int preferentialActivityId) {
        mOrderSale.showDialog("请稍后");
        subscription= RetrofitHelper.builder()
                .OrderSalePay(billCode,payAmount, 13, payPassword, IsFingerPrintPay, preferentialAmount, preferentialActivityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderSaleInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderSale.dismessDialog();
                        mOrderSale.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleInfo orderSaleInfo) {
                        mOrderSale.dismessDialog();
                        if (orderSaleInfo.isSuccessed()) {
                           mOrderSale.CCBPay(orderSaleInfo);
                        }else if (orderSaleInfo.getMessage().equals("请重新下单")){
                            mOrderSale.orderTiemOut("请重新下单");
                        }else
                            mOrderSale.sjberror(orderSaleInfo.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Fetches the member's password-free payment setting. Both branches pass the same
     * getMaxFreePayMoney value; only isIsFreePay decides whether the view receives notPwd or
     * needPwd.
     */
    @Override
    public void getMemberMoneyList() {
        mOrderSale.showDialog("请稍后");
        subscription=RetrofitHelper.builder()
                .getMemberMoneyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PayOrMoneyInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderSale.dismessDialog();
                        mOrderSale.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(PayOrMoneyInfo payOrMoneyInfo) {
                        mOrderSale.dismessDialog();
                        if (payOrMoneyInfo.isSuccessed()){
                            if (payOrMoneyInfo.getData().isIsFreePay()){
                                mOrderSale.notPwd(payOrMoneyInfo.getData().getMaxFreePayMoney());
                            }else {
                                mOrderSale.needPwd(payOrMoneyInfo.getData().getMaxFreePayMoney());
                            }
                        }else{
                            mOrderSale.onFailed(payOrMoneyInfo.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * code is passed to GetPayTypeList as is; isMoneyVisibility only controls whether entries with
     * id 5 are kept.
     */
    @Override
    public void getPayList(String code,boolean isMoneyVisibility) {
        mOrderSale.showDialog("请稍候");
        Subscription subscription = RetrofitHelper.builder()
                .GetPayTypeList(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PayTypeList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderSale.dismessDialog();
						mOrderSale.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(PayTypeList payTypeList) {
                        mOrderSale.dismessDialog();
                        if (payTypeList.isSuccessed()) {
                            // The deadline is shown only when the server sent a non-empty one;
                            // TextUtils.isEmpty skips both null and empty strings.
                            if (!TextUtils.isEmpty(payTypeList.getData().getDeadine())){
                                mOrderSale.showDeadine(payTypeList.getData().getDeadine());
                            }
                            List<PayTypeList.DataBeanX.PayTypeListBean> listRecommend=new ArrayList<>();
                            List<PayTypeList.DataBeanX.PayTypeListBean> listNotRecommend=new ArrayList<>();
                            // Splits the methods by isIsRecommend and keeps the server's order.
                            // Entries with id 5 are dropped from both lists when isMoneyVisibility
                            // is false, and every other id is kept. Example: ids 2 (recommended),
                            // 5 (not recommended) and 13 (not recommended) with isMoneyVisibility
                            // false give a recommended list of [2] and a non-recommended list of
                            // [13].
                            for (PayTypeList.DataBeanX.PayTypeListBean payTypeListBean : payTypeList.getData().getPayTypeList()) {
                                if (payTypeListBean.isIsRecommend()){
                                    if (payTypeListBean.getId()==5){
                                        if (isMoneyVisibility){
                                            listRecommend.add(payTypeListBean);
                                        }
                                    }else {
                                        listRecommend.add(payTypeListBean);
                                    }

                                }else {
                                    if (payTypeListBean.getId()==5){
                                        if (isMoneyVisibility){
                                            listNotRecommend.add(payTypeListBean);
                                        }
                                    }else {
                                        listNotRecommend.add(payTypeListBean);
                                    }
                                }
                            }
                            // The lists are built first but are not shown when isCouponIsUsed is
                            // true; the view then gets only orderLoseEfficacy with a fixed
                            // message.
                            if (payTypeList.getData().isCouponIsUsed()){
                                mOrderSale.orderLoseEfficacy("该订单已失效，请重新下单");
                            }else{
                                // The non-recommended list is handed over before the recommended
                                // one.
                                mOrderSale.showPayNotRecommendList(listNotRecommend);
                                mOrderSale.showPayRecommendList(listRecommend);

                            }

                        } else
                            mOrderSale.PayListError(0, "??");
                    }
                });

        addSubscription(subscription);
    }
}
