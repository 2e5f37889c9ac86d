/*
 * Fetches the member's privilege list and passes it to a view. getPreivillege takes no argument,
 * so the request is built from getMemberPrivilegeListBySid alone. The request runs on the IO
 * scheduler with retryWhen applied, and its callbacks arrive on the Android main thread. The
 * subscription is handed to BasePresenterImpl through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.presenter.IPrivillegePresenterImpl;
import com.example.sjt.user.presenter.implView.IPrivillege;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivillegePresenterImpl extends BasePresenterImpl implements IPrivillegePresenterImpl {
    private IPrivillege mPrivillege;

    /**
     * The view must not be null, because every callback calls it without checking.
     */
    public PrivillegePresenterImpl(IPrivillege IPrivillege) {
        if (IPrivillege == null) {
            throw new IllegalArgumentException("IPrivillege must not be null");
        }
        mPrivillege = IPrivillege;
    }


    @Override
    public void getPreivillege() {
        Subscription subscription = RetrofitHelper.builder()
                .getMemberPrivilegeListBySid()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PrivilegeList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mPrivillege.onFailed(e.message);
                    }

                    @Override
                    public void onNext(PrivilegeList data) {
                        // The whole PrivilegeList reply goes to showData when it is flagged
                        // successful. Otherwise its message goes to onFailed, the same path a
                        // transport error takes through onError.
                        if (data.isSuccessed())
                            mPrivillege.showData(data);
                        else
                            mPrivillege.onFailed(data.getMessage());
                    }
                });
        addSubscription(subscription);
    }
}
