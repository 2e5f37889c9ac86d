/*
 * Builds slide-up in and out animations once in the constructor, and flips children every 3
 * seconds. setViews swaps the whole child set, and flipping runs only when there is more than one
 * child. A single click listener on the flipper itself reports the index of the child shown at tap
 * time.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A ViewFlipper that scrolls its child views upward one after another. setViews replaces the
 * children; a tap on the shown one reports its position.
 */
public class UPMarqueeView extends ViewFlipper {

    private static final int INTERVAL_MILLIS = 3000;
    private static final int ANIM_MILLIS = 500;

    private OnItemClickListener mOnItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MILLIS);
        // The incoming child moves from one own height below up to its place.
        setInAnimation(slide(1f, 0f));
        // The outgoing child moves from its place to one own height above, so the two together
        // read as one upward scroll.
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // RELATIVE_TO_SELF values are fractions of the child's own size; x stays at 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MILLIS);
        return animation;
    }

    public void setViews(List<View> views) {
        if (views == null) {
            return;
        }
        // Flipping is stopped before the children are removed, so no flip runs on a half-rebuilt
        // set.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        // Zero or one child means nothing to flip, so flipping stays stopped.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    /** Hears taps on the shown child (a child with its own click listener keeps its taps). */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // getDisplayedChild is the child's index, which matches its position in the list last
        // given to setViews.
        setOnClickListener(v -> {
            if (mOnItemClickListener != null && getCurrentView() != null) {
                mOnItemClickListener.onItemClick(getDisplayedChild(), getCurrentView());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
