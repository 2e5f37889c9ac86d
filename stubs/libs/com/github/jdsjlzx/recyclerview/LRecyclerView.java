// Stand-in for LRecyclerView's LRecyclerView (not served by any registry): a RecyclerView whose first row (given to its LRecyclerViewAdapter) grows when pulled down at the top and starts a refresh when released far enough.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private static final float DRAG_RATE = 2f;

    private final LinearLayout mRefreshHeader;
    private final ImageView mArrow;
    private final ProgressBar mProgress;
    private final int mTriggerHeight;
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshing = false;
    private boolean mHasArrow = false;
    private float mLastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mArrow = new ImageView(context);
        mArrow.setVisibility(View.GONE);
        mRefreshHeader.addView(mArrow);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(View.GONE);
        mRefreshHeader.addView(mProgress);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setRefreshHeader(mRefreshHeader);
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** The library's style numbers pick an animation; the stand-in always shows a plain ProgressBar. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in has no load-more footer of its own; nothing to style. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** The arrow shown in the header while it is being pulled. */
    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
        mHasArrow = true;
        mArrow.setVisibility(mRefreshing ? View.GONE : View.VISIBLE);
    }

    /** Ends the refresh: hides the header. The paging arguments are for the library's load-more footer, which is not used here. */
    public void refreshComplete(int pageSize, int total, boolean noMore) {
        mRefreshing = false;
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(mHasArrow ? View.VISIBLE : View.GONE);
        setHeaderHeight(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = (e.getRawY() - mLastY) / DRAG_RATE;
                mLastY = e.getRawY();
                if (!mRefreshing && isOnTop() && (deltaY > 0 || headerHeight() > 0)) {
                    setHeaderHeight(headerHeight() + (int) deltaY);
                    if (headerHeight() > 0) {
                        return true;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (!mRefreshing && headerHeight() > 0) {
                    if (headerHeight() >= mTriggerHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The refresh row is laid out at the top (canScrollVertically does not count a row of height 0). */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null && mRefreshHeader.getTop() >= 0;
    }

    private void startRefresh() {
        mRefreshing = true;
        setHeaderHeight(mTriggerHeight);
        mArrow.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private int headerHeight() {
        return Math.max(0, mRefreshHeader.getLayoutParams().height);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        mRefreshHeader.setLayoutParams(lp);
    }
}
