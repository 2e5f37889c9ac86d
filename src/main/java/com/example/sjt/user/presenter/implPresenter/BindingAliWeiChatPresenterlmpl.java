/*
 * Manages third-party account bindings for an IBindingAliWeiChatView: it fetches the bound list,
 * unbinds by type, fetches an Alipay sign payload and binds with a type and OpenId. Each method
 * shows a progress dialog, runs its request on io and returns on the main thread. It dismisses the
 * dialog in both onError and onNext, then forwards either the data or the response message. Three
 * requests use a plain rx Subscriber and read the raw throwable's message, while getSignAli uses
 * HttpCodeManagerSubscriber and reads the handled message. None of the four retry, and each
 * subscription goes to addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.OauthLists;
import com.example.sjt.user.model.SignAli;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IBindingAliWeiChatPresenter;
import com.example.sjt.user.presenter.implView.IBindingAliWeiChatView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindingAliWeiChatPresenterlmpl extends BasePresenterImpl implements IBindingAliWeiChatPresenter {

    /**
     * The view for every callback. It is never null after construction.
     */
    private IBindingAliWeiChatView mAD;

    public BindingAliWeiChatPresenterlmpl(IBindingAliWeiChatView mAD) {
        if (mAD == null) {
            throw new IllegalArgumentException("IBindingAliWeiChatView must not be null");
        }
        this.mAD = mAD;
    }

    /**
     * Fetches the list of bound accounts and passes only getData() of the reply to showBindList.
     */
    @Override
    public void GetMemberOauthLists() {
        mAD.showDialog("加载中");
        Subscription subscription = RetrofitHelper.builder().GetMemberOauthLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OauthLists>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mAD.dismessDialog();
                        // getMessage() can be null for an exception created without a message. It
                        // is passed to onFailed unchanged.
                        mAD.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(OauthLists oauthLists) {
                        // The dialog is dismissed before branching, so it closes whether
                        // isSuccessed is true or false.
                        mAD.dismessDialog();
                        if (oauthLists.isSuccessed()) {
                            mAD.showBindList(oauthLists.getData());
                        } else {
                            mAD.onFailed(oauthLists.getMessage());
                        }
                    }

                });
        addSubscription(subscription);
    }

    /**
     * Unbinds the account of the given type. On success only UnBindingSuccess is called, and this
     * presenter does not reload the list itself.
     */
    @Override
    public void UnbindMemberOauth(int type) {
        mAD.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().UnbindMemberOauth(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mAD.dismessDialog();
                        mAD.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mAD.dismessDialog();
                        if (baseModel.isSuccessed()) {
                            mAD.UnBindingSuccess();
                        } else {
                            mAD.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Requests the Alipay sign data through loginali and hands the whole SignAli model to
     * showAliAlisign, not just its data part.
     */
    @Override
    public void getSignAli() {
        mAD.showDialog("加载中");
        Subscription subscription = RetrofitHelper.builder().loginali()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<SignAli>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mAD.dismessDialog();
                        mAD.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(SignAli model) {
                        mAD.dismessDialog();
                        if (model.isSuccessed()) {
                            mAD.showAliAlisign(model);
                        } else {
                            mAD.onFailed(model.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Sends type and OpenId unchanged. On success only BindingSuccess is called, with no list
     * refresh here.
     */
    @Override
    public void BindMemberOauthAggre(int type, String OpenId) {
        mAD.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().BindMemberOauthAggre(type, OpenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mAD.dismessDialog();
                        mAD.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mAD.dismessDialog();
                        if (baseModel.isSuccessed()) {
                            mAD.BindingSuccess();
                        } else {
                            mAD.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

}
