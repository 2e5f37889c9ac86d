/*
 * Fetches order item details by billcode through GetOrderItemShopByBillcode and reports to an
 * ICommodityOrderView. The request shows a dialog, runs on the IO scheduler with errors passed
 * through retryWhen to HttpOffLineExpireFunc, and calls back on the main thread, where each
 * outcome dismisses the dialog before reporting.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.OrderItemShopBean;
import com.example.sjt.user.shop.persenter.ICommodityOrderPresenter;
import com.example.sjt.user.shop.persenter.implView.ICommodityOrderView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommodityOrderPresenterImpl extends BasePresenterImpl implements ICommodityOrderPresenter {

    /**
     * Set only in the constructor, which throws IllegalArgumentException for null, so the
     * callbacks never see a null view.
     */
    private ICommodityOrderView mCommodityOrderView;

    // 构造方法需要参数mCommodityOrderView,一般是被观察者
    public CommodityOrderPresenterImpl(ICommodityOrderView mCommodityOrderView) {
        // 检查是否为空
        if(mCommodityOrderView == null ) {
            throw new IllegalArgumentException("ICommodityOrderView must not be null");
        }
        this.mCommodityOrderView = mCommodityOrderView;
    }

    @Override
    public void getBillCodeInfo(String billcode) {
        // The dialog must be closed in both onError and onNext; onCompleted does nothing, so it
        // cannot be relied on for cleanup.
        mCommodityOrderView.showDialog("加载中");
        Subscription mSubscription = RetrofitHelper.builder().GetOrderItemShopByBillcode(billcode)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderItemShopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mCommodityOrderView.dismessDialog();
                        mCommodityOrderView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(OrderItemShopBean t) {
                        mCommodityOrderView.dismessDialog();
                        // The whole OrderItemShopBean goes to result on success, so the view
                        // unpacks the data itself; otherwise the server's message goes to
                        // onFailed.
                        if (t.isSuccessed()){
                            mCommodityOrderView.result(t);
                        }else {
                            mCommodityOrderView.onFailed(t.getMessage());
                        }

                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }
}
