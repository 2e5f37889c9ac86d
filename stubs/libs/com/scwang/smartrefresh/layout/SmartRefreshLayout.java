// Stand-in for SmartRefreshLayout's SmartRefreshLayout (not served by any registry): pull-to-refresh on the support SwipeRefreshLayout (one child); autoRefresh shows the spinner and calls the listener on the next frame.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Fully qualified: inside this class the simple name means SwipeRefreshLayout.OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private ClassicsHeader mRefreshHeader;
    private final Runnable mFinish = () -> setRefreshing(false);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this::dispatchRefresh);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** Kept for callers; the SwipeRefreshLayout spinner is what shows on screen. */
    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        mRefreshHeader = header;
        return this;
    }

    /** Starts a refresh; the listener is called on the next frame, so one set right after this call gets it. */
    @Override
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        removeCallbacks(mFinish);
        setRefreshing(true);
        post(() -> {
            if (isRefreshing()) {
                dispatchRefresh();
            }
        });
        return true;
    }

    private void dispatchRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(mFinish);
        setRefreshing(false);
        return this;
    }

    /** Stops the spinner after the given milliseconds. */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinish);
        postDelayed(mFinish, delayed);
        return this;
    }
}
