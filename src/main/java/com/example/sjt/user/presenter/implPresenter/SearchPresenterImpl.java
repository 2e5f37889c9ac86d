/*
 * Drives a search screen with two requests. getHot loads hint data, and getKey runs a shop list
 * query for the typed text. Both run on the IO scheduler and report on the Android main thread,
 * ending in showHot, showSearckKey or onFailed on the view. Both write to the shared subscription
 * field, which therefore holds only the most recently started request.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.SearchHintBean;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.presenter.ISearchPresenter;
import com.example.sjt.user.presenter.implView.ISearch;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenterImpl  extends BasePresenterImpl implements ISearchPresenter {
    /**
     * Overwritten by each getHot or getKey call, so it refers to the latest request only.
     */
    private Subscription subscription;
    private ISearch mISearch;
    /**
     * A null view is refused, so the callbacks of both requests can use mISearch directly.
     */
    public SearchPresenterImpl(ISearch ISearch) {
        if (ISearch == null) {
            throw new IllegalArgumentException("ISearch must not be null");
        }
        mISearch = ISearch;
    }

    @Override
    public void getHot() {
        // The hot hints are fetched without arguments, and this subscription is also passed to
        // addSubscription.
        subscription = RetrofitHelper.builder().getHot()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<SearchHintBean>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISearch.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SearchHintBean data) {
                        // showHot receives only the reply's data part. An unsuccessful reply
                        // passes its message to onFailed.
                        if (data.isSuccessed())
                          mISearch.showHot(data.getData());
                        else
                            mISearch.onFailed(data.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getKey(String text, String adid) {
        // The shop list is asked for with the searched text, the first argument as
        // ISearchPresenter names it; the shop list query has no field for adid.
        ShopListParameter parameter = new ShopListParameter();
        parameter.setKey(text);
        // This request uses a plain rx Observer rather than HttpCodeManagerSubscriber. Its onError
        // therefore gets the raw Throwable, whose getMessage() may be null and is passed on as it
        // is.
        subscription = RetrofitHelper.builder().getClientPageList(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientPageList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mISearch.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(ClientPageList data) {
                        // A successful ClientPageList goes whole to showSearckKey, and an
                        // unsuccessful one passes its message to onFailed.
                        if (data.isSuccessed())
                            mISearch.showSearckKey(data);
                        else
                            mISearch.onFailed(data.getMessage());
                    }
                });
    }
}
