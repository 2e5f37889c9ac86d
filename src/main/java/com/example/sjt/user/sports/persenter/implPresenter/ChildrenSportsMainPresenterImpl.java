/*
 * Presenter that issues four independent requests through RetrofitHelper and routes each result to
 * one IChildrenSportsMainView: a child's details by id, a package list by sid, an authentication
 * upload of files for an id, and a family list by id. Each request uses the same chain. retryWhen
 * uses HttpOffLineExpireFunc, the network call runs on the IO scheduler and the callbacks on the
 * main thread, and the subscription is then registered with addSubscription. A response whose
 * isSuccessed is true goes to the matching show method, while transport errors and server-reported
 * failures go to onFailed with a message. Only the authentication upload shows and dismisses a
 * waiting dialog. The requests share no state besides the view.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.bean.ChildrenSportsBean;
import com.example.sjt.user.sports.bean.FamilyBean;
import com.example.sjt.user.sports.bean.PackagesBean;
import com.example.sjt.user.sports.persenter.IChildrenSportsMainPresenter;
import com.example.sjt.user.sports.persenter.implView.IChildrenSportsMainView;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildrenSportsMainPresenterImpl extends BasePresenterImpl implements IChildrenSportsMainPresenter {
    /**
     * View for all four requests; required non-null by the constructor.
     */
    com.example.sjt.user.sports.persenter.implView.IChildrenSportsMainView mChildrenSportsMainView;

    public ChildrenSportsMainPresenterImpl(com.example.sjt.user.sports.persenter.implView.IChildrenSportsMainView mChildrenSportsMainView) {
        if (mChildrenSportsMainView == null) {
            throw new IllegalArgumentException("IChildrenSportsMainView must not be null");
        }
        this.mChildrenSportsMainView = mChildrenSportsMainView;
    }

    /**
     * Unlike the other loaders, success passes the whole ChildrenSportsBean to the view rather
     * than only its data.
     */
    @Override
    public void getChildQueryOne(int id) {
        Subscription subscription = RetrofitHelper.builder().ChildQueryOne(id)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ChildrenSportsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // No dialog is open for this request, so an error only reports the
                        // message.
                        mChildrenSportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(ChildrenSportsBean childrenSportsBean) {
                        if (childrenSportsBean.isSuccessed()) {
                            mChildrenSportsMainView.showChildrenSports(childrenSportsBean);
                        } else {
                            mChildrenSportsMainView.onFailed(childrenSportsBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Loads the package list for sid; on success only getData() reaches showPackagesList.
     */
    @Override
    public void getPackagesList(int sid) {
        Subscription subscription = RetrofitHelper.builder().PackagesList(sid)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PackagesBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mChildrenSportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(PackagesBean packagesBean) {
                        if (packagesBean.isSuccessed()) {
                            mChildrenSportsMainView.showPackagesList(packagesBean.getData());
                        } else {
                            mChildrenSportsMainView.onFailed(packagesBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Uploads the files with the id through ChildAuth; this is the only request here that shows a
     * waiting dialog, which is closed on both error and response.
     */
    @Override
    public void setChildAuth(List<File> lists, int id) {
        mChildrenSportsMainView.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().ChildAuth(lists, id)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Closing first ensures the dialog does not outlive a failed upload.
                        mChildrenSportsMainView.dismessDialog();
                        mChildrenSportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel basemodel) {
                        mChildrenSportsMainView.dismessDialog();
                        // A delivered response may still report failure; isSuccessed chooses
                        // between showChildAuthSucceed and onFailed with the server's message.
                        if (basemodel.isSuccessed()) {
                            mChildrenSportsMainView.showChildAuthSucceed();
                        } else {
                            mChildrenSportsMainView.onFailed(basemodel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Fetches the family list for id and passes only its data to showFamilyList; errors and server
     * failures both end in onFailed.
     */
    @Override
    public void getFamilyList(int id) {
        Subscription subscription = RetrofitHelper.builder().GetFamilyList(id)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<FamilyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mChildrenSportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(FamilyBean familyBean) {
                        if (familyBean.isSuccessed()) {
                            mChildrenSportsMainView.showFamilyList(familyBean.getData());
                        } else {
                            mChildrenSportsMainView.onFailed(familyBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
