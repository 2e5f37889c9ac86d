/*
 * Custom View whose constructors only delegate to View and whose onDraw adds nothing to what View
 * draws; setup reads three colours from the CircleView styleable attributes into fields.
 */
package com.example.sjt.user.sports.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.example.sjt.user.R;

public class CircleView extends View {
    private int backgroundColorOne;
    private int backgroundColorTwo;
    private int backgroundColorThree;


    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Reads attribute indices 0, 2 and 1 of R.styleable.CircleView into fields One, Two and Three,
     * in that order, and each falls back to the same default colour when unset.
     */
    private void setup(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView);
        backgroundColorOne = typedArray.getColor(0, Color.parseColor("#A1A1A1"));
        backgroundColorTwo = typedArray.getColor(2, Color.parseColor("#A1A1A1"));
        backgroundColorThree = typedArray.getColor(1, Color.parseColor("#A1A1A1"));

    }
    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
