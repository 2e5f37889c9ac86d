/*
 * Scales ViewPager pages up as they near the centre and shifts side pages slightly inward.
 */
package com.example.movietickets.ui.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.2F;
    private static final float MIN_SCALE = 1.0F;
    private float defaultScale = (float) 0.9;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 1.0F) {
            // Grows from MIN_SCALE at the side positions to MAX_SCALE at the centre
            float scaleFactor = MIN_SCALE + (1.0F - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);
            if (position > 0.0F) {
                // At position 0.5 the scaleFactor is 1.1, so this page moves 2.2 px left toward
                // the centre. The centred page at 0 gets no translation here.
                page.setTranslationX(-scaleFactor * 2.0F);
            } else if (position < 0.0F) {
                page.setTranslationX(scaleFactor * 2.0F);
            }
            page.setScaleY(scaleFactor);
        } else {
            // Pages past position 1 on the right are reset to MIN_SCALE.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
