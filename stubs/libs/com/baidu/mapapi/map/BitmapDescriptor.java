// Stand-in for Baidu map's BitmapDescriptor (not served by any registry): names the image (a resource id or a view) a marker or info window would show.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
