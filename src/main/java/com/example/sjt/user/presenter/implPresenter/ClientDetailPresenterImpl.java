/*
 * Backs the store detail page with four independent requests: the detail itself by shop id and a
 * longitude/latitude pair, adding the shop to favourites, removing it, and a list of order
 * comments. Each runs on an IO thread with retries from HttpOffLineExpireFunc and reports on the
 * main thread to the single IClientDetail view. Every request has its own success callback and
 * shares onFailed for transport errors and for responses whose success flag is false. None of them
 * shows a dialog, so loading feedback is left to the view.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IClientDetailPresenter;
import com.example.sjt.user.presenter.implView.IClientDetail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 门店详情
 */

public class ClientDetailPresenterImpl extends BasePresenterImpl implements IClientDetailPresenter {
    private IClientDetail mClientDetail;
    /**
     * Holds the subscription of whichever request started last; every one of the four methods
     * overwrites it.
     */
    private Subscription subscription;

    public ClientDetailPresenterImpl(IClientDetail clientDetail) {
        if (clientDetail == null)
            throw new IllegalArgumentException("IClientDetail must not be null");
        mClientDetail = clientDetail;
    }


    /**
     * The coordinates are passed through unchanged as floats, so any rounding or validation
     * happens before this call.
     */
    @Override
    public void getClientDetail(int shopid, float lng, float lat) {
        subscription = RetrofitHelper.builder().getGetClientDetail(shopid, lng, lat)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ClientDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mClientDetail.onFailed(e.message);
                    }

                    @Override
                    public void onNext(ClientDetail clientDetail) {
                        // Only a successful detail reaches showPageData; otherwise the server
                        // message is reported and the page keeps whatever it showed before.
                        if (clientDetail.isSuccessed()) {
                            mClientDetail.showPageData(clientDetail);
                        } else {
                            mClientDetail.onFailed(clientDetail.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Removes the shop from favourites; the view learns the outcome only through onDeleteFavorite
     * or onFailed.
     */
    @Override
    public void getMemberClientFavoriteDelete(int shopid) {
        subscription = RetrofitHelper.builder().getMemberClientFavoriteDelete(shopid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mClientDetail.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // On success the whole BaseModel is passed to onDeleteFavorite, so the
                        // view decides how to update its favourite marker.
                        if (baseModel.isSuccessed()) {
                            mClientDetail.onDeleteFavorite(baseModel);
                        } else {
                            mClientDetail.onFailed(baseModel.getMessage());
                        }
                    }
                });
    }

    /**
     * Adds the shop to favourites, mirroring the delete request but reporting success through
     * onAddFavorite.
     */
    @Override
    public void getMemberClientFavoriteAdd(int shopid) {
        subscription = RetrofitHelper.builder().getMemberClientFavoriteAdd(shopid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mClientDetail.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // A refused add goes to the same onFailed as every other request here, so
                        // the view cannot tell from that callback which request failed.
                        if (baseModel.isSuccessed()) {
                            mClientDetail.onAddFavorite(baseModel);
                        } else {
                            mClientDetail.onFailed(baseModel.getMessage());
                        }
                    }
                });
    }

    /**
     * Comment results arrive through showCommentData, separate from showPageData, so the detail
     * and comment sections can load and fail independently.
     */
    @Override
    public void getOrderCommentList(int size, int shopid, int type) {
        subscription = RetrofitHelper.builder().getOrderCommentList(1, 3, shopid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<OrderComment>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mClientDetail.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(OrderComment orderComment) {
                        // Failure here also goes to the shared onFailed, with the response's
                        // message.
                        if (orderComment.isSuccessed()) {
                            mClientDetail.showCommentData(orderComment);
                        } else {
                            mClientDetail.onFailed(orderComment.getMessage());
                        }
                    }
                });
    }
}
