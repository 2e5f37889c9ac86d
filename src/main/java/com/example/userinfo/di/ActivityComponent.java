/*
 * Declares a Dagger component with ActivityScope that gets its Activity from ActivityModule and
 * its other bindings from AppComponent. It exposes that Activity and injects each listed activity
 * class.
 */
package com.example.userinfo.di;

import android.app.Activity;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.mode.ActivityModule;
import com.example.baselibrary.di.scope.ActivityScope;
import com.example.userinfo.ui.activity.AuthenticationTypeActivity;
import com.example.userinfo.ui.activity.IDCheckActivity;
import com.example.userinfo.ui.activity.IDCheckSendActivity;
import com.example.userinfo.ui.activity.OpinionFeedbackActivity;
import com.example.userinfo.ui.activity.RefundOrderActivity;
import com.example.userinfo.ui.activity.RefundOrderDetailActivity;

import dagger.Component;

/**
 * Activity 容器注入
 */
@ActivityScope
@Component(modules = ActivityModule.class,dependencies = AppComponent.class)
public interface ActivityComponent {
    //将ActivityModule 提供的 activity 暴露出去

    Activity getActivity();

 //注入各个Activity

    void inject(IDCheckSendActivity activity);

    /**
     * Dagger builds one members injector per overload and injects only the members visible from
     * the declared parameter type, so each new activity needs its own exact-type inject method
     * here.
     */
    void inject(RefundOrderDetailActivity activity);

    void inject(AuthenticationTypeActivity activity);

    void inject(IDCheckActivity activity);

    void inject(OpinionFeedbackActivity activity);

    void inject(RefundOrderActivity activity);
}
