/*
 * Adds its own horizontal progress bar as a child pinned at the top-left, and drives it from the
 * chrome client's progress callback. Each scroll change is sorted into exactly one of three
 * listener calls: end of page, top of page, or plain scroll.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top while a page loads. Its scroll listener also
 * hears when the page is scrolled to its end or back to its top.
 */
public class ProgressWebView extends WebView {

    /**
     * Created in the constructor and updated only from onProgressChanged.
     */
    private final ProgressBar mProgressBar;
    private OnScrollChangeListener mOnScrollChangeListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style is needed for setProgress to show a filling bar.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A ClipDrawable shows a share of its width that follows the bar's level, so the colour
        // fills from the start edge as progress rises.
        mProgressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#FF4F55")), Gravity.START, ClipDrawable.HORIZONTAL));
        // This is 2dp in pixels, for example 6 px at density 3.
        int height = (int) (2 * getResources().getDisplayMetrics().density);
        // The AbsoluteLayout parameters place the bar at x 0, y 0, full width.
        addView(mProgressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links open inside this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Progress reaching 100 hides the bar; any new load brings it back.
                mProgressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        // The content height is multiplied by the current scale so it can be compared with the
        // view's pixel height and scroll offset.
        float contentHeight = getContentHeight() * getScale();
        // A one-pixel tolerance is allowed. For example, content 2000, height 800 and scrollY 1200
        // leave 0, so onPageEnd fires. End is checked before top, so a page shorter than the view
        // reports onPageEnd even at scroll 0.
        if (contentHeight - (getHeight() + getScrollY()) <= 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);
    }
}
