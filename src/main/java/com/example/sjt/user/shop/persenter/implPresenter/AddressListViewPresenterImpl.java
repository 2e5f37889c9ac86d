/*
 * Loads addresses page by page, deletes one by id, and fetches the default address, reporting each
 * result to an IAddressListView. getAddressList stores page size and page number in fields;
 * getMoreAddressList reuses them and advances the page, so it depends on getAddressList having run
 * first. Each request runs on the IO scheduler, passes errors through retryWhen to
 * HttpOffLineExpireFunc, and calls back on the Android main thread. Only delShopAddr shows a
 * progress dialog.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.DefaultAddressBean;
import com.example.sjt.user.shop.bean.ShopAddrListBean;
import com.example.sjt.user.shop.persenter.IAddressListViewPresenter;
import com.example.sjt.user.shop.persenter.implView.IAddressListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressListViewPresenterImpl extends BasePresenterImpl implements IAddressListViewPresenter {

    /**
     * Package-private, unlike the other fields; set only by the constructor, which rejects null.
     */
    IAddressListView mIAddressListView;
    /**
     * Page number of the last page requested; getMoreAddressList increments it and the onError of
     * that load decrements it.
     */
    private int mPage;
    /**
     * Page size recorded by getAddressList; stays 0 until that method runs, and getMoreAddressList
     * sends it as is.
     */
    private int mSize;

    // 构造方法需要参数mIAddressListView,一般是被观察者
    public AddressListViewPresenterImpl(IAddressListView mIAddressListView) {
        // 检查是否为空
        if(mIAddressListView == null ) {
            throw new IllegalArgumentException("IAddressListView must not be null");
        }
        this.mIAddressListView = mIAddressListView;
    }

    @Override
    public void getAddressList(int size, int page) {
        // Storing both values here lets getMoreAddressList continue from this page:
        // getAddressList(10, 1) followed by getMoreAddressList requests size 10, page 2.
        mPage = page;
        mSize = size;
        Subscription mSubscription = RetrofitHelper.builder().AppShopAddrGetList(mSize,mPage)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<ShopAddrListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // mPage keeps the value just set even when this first load fails, so a
                        // later getMoreAddressList asks for the next page anyway.
                        mIAddressListView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(ShopAddrListBean t) {
                        if (t.isSuccessed()){
                            // The list sits two levels down, data.content.content; both branches
                            // pass it to resultAddress, so an empty first page reaches the view as
                            // an empty list.
                            if (t.getData().getContent().getContent().size() == 0){
                                mIAddressListView.resultAddress(t.getData().getContent().getContent());
                            }else {
                                mIAddressListView.resultAddress(t.getData().getContent().getContent());
                            }

                        }else {
                            mIAddressListView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }

    @Override
    public void getMoreAddressList() {
        // The page counter advances before the request and is rolled back on failure, so a
        // failed load asks for that page again on the next call.
        mPage = mPage+1;
        // Sends the stored mSize with the already advanced mPage; before any getAddressList call
        // that is size 0 and page 1.
        Subscription mSubscription = RetrofitHelper.builder().AppShopAddrGetList(mSize,mPage)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<ShopAddrListBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Only this path rolls back; a response whose isSuccessed is false leaves
                        // mPage advanced, so the next call moves on to the following page.
                        mPage = mPage-1;
                        mIAddressListView.onFailed(e.message);
                    }
                    @Override
                    public void onNext(ShopAddrListBean t) {
                        if (t.isSuccessed()){
                            // An empty further page goes to resultAddress instead of
                            // resultMoerAddress, so the view gets it through the first-page
                            // callback; non-empty pages go to resultMoerAddress.
                            if (t.getData().getContent().getContent().size() == 0){
                                mIAddressListView.resultAddress(t.getData().getContent().getContent());
                            }else {
                                mIAddressListView.resultMoerAddress(t.getData().getContent().getContent());
                            }
                        }else {
                            mIAddressListView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }

    @Override
    public void delShopAddr(int ids) {
        // Both outcomes below dismiss this dialog before reporting to the view.
        mIAddressListView.showDialog("请稍候");
        Subscription mSubscription = RetrofitHelper.builder().AppShopAddrDel(ids)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIAddressListView.dismessDialog();
                        mIAddressListView.onFailed(e.message);
                    }
                    @Override
                    public void onNext(BaseModel t) {
                        mIAddressListView.dismessDialog();
                        if (t.isSuccessed()){
                            // Success carries no data back; the view is only told the delete
                            // worked, and nothing in this class reloads the list.
                            mIAddressListView.delAddressSucceed();
                        }else {
                            mIAddressListView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }

    @Override
    public void getDefaultAddress() {
        Subscription mSubscription = RetrofitHelper.builder().AppShopAddrDefaultAddress()
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<DefaultAddressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIAddressListView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(DefaultAddressBean t) {
                        if (t.isSuccessed()){
                            // No paging state is involved; the whole DefaultAddressBean, not just
                            // its data, is handed to defaultAddress.
                            mIAddressListView.defaultAddress(t);
                        }else {
                            mIAddressListView.onFailed(t.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }
}
