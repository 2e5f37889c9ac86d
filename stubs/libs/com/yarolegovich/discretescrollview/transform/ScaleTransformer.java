// Stand-in for DiscreteScrollView's ScaleTransformer (not served by any registry): scales an item from maxScale at the centre down to minScale one item width away.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {

    private final float mMinScale;
    private final float mMaxScale = 1f;

    private ScaleTransformer(float minScale) {
        mMinScale = minScale;
    }

    /** position: the item's distance from the centre in item widths, -1..1. */
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = mMinScale + (mMaxScale - mMinScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private float minScale = 0.8f;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
