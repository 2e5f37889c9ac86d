/*
 * Hosts a WebView for the shop page named by the "url" extra, with JavaScript and DOM storage on,
 * a progress bar fed by the chrome client, and AndroidShopInterface exposed to the page as
 * "android". Link handling and the own-page check come from WebViewX5Activity, so both screens
 * follow one host rule. The bridge is registered in initViews and dropped in initDate, before
 * anything loads, when the address is not an own page.
 */
package com.example.sjt.user.shop.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.example.sjt.user.R;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.shop.bean.AndroidShopInterface;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.just.library.AgentWeb;

/**
 * 商城网页：加载extra "url"，页面通过AndroidShopInterface调起支付、订单、登录等界面
 */
public class WebViewX5ShopActivity extends BaseActivity {
    private ProgressBar mProgress;
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_x5_shop;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mProgress = findViewById(R.id.progress);
        mWebView = findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(WebViewX5Activity.ownPagesClient(this));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // The bar hides at 100 and shows again when a later load reports less.
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        mWebView.addJavascriptInterface(new AndroidShopInterface(new AgentWeb(mWebView), this, this,
                AppApplication.mWxApi), "android");
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initDate() {
        String url = getIntent().getStringExtra("url");
        // Only the app's own pages get the bridge; another site's page loads without it
        if (!WebViewX5Activity.isOwnPage(url)) {
            mWebView.removeJavascriptInterface("android");
        }
        // A missing or empty extra leaves the page blank, and the bridge has already been removed
        // because isOwnPage answers false for it.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is no
        // history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
