/*
 * Sends the whole ShopSaleCreate to the calCarriage request and returns the carFee value from the
 * response data to an IFreightView. A dialog is shown first and dismissed on both the error and
 * the response path, before the view hears the outcome. The request runs on the IO scheduler,
 * passes errors through HttpOffLineExpireFunc via retryWhen, and delivers callbacks on the Android
 * main thread.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.CarFeeBean;
import com.example.sjt.user.shop.bean.ShopSaleCreate;
import com.example.sjt.user.shop.persenter.IFreightPresenter;
import com.example.sjt.user.shop.persenter.implView.IFreightView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter that asks the server for the freight on an order; a failure is reported to the view,
 * not given as freight.
 */
public class FreightPresenterImpl extends BasePresenterImpl implements IFreightPresenter {

    /**
     * Set once in the constructor after a null check; no other method in this class reassigns it.
     */
    private IFreightView mFreightView;

    // 构造方法需要参数mFreightView,一般是被观察者
    public FreightPresenterImpl(IFreightView mFreightView) {
        // 检查是否为空
        if(mFreightView == null ) {
            throw new IllegalArgumentException("IFreightView must not be null");
        }
        this.mFreightView = mFreightView;
    }

    @Override
    public void getFreight(ShopSaleCreate shopBaseBean) {
        mFreightView.showDialog("加载中");
        // ShopSaleCreate is the same type IPlaceAnOrderPresenter sends to create an order; here it
        // is passed unchanged to calCarriage.
        Subscription mSubscription = RetrofitHelper.builder().calCarriage(shopBaseBean)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CarFeeBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mFreightView.dismessDialog();
                        mFreightView.onFailed(e.message);
                    }
                    @Override
                    public void onNext(CarFeeBean t) {

                        mFreightView.dismessDialog();
                        // Only the carFee field reaches the view; a false isSuccessed sends the
                        // server message to onFailed rather than a fee.
                        if (t.isSuccessed()){
                            mFreightView.resultFreight(t.getData().getCarFee());
                        }else {
                            mFreightView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }
}
