/*
 * Fetches the list of search conditions and hands the whole response to the IFilter view for
 * display. The request runs on the IO scheduler, with retries decided by HttpOffLineExpireFunc,
 * and callbacks run on the Android main thread. A failed response and a transport error both reach
 * the view through onFailed with a message.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.SearchConditionList;
import com.example.sjt.user.presenter.IFilterPresenter;
import com.example.sjt.user.presenter.implView.IFilter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IFilterPresenterImpl extends BasePresenterImpl implements IFilterPresenter {
    private IFilter mIFilter;
    public IFilterPresenterImpl(IFilter iFilter) {
        if (iFilter==null){
            throw new IllegalArgumentException("IFilter must not be null");
        }
        this.mIFilter = iFilter;
    }

    @Override
    public void getFilter() {
        Subscription subscription = RetrofitHelper.builder().getSearchConditionList().subscribeOn(Schedulers.io()).retryWhen(new HttpOffLineExpireFunc(3, 1000)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<SearchConditionList>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The message comes from the ResponeThrowable that HttpCodeManagerSubscriber
                // passes to this onError.
                mIFilter.onFailed(responeThrowable.message);
            }

            @Override
            public void onNext(SearchConditionList searchConditionList) {
                 if (searchConditionList.isSuccessed()) {
                     // The full response object is passed, not just its data, so the view reads
                     // whatever fields it needs.
                     mIFilter. showFilter(searchConditionList);
                 }else {
                     mIFilter.onFailed(searchConditionList.getMessage());
                 }
            }
        });
        addSubscription(subscription);
    }
}
