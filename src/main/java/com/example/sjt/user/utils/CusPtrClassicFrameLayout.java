/*
 * A pull-to-refresh container that passes both constructors straight to PtrClassicFrameLayout, so
 * it can be created in code or inflated from XML with the same behaviour.
 */
package com.example.sjt.user.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * The app's pull-to-refresh frame used in layouts; it behaves like PtrClassicFrameLayout.
 */
public class CusPtrClassicFrameLayout extends PtrClassicFrameLayout {

    public CusPtrClassicFrameLayout(Context context) {
        super(context);
    }

    public CusPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
