/*
 * Loads the data for the sports main screen (ad images, adult info, packages by type, children, a
 * card list) and uploads picture files for verification, pushing each result to the
 * ISportsMainView given to the constructor. Every method builds its call from RetrofitHelper,
 * routes failures through HttpOffLineExpireFunc with retryWhen, runs the request on the IO
 * scheduler, delivers callbacks on the Android main thread and passes the Subscription to
 * addSubscription. A response whose isSuccessed() is true hands getData() to a view method.
 * Otherwise the response's getMessage(), or the error's message, goes to onFailed. Only
 * VerificationPicture shows and dismisses a dialog around its request.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.bean.AdImgInfoListBean;
import com.example.sjt.user.sports.bean.AdultBean;
import com.example.sjt.user.sports.bean.AdultInfoBean;
import com.example.sjt.user.sports.bean.ChildListBean;
import com.example.sjt.user.sports.bean.PackagesBean;
import com.example.sjt.user.sports.persenter.ISportsMainViewPresenter;
import com.example.sjt.user.sports.persenter.implView.ISportsMainView;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportsMainViewPresenterImpl extends BasePresenterImpl implements ISportsMainViewPresenter {

    /**
     * Receives every result and failure from the methods below; it is set in the constructor,
     * which rejects null.
     */
    ISportsMainView mISportsMainView;

    public SportsMainViewPresenterImpl(ISportsMainView ISportsMainView) {
        // Failing fast here means no callback below has to check the view for null.
        if (ISportsMainView == null)
            throw  new IllegalArgumentException("ISportsMainView must not be null");
        mISportsMainView = ISportsMainView;
    }

    @Override
    public void GetAdImgInfoList() {

        // The request runs on Schedulers.io() and observeOn moves onNext and onError to the
        // Android main thread, so the view can update widgets directly; retryWhen lets
        // HttpOffLineExpireFunc decide whether a failed request is resubscribed before onError is
        // reached.
        Subscription subscription = RetrofitHelper.builder().AdImgInfoGetList()
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<AdImgInfoListBean>() {
                    // Nothing happens on completion, because each result is handled fully in
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(AdImgInfoListBean adImgInfoListBean) {
                        // A delivered response can still be a server-side failure, so
                        // isSuccessed() decides between showing the data and passing the server's
                        // message to onFailed.
                        if (adImgInfoListBean.isSuccessed()){
                            mISportsMainView.AdImgInfoGetList(adImgInfoListBean.getData());
                        }else mISportsMainView.onFailed(adImgInfoListBean.getMessage());
                    }
                });
        // Passed to the inherited addSubscription so the base presenter keeps a handle on the
        // running request.
        addSubscription(subscription);
    }

    @Override
    public void getAdultInfo() {
        Subscription subscription = RetrofitHelper.builder().AdultInfo()
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<AdultInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(AdultInfoBean adultInfoBean) {
                        if (adultInfoBean.isSuccessed()){
                            mISportsMainView.AdultInfo(adultInfoBean.getData());
                        }else mISportsMainView.onFailed(adultInfoBean.getMessage());

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getPackagesList(int type) {
        // type is forwarded unchanged to PackagesList; the view receives the list without the
        // type, so a caller that needs it must track it itself.
        Subscription subscription = RetrofitHelper.builder().PackagesList(type)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PackagesBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(PackagesBean packagesBean) {
                        if (packagesBean.isSuccessed()){
                            mISportsMainView.showPackagesList(packagesBean.getData());
                        }else mISportsMainView.onFailed(packagesBean.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getChildrenList() {
        Subscription sub = RetrofitHelper.builder().ChildQueryList()
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ChildListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(ChildListBean childListBean) {
                        if (childListBean.isSuccessed()){
                            mISportsMainView.showChildrenList(childListBean.getData());
                        }else mISportsMainView.onFailed(childListBean.getMessage());
                    }
                });
        addSubscription(sub);
    }

    @Override
    public void getMoreVipCard() {
        // AdultList is called with the fixed arguments 100 and 1 on every call; nothing in this
        // method varies them.
        Subscription sub = RetrofitHelper.builder().AdultList(100,1)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<AdultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(AdultBean adultBean) {
                        if (adultBean.isSuccessed()){
                            mISportsMainView.showMoreVipCard(adultBean.getData());
                        }else mISportsMainView.onFailed(adultBean.getMessage());
                    }
                });
        addSubscription(sub);
    }

    @Override
    public void VerificationPicture(List<File> list) {
        // The dialog is shown before subscribing, and onNext and onError both dismiss it, so the
        // dialog is closed whichever way the request ends.
        mISportsMainView.showDialog("请稍候");
        // The file list goes straight to AuthImgUrl; an empty list is not checked here.
        Subscription sub = RetrofitHelper.builder().AuthImgUrl(list)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISportsMainView.dismessDialog();
                        mISportsMainView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mISportsMainView.dismessDialog();
                        if (baseModel.isSuccessed()){
                            // A successful upload carries no data, so the view only gets a success
                            // signal.
                            mISportsMainView.showPictureVerificationSucceed();
                        }else mISportsMainView.onFailed(baseModel.getMessage());
                    }
                });
        addSubscription(sub);
    }
}
