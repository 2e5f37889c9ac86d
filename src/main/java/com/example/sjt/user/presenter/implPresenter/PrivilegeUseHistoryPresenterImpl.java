/*
 * Loads the use history of one privilege and sends it to a view as either a list, an empty state
 * or a failure. The request runs on the IO scheduler and its callbacks run on the Android main
 * thread. The resulting Subscription is registered with BasePresenterImpl through addSubscription.
 * A successful reply is checked for an empty list before anything is shown.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.PrivilegeDetailList;
import com.example.sjt.user.presenter.IPrivilegeUseHistoryPresenter;
import com.example.sjt.user.presenter.implView.IPrivilegeUseHistory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivilegeUseHistoryPresenterImpl extends BasePresenterImpl implements IPrivilegeUseHistoryPresenter {
    private IPrivilegeUseHistory mIPrivilegeUseHistory;

    /**
     * A null view is refused here, which lets the callbacks use mIPrivilegeUseHistory directly.
     */
    public PrivilegeUseHistoryPresenterImpl(IPrivilegeUseHistory IPrivilegeUseHistory) {
        if (IPrivilegeUseHistory == null) {
            throw new IllegalArgumentException("IPrivilegeUseHistory must not be null");
        }
        mIPrivilegeUseHistory = IPrivilegeUseHistory;
    }

    @Override
    public void getPreivillegeUseHistory(int privillegeId) {
        Subscription subscription = RetrofitHelper.builder()
                .getPrivilegeUseList(privillegeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<PrivilegeDetailList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIPrivilegeUseHistory.onFailed(e.message);
                    }

                    @Override
                    public void onNext(PrivilegeDetailList data) {
                        if (data.isSuccessed()){
                            // The entries sit two levels down in data.getData().getData(). A
                            // successful reply with 0 entries calls Empty() instead of
                            // showPrivilegeHistory, so the history view is only handed a reply
                            // holding at least one entry.
                            if (data.getData().getData().size()==0){
                                mIPrivilegeUseHistory.Empty();
                            }else
                            mIPrivilegeUseHistory.showPrivilegeHistory(data);
                        }else {
                            // An unsuccessful reply passes its server message to onFailed.
                            mIPrivilegeUseHistory.onFailed(data.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
