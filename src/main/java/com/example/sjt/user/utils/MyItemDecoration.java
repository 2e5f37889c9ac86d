/*
 * Reserves one pixel below every item in getItemOffsets and paints that line in onDraw, under the
 * item views.
 */
package com.example.sjt.user.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1 px light grey line under each list item.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HEIGHT = 1;
    private final Paint mPaint = new Paint();

    public MyItemDecoration() {
        // The colour is set once; onDraw reuses the same paint for every line.
        mPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom gets space, so items are pushed apart by HEIGHT pixels.
        outRect.set(0, 0, 0, HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only children currently attached are drawn, which is all that is visible.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts below the child's bottom margin and spans the list's width inside
            // its padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + HEIGHT, mPaint);
        }
    }
}
