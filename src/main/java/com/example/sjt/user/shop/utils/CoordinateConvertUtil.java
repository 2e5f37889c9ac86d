/*
 * Converts one point by a fixed formula and keeps no state.
 */
package com.example.sjt.user.shop.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts coordinates between map datums.
 */
public class CoordinateConvertUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * GCJ-02 (as from the system location) to BD-09 (as the Baidu map shows it).
     */
    public static LatLng LatLngConvertFromGcjToBd(LatLng gcj) {
        double x = gcj.longitude;
        double y = gcj.latitude;
        // Works in polar form, with x as longitude and y as latitude, nudging the radius and the
        // angle by small periodic terms.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // LatLng takes latitude first, so the sine part becomes the latitude.
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
