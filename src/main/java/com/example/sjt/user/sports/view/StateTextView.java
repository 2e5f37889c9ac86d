/*
 * Draws a label whose text colour and transparent rounded outline switch between a normal and a
 * pressed colour. Every setter stores one colour and rebuilds both the ColorStateList and the
 * background, so the four colours can be set in any order and each call takes effect at once.
 */
package com.example.sjt.user.sports.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text label with a rounded outline whose text and outline colours follow the pressed state.
 */
public class StateTextView extends TextView {

    /**
     * Normal and pressed colours start equal, so no pressed change shows until a setter gives them
     * different values.
     */
    private int mNormalTextColor = Color.parseColor("#333333");
    private int mPressedTextColor = Color.parseColor("#333333");
    private int mNormalStrokeColor = Color.parseColor("#CCCCCC");
    private int mPressedStrokeColor = Color.parseColor("#CCCCCC");

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colour fields are initialised after super returns and before this call, so
        // applyColors sees their defaults here.
        applyColors();
    }

    public void setNormalTextColor(int color) {
        mNormalTextColor = color;
        applyColors();
    }

    public void setPressedTextColor(int color) {
        mPressedTextColor = color;
        applyColors();
    }

    public void setNormalStrokeColor(int color) {
        mNormalStrokeColor = color;
        applyColors();
    }

    public void setPressedStrokeColor(int color) {
        mPressedStrokeColor = color;
        applyColors();
    }

    private void applyColors() {
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{mPressedTextColor, mNormalTextColor}));
        StateListDrawable background = new StateListDrawable();
        // Pressed is added before the empty state set, which matches every state and would
        // otherwise hide it.
        background.addState(new int[]{android.R.attr.state_pressed}, outline(mPressedStrokeColor));
        background.addState(new int[]{}, outline(mNormalStrokeColor));
        setBackground(background);
    }

    private GradientDrawable outline(int strokeColor) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        // Stroke is one dp truncated to whole pixels, but never below 1: density 2.75 gives 2 px,
        // 0.75 gives 1 px.
        drawable.setStroke(Math.max(1, (int) density), strokeColor);
        drawable.setCornerRadius(4 * density);
        return drawable;
    }
}
