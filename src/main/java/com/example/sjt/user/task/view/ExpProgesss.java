/*
 * Draws a grey rounded track inside the padding and an orange fill of the same height over it, as
 * wide as the progress share of the inner width. setProgress clamps the value, redraws and reports
 * where the fill ends in parent coordinates, and the getter and setter pair let a property
 * animator drive it.
 */
package com.example.sjt.user.task.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The experience bar: a rounded track filled to progress percent (0-100, animatable as the
 * "progress" property). Each change reports, to the location listener, the x (in the parent) where
 * the fill ends, so a label can follow it.
 */
public class ExpProgesss extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private OnExpLocationListener mOnExpLocationListener;

    public ExpProgesss(Context context) {
        this(context, null);
    }

    public ExpProgesss(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#EEEEEE"));
        mFillPaint.setColor(Color.parseColor("#FFA53A"));
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        // Values outside 0-100 are clamped, so 120 draws a full bar and -5 draws none.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
        if (mOnExpLocationListener != null) {
            // getX is the view's left in its parent including translation; e.g. x 20, left padding
            // 10 and inner width 280 at 50 percent give 20 + 10 + 140 = 170. Before layout the
            // width is 0, so only x plus padding is reported.
            mOnExpLocationListener.Location(getX() + getPaddingLeft() + fillWidth());
        }
    }

    public void setOnExpLocationListener(OnExpLocationListener onExpLocationListener) {
        mOnExpLocationListener = onExpLocationListener;
    }

    private float fillWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) * mProgress / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        float left = getPaddingLeft();
        mRect.set(left, top, getWidth() - getPaddingRight(), bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // Skipped at zero so no empty rounded rect is drawn over the track.
        if (mProgress > 0) {
            mRect.set(left, top, left + fillWidth(), bottom);
            canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
        }
    }

    public interface OnExpLocationListener {
        void Location(float location);
    }
}
