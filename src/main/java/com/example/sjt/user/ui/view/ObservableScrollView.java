/*
 * Forwards every scroll change to one optional listener and adds an alpha computed from the
 * vertical offset. Without a listener nothing extra is computed.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its listener, with an alpha (0-255) that grows
 * with the scroll offset over the first 150dp, for fading in a title bar.
 */
public class ObservableScrollView extends ScrollView {

    private static final int FADE_DP = 150;

    /**
     * Null means scroll changes are not reported.
     */
    private ScrollViewListener mListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mListener != null) {
            // The fade distance is converted from dp to pixels. For example, at density 2 it is
            // 300 px, so y = 150 gives alpha 127 and any y of 300 or more gives 255.
            float fade = FADE_DP * getResources().getDisplayMetrics().density;
            // The clamp keeps alpha within 0 to 255, including negative offsets from overscroll.
            int alpha = (int) Math.max(0, Math.min(255, y * 255 / fade));
            mListener.onScrollChanged(this, x, y, oldx, oldy, alpha);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy, int transAlpha);
    }
}
