/*
 * Single-method callback interface with a no-argument loadMoreData hook.
 */
package com.example.sjt.user.presenter.listener;

public interface LoadMoreDataListener {
    void loadMoreData();
}
