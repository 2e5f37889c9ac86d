/*
 * Checks the server for a newer app version and for a holiday skin setting, and reports each to
 * the IUpdataApp view on the main thread. Neither method shows a dialog. Both requests run on the
 * IO scheduler, with HttpOffLineExpireFunc handling retries. A failed version lookup calls nothing
 * on the view, while a failed skin lookup reports through onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.SkinBean;
import com.example.sjt.user.model.UpDataApp;
import com.example.sjt.user.presenter.IUpdataAppPresenter;
import com.example.sjt.user.presenter.implView.IUpdataApp;
import com.example.sjt.user.utils.LogCat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdataAppPresenterImpl extends BasePresenterImpl implements IUpdataAppPresenter {
    private IUpdataApp mUpdateApp;

    public UpdataAppPresenterImpl(IUpdataApp updateApp) {
        if (null == updateApp) {
            throw new IllegalArgumentException("IUpdataApp must not be null");
        }
        this.mUpdateApp = updateApp;
    }

    @Override
    public void getUpDateInfo(final int versionNum) {
        Subscription subscription = RetrofitHelper.builder().getUpDateInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<UpDataApp>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UpDataApp model) {
                        // The server sends the version as a string; parseInt turns it into an int
                        // and throws NumberFormatException on a non-numeric value. An equal value
                        // counts as up to date: server "12" with versionNum 12 gives onNotUpdate,
                        // while server "13" gives onUpdate with the whole model.
                        if (Integer.parseInt(model.getData().getVersionNum()) <= versionNum) {
                            LogCat.e("UpdataAppPresenterImpl:", "无需更新");
                            mUpdateApp.onNotUpdate();
                        } else {
                            LogCat.e("UpdataAppPresenterImpl:", "需要更新");
                            mUpdateApp.onUpdate(model);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getSkin() {
        Subscription subscription = RetrofitHelper.builder().getNewYearSkinDict().subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<SkinBean>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mUpdateApp.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SkinBean skinBean) {
                        if (skinBean.isSuccessed()) {
                            // Only the exact string "0" selects the default skin. Any other switch
                            // value, such as "1", passes the skin value and its MD5 to onDownSkin.
                            if (skinBean.getData().getHolidaySkinSwitch().equals("0")) {
                                mUpdateApp.DefaultLoadingSkin();
                            } else {
                                mUpdateApp.onDownSkin(skinBean.getData().getAndroidHolidaySkin(), skinBean.getData().getAndroidHolidaySkinMD5());

                            }
                        } else {
                            mUpdateApp.onFailed(skinBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
