/*
 * Draws a corner badge: a filled right triangle over the view's top-right half, with text rotated
 * along the triangle's diagonal edge. The drawing size comes from onSizeChanged, and the setters
 * redraw after changing the text or color.
 */
package com.example.sjt.user.movie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.sjt.user.utils.UiUtils;

/**
 * 右上角三角角标 自定义view
 */

public class LabelTicketView extends View {

    /**
     * These stay 0 until onSizeChanged runs, so nothing visible is drawn before layout.
     */
    private int mW = 0, mH = 0;
    private Paint mPaint;
    private String mStr = "N E W";
    private int mColor = Color.RED;

    public LabelTicketView(Context context) {
        super(context);
        initView();
    }

    public LabelTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LabelTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // In a constructor the view has not been laid out, so these reads give 0 and onSizeChanged
        // supplies the real size.
        mW = this.getWidth();
        mH = this.getHeight();

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(10);

        mPaint.setTextSize(UiUtils.dip2px(8));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint p = new Paint();
        p.setColor(mColor);

        Path path = new Path();
        // The corners are (0,0), (mW,0) and (mW,mH), so the hypotenuse runs from top-left to
        // bottom-right.
        path.moveTo(0, 0);
        path.lineTo(mW, 0);
        path.lineTo(mW, mH);
        path.close();
        canvas.drawPath(path, p);
        canvas.rotate(45);
        // After the 45-degree turn the x axis runs along that hypotenuse and negative y points
        // toward the corner; with mH = 100 the text starts at x = 35, y = -15.
        canvas.drawText(mStr, (int) ((mH / 2 - mH * 0.15)), (int) (-mH * 0.15), mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mW = w;
        mH = h;
    }

    /**
     * 角标显示文字
     */
    public void setText(String str) {
        this.mStr = str;
        invalidate();
    }

    /**
     * 角标颜色
     */
    public void setColor(int color) {
        this.mColor = color;
        invalidate();
    }
}
