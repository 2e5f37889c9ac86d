// Stand-in for Baidu location's BDLocation (not served by any registry): a location fix; no device here produces one.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private int locType;
    private float radius;
    private String district;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public float getRadius() {
        return radius;
    }

    public String getDistrict() {
        return district;
    }
}
