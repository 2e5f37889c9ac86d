/*
 * Application that stores itself in a static field at startup and builds the one AppComponent from
 * an AppModule wrapping this instance and a fresh HttpModule. The static getters return null until
 * onCreate has run.
 */
package com.example.baselibrary.base;

import android.app.Application;
import android.content.Context;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.component.DaggerAppComponent;
import com.example.baselibrary.di.mode.AppModule;
import com.example.baselibrary.net.http.module.HttpModule;

/**
 * Application：保存实例、请求头用到的 token 与各 id，并创建 AppComponent
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    /**
     * Plain public statics that other code assigns and reads directly; each keeps its initial
     * value until assigned.
     */
    public static String token = "";
    public static String UserId = "";
    public static String ApplicationId = "";
    public static String VersionId = "";
    public static String DeviceId = "";
    public static String GTDeviceId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
