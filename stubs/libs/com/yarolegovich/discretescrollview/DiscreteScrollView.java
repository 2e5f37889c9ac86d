// Stand-in for DiscreteScrollView's DiscreteScrollView (not served by any registry): a horizontal RecyclerView that snaps an item to its centre (support LinearSnapHelper), scales items with a ScaleTransformer and reports the centred item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener> mScrollStateListeners = new ArrayList<>();
    private final List<OnItemChangedListener> mItemChangedListeners = new ArrayList<>();
    private final LinearLayoutManager mLayoutManager;
    private final Snapper mSnapper = new Snapper();
    private ScaleTransformer mTransformer;
    private boolean mSlideOnFling = false;
    private int mTransitionTime = 300;
    private int mCurrent = 0;
    private boolean mSettlePending = false;
    private int mLastState = SCROLL_STATE_IDLE;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        addItemDecoration(new EdgeOffsets());
        mSnapper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onMoved();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mCurrent = 0;
        mSettlePending = true;
    }

    /** Centres the item at this position (after the next layout) and reports it as the current item. */
    @Override
    public void scrollToPosition(int position) {
        mCurrent = position;
        mSettlePending = true;
        super.scrollToPosition(position);
    }

    /** true: a fling may travel several items; false: at most one item per fling. */
    public void setSlideOnFling(boolean result) {
        mSlideOnFling = result;
    }

    /** How long the snap to the centre takes after a fling. */
    public void setItemTransitionTimeMillis(int millis) {
        mTransitionTime = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        mTransformer = transformer;
        applyTransform();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> onItemChangedListener) {
        mItemChangedListeners.add(onItemChangedListener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> scrollStateChangeListener) {
        mScrollStateListeners.add(scrollStateChangeListener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransform();
        if (mSettlePending) {
            mSettlePending = false;
            post(this::settle);
        }
    }

    /** After setAdapter/scrollToPosition: centre the current item and report it. */
    @SuppressWarnings("unchecked")
    private void settle() {
        View view = mLayoutManager.findViewByPosition(mCurrent);
        if (view == null) {
            return;
        }
        int dx = (view.getLeft() + view.getRight()) / 2 - getWidth() / 2;
        if (dx != 0) {
            scrollBy(dx, 0);
        }
        applyTransform();
        ViewHolder holder = getChildViewHolder(view);
        for (OnItemChangedListener listener : new ArrayList<>(mItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, mCurrent);
        }
    }

    @SuppressWarnings("unchecked")
    private void onStateChanged(int newState) {
        if (newState == SCROLL_STATE_DRAGGING && mLastState == SCROLL_STATE_IDLE) {
            ViewHolder holder = holderAt(mCurrent);
            if (holder != null) {
                for (ScrollStateChangeListener listener : new ArrayList<>(mScrollStateListeners)) {
                    listener.onScrollStart(holder, mCurrent);
                }
            }
        } else if (newState == SCROLL_STATE_IDLE) {
            View centre = mSnapper.findSnapView(mLayoutManager);
            if (centre != null) {
                mCurrent = getChildAdapterPosition(centre);
                ViewHolder holder = getChildViewHolder(centre);
                for (ScrollStateChangeListener listener : new ArrayList<>(mScrollStateListeners)) {
                    listener.onScrollEnd(holder, mCurrent);
                }
                for (OnItemChangedListener listener : new ArrayList<>(mItemChangedListeners)) {
                    listener.onCurrentItemChanged(holder, mCurrent);
                }
            }
        }
        mLastState = newState;
    }

    @SuppressWarnings("unchecked")
    private void onMoved() {
        applyTransform();
        View current = mLayoutManager.findViewByPosition(mCurrent);
        if (current == null || current.getWidth() == 0 || mScrollStateListeners.isEmpty()) {
            return;
        }
        float scrollPosition = (getWidth() / 2f - (current.getLeft() + current.getRight()) / 2f) / current.getWidth();
        scrollPosition = Math.max(-1f, Math.min(1f, scrollPosition));
        int newPosition = scrollPosition > 0 ? mCurrent + 1 : mCurrent - 1;
        if (getAdapter() == null || newPosition < 0 || newPosition >= getAdapter().getItemCount()) {
            return;
        }
        ViewHolder currentHolder = getChildViewHolder(current);
        ViewHolder newHolder = holderAt(newPosition);
        for (ScrollStateChangeListener listener : new ArrayList<>(mScrollStateListeners)) {
            listener.onScroll(scrollPosition, mCurrent, newPosition, currentHolder, newHolder);
        }
    }

    private ViewHolder holderAt(int position) {
        View view = mLayoutManager.findViewByPosition(position);
        return view == null ? null : getChildViewHolder(view);
    }

    private void applyTransform() {
        if (mTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float position = ((child.getLeft() + child.getRight()) / 2f - centre) / child.getWidth();
            mTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    /** Room before the first and after the last item so that they too can sit in the centre. */
    private static class EdgeOffsets extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == NO_POSITION) {
                return;
            }
            // The layout manager's width is already set while the RecyclerView is still measuring itself.
            int parentWidth = parent.getLayoutManager().getWidth();
            int width = view.getLayoutParams().width;
            if (width <= 0) {
                view.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                width = view.getMeasuredWidth();
            }
            int edge = Math.max(0, (parentWidth - width) / 2);
            outRect.set(position == 0 ? edge : 0, 0, position == state.getItemCount() - 1 ? edge : 0, 0);
        }
    }

    private class Snapper extends LinearSnapHelper {
        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            if (mSlideOnFling || target == NO_POSITION) {
                return target;
            }
            return Math.max(mCurrent - 1, Math.min(mCurrent + 1, target));
        }

        @Override
        protected SmoothScroller createScroller(final LayoutManager layoutManager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    action.update(distance[0], distance[1], Math.max(1, mTransitionTime), mDecelerateInterpolator);
                }
            };
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
