/*
 * Adds a divider of the given pixel height and colour after each item; all drawing is done by the
 * library parent class, and this class only fills in defaults.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Color;

/**
 * A solid divider line after each RecyclerView item (the line drawing is the PictureSelector
 * stand-in's RecycleViewDivider); without a height and colour it is 1dp of light grey.
 */
public class RecycleViewDivider extends com.luck.picture.lib.decoration.RecycleViewDivider {

    /** orientation: LinearLayoutManager.VERTICAL or HORIZONTAL. */
    public RecycleViewDivider(Context context, int orientation) {
        // One dp is rounded down to whole pixels but never below 1. Density 3 gives 3 px, and
        // density 0.75 gives 0, which becomes 1.
        this(context, orientation, Math.max(1, (int) context.getResources().getDisplayMetrics().density),
                Color.parseColor("#EEEEEE"));
    }

    /** dividerHeight in pixels. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }
}
