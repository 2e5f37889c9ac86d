// Stand-in for Baidu map's Marker (not served by any registry): a marker kept by BaiduMap; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final int zIndex;
    private final boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
        this.draggable = draggable;
    }

    /**
     * Unlike real markers, this one cannot be moved or removed.
     */
    public LatLng getPosition() {
        return position;
    }
}
