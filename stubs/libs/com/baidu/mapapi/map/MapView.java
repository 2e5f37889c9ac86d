// Stand-in for Baidu map's MapView (not served by any registry): a plain FrameLayout with no map renderer; getMap() keeps the map's state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No logo, scale or zoom controls are drawn, so these change nothing. */
    public void setLogoPosition(LogoPosition position) {
    }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    /** No renderer runs, so there is nothing to pause, resume or release. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
