/*
 * Loads the detail of one privilege and reports it to a view. getPreivillegeDetail builds the
 * request through RetrofitHelper and runs it on the IO scheduler. Results are delivered on the
 * Android main thread, and the Subscription is passed to BasePresenterImpl through
 * addSubscription. The view field is this class's only state, and each reply ends in either
 * showPrivilegeData or onFailed on it.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.PrivilegeDetail;
import com.example.sjt.user.presenter.IPrivilegeDetailPresenter;
import com.example.sjt.user.presenter.implView.IPrivilegeDetail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivilegeDtetailPresenterImpl extends BasePresenterImpl implements  IPrivilegeDetailPresenter {

    private IPrivilegeDetail mIPrivilegeDetail;

    /**
     * Rejects a null view at construction, so every callback below can call mIPrivilegeDetail
     * without a null check.
     */
    public PrivilegeDtetailPresenterImpl(IPrivilegeDetail IPrivilegeDetail) {
        if (IPrivilegeDetail == null) {
            throw new IllegalArgumentException("IPrivilegeDetail must not be null");
        }
        mIPrivilegeDetail = IPrivilegeDetail;
    }

    @Override
    public void getPreivillegeDetail(int privillegeId) {
        Subscription subscription = RetrofitHelper.builder()
                .getPrivilegeDetail(privillegeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PrivilegeDetail>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIPrivilegeDetail.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(PrivilegeDetail data) {
                        // A reply that arrives but is flagged unsuccessful still comes through
                        // onNext, and its server message goes to the same onFailed used for
                        // transport errors.
                        if (data.isSuccessed()){
                            mIPrivilegeDetail.showPrivilegeData(data);
                        }else {
                            mIPrivilegeDetail.onFailed(data.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
