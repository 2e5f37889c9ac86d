package com.example.sjt.user.api.download;

import com.example.sjt.user.presenter.listener.HttpProgressOnNextListener;

/**
 * One file download: the absolute url, the file it is saved to and the listener told of its
 * progress.
 */
public class DownInfo {

    private String url;
    private String savePath;
    private HttpProgressOnNextListener<DownInfo> listener;

    public DownInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public HttpProgressOnNextListener<DownInfo> getListener() {
        return listener;
    }

    public void setListener(HttpProgressOnNextListener<DownInfo> listener) {
        this.listener = listener;
    }
}
