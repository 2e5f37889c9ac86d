/*
 * Draws the theme's standard list divider between RecyclerView items, passing the orientation
 * straight to the support library.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The theme's list divider between RecyclerView items (support library's DividerItemDecoration).
 */
public class RecyclerViewDivider extends DividerItemDecoration {

    /** orientation: VERTICAL or HORIZONTAL (LinearLayout's or LinearLayoutManager's constants). */
    public RecyclerViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
