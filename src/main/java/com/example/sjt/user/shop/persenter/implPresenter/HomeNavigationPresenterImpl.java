/*
 * Loads the home navigation data with getHomeNavigationList and hands the NavigationBean, a type
 * from the sports package, to an IHomeNavigationView. The request runs on the IO scheduler, routes
 * errors through HttpOffLineExpireFunc via retryWhen, and calls back on the Android main thread.
 * No dialog is shown, so the view only hears from onFailed or showNavigationResult.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.persenter.IHomeNavigationPresenter;
import com.example.sjt.user.shop.persenter.implView.IHomeNavigationView;
import com.example.sjt.user.sports.bean.NavigationBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeNavigationPresenterImpl extends BasePresenterImpl implements IHomeNavigationPresenter {

    /**
     * Assigned only in the constructor, after the null check, and read by both callbacks.
     */
    private IHomeNavigationView iHomeNavigationView;

    // 构造方法需要参数iHomeNavigationView,一般是被观察者
    public HomeNavigationPresenterImpl(IHomeNavigationView iHomeNavigationView) {
        // 检查是否为空
        if(iHomeNavigationView == null ) {
            throw new IllegalArgumentException("IHomeNavigationView must not be null");
        }
        this.iHomeNavigationView = iHomeNavigationView;
    }

    @Override
    public void getHomeNavigation() {
        Subscription mSubscription = RetrofitHelper.builder().getHomeNavigationList()
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<NavigationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        iHomeNavigationView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(NavigationBean t) {
                        // A response can arrive with isSuccessed false; then the server message
                        // goes to onFailed and showNavigationResult is not called.
                        if (t.isSuccessed()) {
                            iHomeNavigationView.showNavigationResult(t);
                        }else{
                            iHomeNavigationView.onFailed(t.getMessage());
                        }
                    }
                });
        // Passed to the inherited addSubscription, like every request in these presenters.
        this.addSubscription(mSubscription);
    }
}
