/*
 * Sends address create and edit requests through the same AppShopAddrMerge call, differing only in
 * the id argument, and reports back to an IAddAddressView. Each method shows a dialog, runs the
 * request on the IO scheduler with errors routed through retryWhen to HttpOffLineExpireFunc, and
 * delivers results on the Android main thread. Both outcomes close the dialog first, then either
 * hand the returned address id to resultSucceed or pass a message to onFailed.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.ShopAddrMergeBean;
import com.example.sjt.user.shop.persenter.IAddAddressPresenter;
import com.example.sjt.user.shop.persenter.implView.IAddAddressView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressPresenterImpl extends BasePresenterImpl implements IAddAddressPresenter {

    /**
     * Set only by the constructor, which rejects null, so the callbacks below can use it without
     * checks.
     */
    private IAddAddressView mIAddressView;

    // 构造方法需要参数mIAddressView,一般是被观察者
    public AddAddressPresenterImpl(IAddAddressView mIAddressView) {
        // 检查是否为空
        if(mIAddressView == null ) {
            throw new IllegalArgumentException("IAddAddressView must not be null");
        }
        this.mIAddressView = mIAddressView;
    }

    @Override
    public void addAddress(String addressName, String latitude, String longitude, String addr, String area, String flag, String isdefault, String mobile, String name, String updatetime) {
        mIAddressView.showDialog("请稍候");
        // 新增地址时 id 传 "0"
        Subscription mSubscription = RetrofitHelper.builder().AppShopAddrMerge(addressName, latitude, longitude, addr, area, flag, "0", isdefault, mobile, name, updatetime)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<ShopAddrMergeBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The dialog is dismissed on the error path too; otherwise it would stay
                        // up after a failed request.
                        mIAddressView.dismessDialog();
                       mIAddressView.onFailed(e.message);
                    }
                    @Override
                    public void onNext(ShopAddrMergeBean t) {
                        mIAddressView.dismessDialog();
                        // A delivered response can still be a server-side failure; isSuccessed
                        // decides between the returned id and the server's message.
                        if (t.isSuccessed()){
                            mIAddressView.resultSucceed(t.getData().getId());
                        }else{
                            mIAddressView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }

    /**
     * Updates an existing address; the caller's id goes where addAddress sends "0", and everything
     * else follows the same flow.
     */
    @Override
    public void editAddress(String addressName, String latitude, String longitude, String addr, String area, String flag, String id, String isdefault, String mobile, String name, String updatetime) {
        mIAddressView.showDialog("请稍候");
        Subscription mSubscription = RetrofitHelper.builder().AppShopAddrMerge(addressName, latitude, longitude, addr, area, flag, id, isdefault, mobile, name, updatetime)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<ShopAddrMergeBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIAddressView.dismessDialog();
                        mIAddressView.onFailed(e.message);
                    }
                    @Override
                    public void onNext(ShopAddrMergeBean t) {
                        mIAddressView.dismessDialog();
                        // As in addAddress, resultSucceed gets the id read back from the response,
                        // not the id passed in.
                        if (t.isSuccessed()){
                            mIAddressView.resultSucceed(t.getData().getId());
                        }else{
                            mIAddressView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }
}
