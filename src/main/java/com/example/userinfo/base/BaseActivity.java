/*
 * Base for this module's presenter screens, tying injection, view attachment and cleanup to the
 * activity's life. A subclass's initEventAndData calls this one first. It runs the subclass's
 * initInject, which can build a component through getActivityComponent, and then attaches the
 * injected presenter. The BaseView callbacks are answered here with a toast for errors, one
 * tracked loading dialog and a jump to the main component's login screen. onDestroy undoes all of
 * this.
 */
package com.example.userinfo.base;

import android.app.Dialog;
import android.widget.Toast;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.base.App;
import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.base.SimpleActivity;
import com.example.baselibrary.di.mode.ActivityModule;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.userinfo.di.ActivityComponent;
import com.example.userinfo.di.DaggerActivityComponent;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP Activity 基类：注入 Presenter 并绑定界面，统一处理提示、加载框与订阅
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    private CompositeDisposable mCompositeDisposable;
    private Dialog mLoadingDialog;

    /**
     * Builds a new component on every call, joined to the app-wide one, so it belongs in
     * initInject and not in code that runs many times.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 子类在自己的 initEventAndData 开头调用：先注入 Presenter 并绑定界面
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void initEventAndData() {
        initInject();
        // Lets a screen whose initInject sets no presenter still start.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear, unlike dispose, keeps the container open, so later addDisposable calls still
            // take effect.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void Login() {
        // The callback is empty, so whatever the login screen returns is ignored here.
        CC.obtainBuilder("main_main").setActionName("loginactivity").build()
                .callAsyncCallbackOnMainThread((cc, result) -> {
                });
    }

    @Override
    public void showDialog(String msg) {
        // Closing any earlier dialog first keeps a single reference per screen. Otherwise the old
        // dialog would stay open with nothing left to close it.
        dismessDialog();
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(mLoadingDialog);
        mLoadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so that late results no longer reach a
        // finished view. Clearing the disposables then stops any pending subscriptions.
        dismessDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        clearDisposable();
        super.onDestroy();
    }

    protected abstract void initInject();
}
