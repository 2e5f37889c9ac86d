/*
 * A self-reposting runnable adds one leaf every 400 ms while mPlaying is true. Each leaf gets its
 * own ValueAnimator that moves it along a cubic Bezier curve and removes it at the end. Every live
 * animator is kept in mAnimators so onDestroy can cancel them all.
 */
package com.example.sjt.user.ui.view.free;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Decoration: small coloured leaves that fall from the top to the bottom along curved paths.
 * playLeaf() starts dropping them; onDestroy() stops and removes them all.
 */
public class FloatLeafLayout extends FrameLayout {

    private static final long DROP_EVERY_MILLIS = 400;
    private static final long FALL_MILLIS = 4000;
    private static final int[] COLORS = {
            Color.parseColor("#FF4F55"), Color.parseColor("#FFA53A"), Color.parseColor("#FFD54F")};

    private final Random mRandom = new Random();
    /**
     * Animators of leaves still falling; each removes itself when it ends.
     */
    private final List<ValueAnimator> mAnimators = new ArrayList<>();
    /**
     * Guards against a second drop loop and tells the runnable when to stop.
     */
    private boolean mPlaying;

    private final Runnable mDrop = new Runnable() {
        @Override
        public void run() {
            if (mPlaying) {
                addLeaf();
                // Reposting itself keeps the drops going until mPlaying is cleared.
                postDelayed(this, DROP_EVERY_MILLIS);
            }
        }
    };

    public FloatLeafLayout(Context context) {
        super(context);
    }

    public FloatLeafLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playLeaf() {
        if (!mPlaying) {
            mPlaying = true;
            // Posting, not calling directly, lets the first drop wait for the message queue, by
            // which time the layout may have a size.
            post(mDrop);
        }
    }

    public void onDestroy() {
        mPlaying = false;
        // Removes a drop that is already queued, so no leaf is added after destruction.
        removeCallbacks(mDrop);
        // A copy is iterated because cancel ends each animator, and its end listener removes it
        // from mAnimators during the loop.
        for (ValueAnimator animator : new ArrayList<>(mAnimators)) {
            animator.cancel();
        }
        mAnimators.clear();
        removeAllViews();
    }

    private void addLeaf() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            // With no size yet, this drop is skipped, but the runnable still reposts and tries
            // again later.
            return;
        }
        // The width is 6 to 11 dp at random, and the height is two thirds of it.
        int size = (int) ((6 + mRandom.nextInt(6)) * getResources().getDisplayMetrics().density);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(COLORS[mRandom.nextInt(COLORS.length)]);
        final View leaf = new View(getContext());
        leaf.setBackground(shape);
        addView(leaf, new LayoutParams(size, size * 2 / 3));

        // The leaf starts one size above the top, so it enters from out of view.
        PointF start = new PointF(mRandom.nextInt(width), -size);
        PointF end = new PointF(mRandom.nextInt(width), height);
        PointF control1 = new PointF(mRandom.nextInt(width), height / 3f);
        // The two control points sit at one third and two thirds of the height at random x, which
        // bends each path differently.
        PointF control2 = new PointF(mRandom.nextInt(width), height * 2 / 3f);
        final ValueAnimator animator = ValueAnimator.ofObject(new BazierTypeEvaluator(control1, control2), start, end);
        animator.setDuration(FALL_MILLIS);
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            leaf.setX(point.x);
            leaf.setY(point.y);
            // The leaf turns one full circle over the fall.
            leaf.setRotation(animation.getAnimatedFraction() * 360);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimators.remove(animator);
                // The view is removed both on a normal end and on cancel.
                removeView(leaf);
            }
        });
        mAnimators.add(animator);
        animator.start();
    }
}
