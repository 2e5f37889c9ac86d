/*
 * mSelected holds one flag per cell index; setIndicator() fills it from a pattern's cells and
 * setDefaultIndicator() clears it. onDraw lays the nine dots out row by row in a square, filled
 * where the flag is set and outlined otherwise.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A small 3x3 grid of dots that shows which cells of a LockPatternView pattern were chosen.
 */
public class LockPatternIndicator extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#D8D8D8");
    private static final int SELECTED_COLOR = Color.parseColor("#3B9BF7");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] mSelected = new boolean[9];

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the cells of the pattern; all others are shown unchosen. */
    public void setIndicator(List<LockPatternView.Cell> pattern) {
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = false;
        }
        for (LockPatternView.Cell cell : pattern) {
            // Cell indexes are 0-8, so they always fit the array; the order of the cells and any
            // repeats don't matter here.
            mSelected[cell.getIndex()] = true;
        }
        invalidate();
    }

    /** Shows every cell unchosen. */
    public void setDefaultIndicator() {
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = false;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses 40dp where the spec leaves the size open, then keeps the smaller side so the view
        // is square.
        int fallback = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
        float radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            // Index to grid position: i % 3 is the column and i / 3 the row, e.g. 5 sits in column
            // 2 of row 1.
            float x = getPaddingLeft() + cell * (i % 3 + 0.5f);
            float y = getPaddingTop() + cell * (i / 3 + 0.5f);
            if (mSelected[i]) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(SELECTED_COLOR);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                // The stroke width is 1dp; the fill style ignores it, so it only needs setting in
                // this branch.
                mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
                mPaint.setColor(NORMAL_COLOR);
            }
            canvas.drawCircle(x, y, radius, mPaint);
        }
    }
}
