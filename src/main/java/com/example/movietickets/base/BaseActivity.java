/*
 * Runs the fixed setup for the movie-tickets screens: onCreate sets the layout from getLayout,
 * binds views, lets the subclass inject its presenter in initInject, attaches this view, then
 * calls initEventAndData. It also holds a single loading dialog and collects RxJava disposables,
 * and onDestroy releases the dialog, presenter, disposables and bindings.
 */
package com.example.movietickets.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.base.App;
import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.di.mode.ActivityModule;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.movietickets.di.ActivityComponent;
import com.example.movietickets.di.DaggerActivityComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 电影票模块 MVP 的 Activity 基类：布局、ButterKnife、注入 presenter、attachView，再调用 initEventAndData
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Filled only when the subclass's initInject runs an injector; it stays null otherwise, which
     * the null checks allow.
     */
    @Inject
    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnBinder;
    private Dialog mLoadingDialog;
    private CompositeDisposable mCompositeDisposable;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Views must exist before ButterKnife binds them, and the presenter is attached before
        // initEventAndData so subclass setup can use it.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    /**
     * Builds a new component on each call from the app-wide component and an ActivityModule for
     * this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected void setBar(String title) {
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow and the back key both go through onBackPressedSupport, so a
        // subclass overriding it changes both.
        onBackPressedSupport();
        return true;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    protected void addDisposable(Disposable disposable) {
        // The container is made on first use, so activities that never add disposables create
        // none.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stateError() {
    }

    @Override
    public void Login() {
        // Opens login by a synchronous CC call to the "main_main" component with action
        // "loginactivity".
        CC.obtainBuilder("main_main").setActionName("loginactivity").build().call();
    }

    @Override
    public void showDialog(String msg) {
        // Any dialog already shown is closed first, so at most one is held.
        dismessDialog();
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        if (mLoadingDialog != null) {
            LoadingDialog.closeDialog(mLoadingDialog);
            // Clearing the field makes later calls, including the one from onDestroy, do nothing.
            mLoadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismessDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mCompositeDisposable != null) {
            // clear disposes every collected subscription, so none keeps delivering to this
            // destroyed activity.
            mCompositeDisposable.clear();
        }
        if (mUnBinder != null) {
            // Unbinding last drops the bound view references.
            mUnBinder.unbind();
        }
    }

    protected abstract void initInject();

    protected abstract int getLayout();

    protected void initEventAndData() {
    }
}
