/*
 * Gives a Button default state-dependent looks built in code: a rounded StateListDrawable
 * background and a ColorStateList for the text, each applied only when the layout tag did not set
 * that attribute itself.
 */
package com.example.sjt.user.sports.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A rounded button whose colours follow its state: red normally, darker red while pressed, grey
 * when disabled. A background or text colour given in the layout is kept instead.
 */
public class StateButton extends Button {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getAttributeValue reads only attributes written on the tag, so a background coming from
        // a style is not seen and is replaced here.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            StateListDrawable background = new StateListDrawable();
            // A StateListDrawable uses the first matching entry, so disabled comes first and wins
            // even while pressed, and the empty state set comes last as the catch-all.
            background.addState(new int[]{-android.R.attr.state_enabled}, rounded(Color.parseColor("#CCCCCC")));
            background.addState(new int[]{android.R.attr.state_pressed}, rounded(Color.parseColor("#D9363B")));
            background.addState(new int[]{}, rounded(Color.parseColor("#FF4F55")));
            setBackground(background);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {}},
                    new int[]{Color.parseColor("#F2F2F2"), Color.WHITE}));
        }
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Corner radius of 4 dp in pixels, e.g. 8 px at density 2.
        drawable.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
