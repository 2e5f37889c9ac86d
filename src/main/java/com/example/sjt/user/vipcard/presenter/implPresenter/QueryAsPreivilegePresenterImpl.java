/*
 * Loads one privilege's detail by id and passes it to a detail view, showing a waiting dialog
 * while the request runs. The request runs on an IO thread and its results come back on the
 * Android main thread, so the view callbacks can update the UI. The subscription is handed to the
 * base presenter through addSubscription. Both transport errors and replies whose success flag is
 * false end in the view's onFailed.
 */
package com.example.sjt.user.vipcard.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.vipcard.bean.VipCardInfo;
import com.example.sjt.user.vipcard.presenter.IQueryAsPreivilegeDetailPresenter;
import com.example.sjt.user.vipcard.presenter.implView.IQueryAsPreivilegeDetailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryAsPreivilegePresenterImpl extends BasePresenterImpl implements IQueryAsPreivilegeDetailPresenter {
    private IQueryAsPreivilegeDetailView mQueryAsPreivilegeDetailView;

    public QueryAsPreivilegePresenterImpl(IQueryAsPreivilegeDetailView queryAsPreivilegeDetailView) {
        // Rejecting null here means the callbacks below can call the view without null checks.
        if (queryAsPreivilegeDetailView == null) throw new IllegalArgumentException("IQueryAsPreivilegeDetailView must not be null");
        mQueryAsPreivilegeDetailView = queryAsPreivilegeDetailView;
    }

    @Override
    public void getPreivilegeDetail(int id) {
        // The dialog is closed only in onError and onNext; onCompleted leaves it alone.
        mQueryAsPreivilegeDetailView.showDialog("请稍候");
        Subscription subscription = RetrofitHelper.builder().queryAsServicePrivilegeDetailById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<VipCardInfo>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mQueryAsPreivilegeDetailView.dismessDialog();
                        mQueryAsPreivilegeDetailView.onFailed(responeThrowable.message);

                    }

                    @Override
                    public void onNext(VipCardInfo vipCardInfo) {
                        mQueryAsPreivilegeDetailView.dismessDialog();
                        // A reply can arrive and still report failure; in that case its own
                        // message is shown instead of the detail.
                        if (vipCardInfo.isSuccessed())
                            mQueryAsPreivilegeDetailView.showVipCardDetail(vipCardInfo);
                        else mQueryAsPreivilegeDetailView.onFailed(vipCardInfo.getMessage());
                    }
                });
        addSubscription(subscription);

    }
}
