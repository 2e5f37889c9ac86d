/*
 * Wraps a RecyclerView that it creates and adds itself. While the list is at its top, the wrapper
 * intercepts downward drags and turns them into a taller header container plus a scaled zoom view.
 * When the finger is lifted, an animation brings both back. The caller must supply the header
 * container, and optionally the zoom view, which is usually a view inside the adapter's first row.
 */
package com.example.sjt.user.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A RecyclerView whose first row zooms: pulling down while the list is at its top stretches the
 * header container and scales the zoom view in it; letting go springs both back.
 */
public class PullZoomRecyclerView extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private View mZoomView;
    private View mHeaderContainer;
    /**
     * The header's natural height, measured lazily on the first zoom. 0 means not yet known.
     */
    private int mHeaderHeight;
    /**
     * The y of the last ACTION_DOWN; drag distance is always measured from this point.
     */
    private float mLastY = -1;
    /**
     * True from interception until up or cancel; it routes events into the zoom branch of
     * onTouchEvent.
     */
    private boolean mZooming;

    public PullZoomRecyclerView(Context context) {
        this(context, null);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        // Overscroll effects are turned off so the list's glow does not compete with the pull.
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /** The view that scales while the header is pulled. */
    public void setZoomView(View zoomView) {
        mZoomView = zoomView;
    }

    /** The header row whose height grows while it is pulled. */
    public void setHeaderContainer(View headerContainer) {
        if (mHeaderContainer != headerContainer) {
            mHeaderContainer = headerContainer;
            // A new header has a different natural height, so the cached one is dropped.
            mHeaderHeight = 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Records the start point that every later drag distance is measured from.
            mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mHeaderContainer != null
                && ev.getY() - mLastY > 0 && !mRecyclerView.canScrollVertically(-1)) {
            // The gesture is taken only for a downward move, with a header set, while the list
            // cannot scroll further up. From here on, events reach onTouchEvent instead of the
            // list.
            mZooming = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mZooming) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The stretch is half the drag distance. For example, a 300 px drag adds 150 px.
                // Dragging back above the start point clamps the stretch to 0.
                zoom(Math.max(0, (ev.getY() - mLastY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mZooming = false;
                springBack();
                return true;
            default:
                // Other actions are consumed while zooming so the list does not react mid-gesture.
                return true;
        }
    }

    private void zoom(float extra) {
        if (mHeaderHeight == 0) {
            // This must run before the height is changed, or the stretched height would be cached
            // as the natural one.
            mHeaderHeight = mHeaderContainer.getHeight();
        }
        if (mHeaderHeight == 0) {
            // A header that has not been laid out yet has height 0 and cannot be scaled from, so
            // nothing changes.
            return;
        }
        ViewGroup.LayoutParams params = mHeaderContainer.getLayoutParams();
        params.height = (int) (mHeaderHeight + extra);
        mHeaderContainer.setLayoutParams(params);
        if (mZoomView != null) {
            // The scale matches the height ratio. For example, natural 400 plus extra 100 gives
            // 1.25.
            float scale = (mHeaderHeight + extra) / mHeaderHeight;
            mZoomView.setScaleX(scale);
            mZoomView.setScaleY(scale);
        }
    }

    private void springBack() {
        if (mHeaderContainer == null || mHeaderHeight == 0) {
            return;
        }
        // The animation starts from the current stretch. At 0, zoom restores the natural height
        // and scale 1.
        float from = mHeaderContainer.getHeight() - mHeaderHeight;
        ValueAnimator animator = ValueAnimator.ofFloat(from, 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> zoom((float) a.getAnimatedValue()));
        animator.start();
    }
}
