/*
 * Presenter that sends family-member save/update and delete requests through RetrofitHelper and
 * reports each outcome to an IAddFamilyView. Both methods take the same path. They show a waiting
 * dialog, run the call on the IO scheduler with a retryWhen policy and deliver callbacks on the
 * Android main thread. They then close the dialog and call addSuccee or delSuccee when isSuccessed
 * is true, or onFailed with the server or error message otherwise. The only state is the view,
 * fixed at construction.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.persenter.IAddFamilyPresenter;
import com.example.sjt.user.sports.persenter.implView.IAddFamilyView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFamilyPresenterImpl extends BasePresenterImpl implements IAddFamilyPresenter {
    /**
     * View that receives every dialog, success and failure callback; it is set once in the
     * constructor and is never null after it.
     */
    IAddFamilyView mAddFamilyView;

    public AddFamilyPresenterImpl(IAddFamilyView mAddFamilyView) {
        // Rejecting null here means the subscriber callbacks below can call the view without
        // checking it.
        if (mAddFamilyView == null) {
            throw new IllegalArgumentException("IAddFamilyView must not be null");
        }
        this.mAddFamilyView = mAddFamilyView;
    }

    /**
     * Passes all five arguments unchanged to FamilyTisSaveOrUpdate, so the choice between saving
     * and updating is not made here.
     */
    @Override
    public void SaveFamilyTisOrUpdate(String phoneNumber, String shipName, int storeid, int userid,int id) {
        // The dialog opened here is closed in both onError and onNext, so any outcome that reaches
        // the subscriber dismisses it.
        mAddFamilyView.showDialog("请稍后");
        // retryWhen lets HttpOffLineExpireFunc, built with 3 and 3000, decide whether a failed
        // call is resubscribed; only an error it passes on reaches onError. subscribeOn(io) keeps
        // the network call off the main thread, and observeOn(mainThread) lets the callbacks touch
        // the view.
        Subscription subscription = RetrofitHelper.builder().FamilyTisSaveOrUpdate(phoneNumber, shipName, storeid, userid,id)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    // All result handling happens in onNext and onError, so completion needs no
                    // action.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mAddFamilyView.dismessDialog();
                        mAddFamilyView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel basemodel) {
                        mAddFamilyView.dismessDialog();
                        // A delivered response can still report failure, so isSuccessed chooses
                        // between the success callback and onFailed with the server's message.
                        if (basemodel.isSuccessed()) {
                            mAddFamilyView.addSuccee();
                        } else {
                            mAddFamilyView.onFailed(basemodel.getMessage());
                        }
                    }
                });
        // subscribe has already started the request; the subscription is then passed to the
        // inherited addSubscription.
        addSubscription(subscription);
    }

    /**
     * Same flow as the save path, but sends id and storeId to FamilyTisDeleteFamily and reports
     * success through delSuccee.
     */
    @Override
    public void DeleteFamilyTisFamily(int id, int storeId) {
        mAddFamilyView.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().FamilyTisDeleteFamily(id,storeId)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Dismissing before onFailed keeps the dialog from staying open over the
                        // error.
                        mAddFamilyView.dismessDialog();
                        mAddFamilyView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel basemodel) {
                        mAddFamilyView.dismessDialog();
                        if (basemodel.isSuccessed()) {
                            mAddFamilyView.delSuccee();
                        } else {
                            mAddFamilyView.onFailed(basemodel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
