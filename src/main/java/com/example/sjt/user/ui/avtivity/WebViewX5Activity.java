/*
 * Shows a web page in a platform WebView, taking the address and an optional fixed title from
 * intent extras. initViews sets up JavaScript, DOM storage, a progress bar and a JavaScript
 * bridge. initToolBar reads the title extra, and initDate starts the load. The page's own title
 * replaces the toolbar text only when no title extra was given. Back steps through page history
 * before it closes the screen.
 */
package com.example.sjt.user.ui.avtivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.webviewinterface.AndroidInterface;
import com.just.library.AgentWeb;

/**
 * 网页：加载extra "url"，标题取extra "title"，没有时取网页标题
 */
public class WebViewX5Activity extends BaseActivity {
    private LinearLayout mBack;
    private TextView mTitle;
    private ProgressBar mProgress;
    private WebView mWebView;
    /**
     * Holds the title extra. Null or empty means the page's own title is shown instead.
     */
    private String mFixedTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_x5;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack = findViewById(R.id.linea_back);
        mTitle = findViewById(R.id.tv_title);
        mProgress = findViewById(R.id.progress);
        mWebView = findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // newProgress runs from 0 to 100. For example, 40 shows the bar at 40, and 100
                // hides it.
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // mFixedTitle is read when the page reports its title, so a non-empty extra stored
                // by initToolBar always wins.
                if (TextUtils.isEmpty(mFixedTitle) && title != null) {
                    mTitle.setText(title);
                }
            }
        });
        // Page scripts can reach the AndroidInterface as the global object android.
        mWebView.addJavascriptInterface(new AndroidInterface(new AgentWeb(mWebView), this, this,
                AppApplication.mWxApi), "android");
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mFixedTitle = getIntent().getStringExtra("title");
        mTitle.setText(mFixedTitle == null ? "" : mFixedTitle);
    }

    @Override
    protected void initDate() {
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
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
