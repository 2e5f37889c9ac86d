// Stand-in for AgentWeb (not served by any registry): holds the WebView a page is shown in; the project's code only keeps a reference to it.
package com.just.library;

import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;

    public AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
