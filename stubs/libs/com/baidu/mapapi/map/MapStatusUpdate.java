// Stand-in for Baidu map's MapStatusUpdate (not served by any registry): the status a map should move to.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
