/*
 * Builds the networking graph for Dagger: one shared OkHttpClient that adds the login token header
 * to each request, four Retrofit instances told apart by qualifier annotations, and one API
 * interface per Retrofit. Every Retrofit uses that same client, parses with upper camel Gson
 * naming and adapts calls to RxJava 2 types. Each takes its base address from host, which an
 * api.url system property overrides.
 */
package com.example.baselibrary.net.http.module;

import com.example.baselibrary.base.App;
import com.example.baselibrary.net.http.api.BaseApis;
import com.example.baselibrary.net.http.api.MovietTicketsApis;
import com.example.baselibrary.net.http.api.UserInfoApis;
import com.example.baselibrary.net.http.api.WineBuyApis;
import com.example.baselibrary.net.http.qualifier.BaseUrl;
import com.example.baselibrary.net.http.qualifier.MovietticketUrl;
import com.example.baselibrary.net.http.qualifier.UserInfoUrl;
import com.example.baselibrary.net.http.qualifier.WineBuyUrl;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：每个 *Apis 一个 Retrofit，地址为其 HOST。
 * 设置项 api.url（系统属性）不为空时，所有接口改用该地址。
 */
@Module
public class HttpModule {

    /**
     * 接口地址：设置项 api.url，默认为代码给出的 HOST
     */
    public static String host(String defaultHost) {
        // Returns the default only when api.url is not set at all. The property is read once per
        // Retrofit, when that singleton is built, so changing it later does not move existing
        // services. Retrofit requires a base URL that ends in a slash and throws while building
        // otherwise.
        return System.getProperty("api.url", defaultHost);
    }

    @Singleton
    @Provides
    OkHttpClient provideClient() {
        // Timeouts are 10 s to connect and 20 s each to read and write. The interceptor reads
        // App.token on every request, so a token set after login reaches later requests without
        // rebuilding this singleton client.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                // 与主工程相同：每个请求带上当前登录的 Token
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Token", "" + App.token)
                        .build()))
                .build();
    }

    /**
     * The qualifier lets Dagger tell these four Retrofit bindings apart; without it they would all
     * share one key.
     */
    @Singleton
    @Provides
    @WineBuyUrl
    Retrofit provideWineBuyRetrofit(OkHttpClient client) {
        return createRetrofit(client, WineBuyApis.HOST);
    }

    @Singleton
    @Provides
    @MovietticketUrl
    Retrofit provideMovietTicketsRetrofit(OkHttpClient client) {
        return createRetrofit(client, MovietTicketsApis.HOST);
    }

    @Singleton
    @Provides
    @UserInfoUrl
    Retrofit provideUserInfoRetrofit(OkHttpClient client) {
        return createRetrofit(client, UserInfoApis.HOST);
    }

    @Singleton
    @Provides
    @BaseUrl
    Retrofit provideBaseRetrofit(OkHttpClient client) {
        return createRetrofit(client, BaseApis.HOST);
    }

    @Singleton
    @Provides
    WineBuyApis provideWineBuyService(@WineBuyUrl Retrofit retrofit) {
        return retrofit.create(WineBuyApis.class);
    }

    @Singleton
    @Provides
    MovietTicketsApis provideMovietTicketsService(@MovietticketUrl Retrofit retrofit) {
        return retrofit.create(MovietTicketsApis.class);
    }

    @Singleton
    @Provides
    UserInfoApis provideUserInfoService(@UserInfoUrl Retrofit retrofit) {
        return retrofit.create(UserInfoApis.class);
    }

    @Singleton
    @Provides
    BaseApis provideBaseService(@BaseUrl Retrofit retrofit) {
        return retrofit.create(BaseApis.class);
    }

    /**
     * 实体类字段为小驼峰，服务端字段为大驼峰（Successed、Message、Data）
     */
    private Retrofit createRetrofit(OkHttpClient client, String url) {
        // With UPPER_CAMEL_CASE, the field h5Link is read from the key H5Link and cinemaId from
        // CinemaId, while fields that are already capitalised keep their name.
        return new Retrofit.Builder()
                .baseUrl(host(url))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()))
                .build();
    }
}
