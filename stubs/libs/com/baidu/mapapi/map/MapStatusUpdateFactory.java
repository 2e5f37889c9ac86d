// Stand-in for Baidu map's MapStatusUpdateFactory (not served by any registry): wraps a MapStatus as an update.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    /**
     * The real factory also offers newLatLng and zoomTo.
     */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
