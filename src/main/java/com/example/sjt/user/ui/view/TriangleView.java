/*
 * Draws a filled triangle inside its padding box, re-drawn whenever setUp flips the direction. The
 * colour and the apex side are both chosen from the one mUp flag.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small filter-tab arrow: a grey triangle pointing down, or a red one pointing up while its
 * menu is open (setUp(true)).
 */
public class TriangleView extends View {

    private static final int DOWN_COLOR = Color.parseColor("#999999");
    private static final int UP_COLOR = Color.parseColor("#FF4F55");

    /**
     * The paint and path are created once and reused, so onDraw allocates nothing per frame.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mUp;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setUp(boolean up) {
        mUp = up;
        // Forces onDraw to run again with the new direction and colour.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The triangle fills the area left after padding, so padding shrinks it.
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // The reused path must be cleared, or each draw would add another triangle to it.
        mPath.reset();
        if (mUp) {
            mPath.moveTo(left, bottom);
            mPath.lineTo(right, bottom);
            // Pointing up: the base is along the bottom and the apex is centred at the top.
            mPath.lineTo((left + right) / 2, top);
        } else {
            mPath.moveTo(left, top);
            mPath.lineTo(right, top);
            // Pointing down: the base is along the top and the apex is centred at the bottom.
            mPath.lineTo((left + right) / 2, bottom);
        }
        mPath.close();
        mPaint.setColor(mUp ? UP_COLOR : DOWN_COLOR);
        canvas.drawPath(mPath, mPaint);
    }
}
