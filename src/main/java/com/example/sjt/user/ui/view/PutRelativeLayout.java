/*
 * RelativeLayout that records the left, top and right system window insets passed to
 * fitSystemWindows, on API 20 and later, and exposes them through getInsets.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 适配支持状态栏Layout
 */
public class PutRelativeLayout extends RelativeLayout {


    /**
     * Slots 0 to 2 hold left, top and right; slot 3 is never written and stays 0.
     */
    private int[] mInsets = new int[4];

    public PutRelativeLayout(Context context) {
        super(context);
    }

    public PutRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PutRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the field itself, so callers see values written by later inset passes.
     */
    public final int[] getInsets() {
        return mInsets;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        boolean result;
        if (Build.VERSION.SDK_INT >= 20) {
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;
            result = super.fitSystemWindows(insets);
        } else {
            result = super.fitSystemWindows(insets);
        }

        return result;
    }
}
