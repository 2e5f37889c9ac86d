/*
 * Loads the detail list for one privilege and shows it, or an empty state, on a view.
 * getPrivillegeupgrade asks getMemberPrivilegeDetailList for the given privilege on the IO
 * scheduler. The reply is observed on the Android main thread and the Subscription is registered
 * with BasePresenterImpl. A successful reply is split by list size before the view sees it.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.presenter.IPrivillegeupgradePresenter;
import com.example.sjt.user.presenter.implView.IPrivillegeupgrade;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivillegeupgradePresenterImpl extends BasePresenterImpl implements IPrivillegeupgradePresenter {
    private IPrivillegeupgrade mIPrivillegeupgrade;
    /**
     * The null check makes a missing view fail at construction rather than later inside a network
     * callback.
     */
    public PrivillegeupgradePresenterImpl(IPrivillegeupgrade IPrivillege) {
        if (IPrivillege == null) {
            throw new IllegalArgumentException("IPrivillegeupgrade must not be null");
        }
        mIPrivillegeupgrade = IPrivillege;
    }

    @Override
    public void getPrivillegeupgrade(int privillege) {
        Subscription subscription = RetrofitHelper.builder()
                .getMemberPrivilegeDetailList(privillege)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<Privillegeupgrade>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIPrivillegeupgrade.onFailed(e.message);
                    }

                    @Override
                    public void onNext(Privillegeupgrade data) {
                        if (data.isSuccessed()){
                            // The list is data.getData() directly, one level down. For example, a
                            // successful reply with size 0 calls Empty(), while size 3 calls
                            // showData with the whole reply, not only the list.
                            if (data.getData().size()==0){
                                mIPrivillegeupgrade.Empty();
                            }else{
                                mIPrivillegeupgrade.showData(data);
                            }
                        }else {
                            // An unsuccessful reply forwards its server message to onFailed.
                            mIPrivillegeupgrade.onFailed(data.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
