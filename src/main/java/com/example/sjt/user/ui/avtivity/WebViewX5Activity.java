/*
 * Shows a web page from the "url" extra in a WebView, with a back button, a progress bar and a
 * title bar. The title is the "title" extra when one is given; otherwise it is each title the page
 * reports. AndroidInterface is exposed to the page as "android" in initViews and removed in
 * initDate unless isOwnPage accepts the address. ownPagesClient, which the shop screen also uses,
 * sends links from an own page to other sites out to the browser.
 */
package com.example.sjt.user.ui.avtivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
     * Title from the intent; while it is non-empty, the page's own titles are ignored.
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
        mWebView.setWebViewClient(ownPagesClient(this));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mFixedTitle) && title != null) {
                    mTitle.setText(title);
                }
            }
        });
        mWebView.addJavascriptInterface(new AndroidInterface(new AgentWeb(mWebView), this, this,
                AppApplication.mWxApi), "android");
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mFixedTitle = getIntent().getStringExtra("title");
        // Null is shown as empty text, which leaves the title bar to the page's reported title.
        mTitle.setText(mFixedTitle == null ? "" : mFixedTitle);
    }

    @Override
    protected void initDate() {
        String url = getIntent().getStringExtra("url");
        // Only the app's own pages get the bridge; another site's page loads without it
        if (!isOwnPage(url)) {
            mWebView.removeJavascriptInterface("android");
        }
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Whether the address is one of the app's own pages: the hosts that the app opens all end in
     * .example.
     */
    public static boolean isOwnPage(String url) {
        // A null or empty address, or one in which Uri.parse finds no host, counts as not own.
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host != null && host.endsWith(".example");
    }

    /**
     * Keeps another site out of a bridged screen: when the screen's "url" is an own page, a link
     * to another site's web page opens in the browser.
     */
    public static WebViewClient ownPagesClient(Activity activity) {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reads the screen's own "url" on every navigation. A link that does not start
                // with http is left to the WebView. An http or https link to another host,
                // followed from an own page, is handed to an ACTION_VIEW intent.
                if (isOwnPage(activity.getIntent().getStringExtra("url")) && url.startsWith("http") && !isOwnPage(url)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // True cancels the load inside the WebView.
                    return true;
                }
                // False lets the WebView load the link itself, and that includes every link on a
                // screen whose start page is not own.
                return false;
            }
        };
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
