// Stand-in for Baidu location's BDLocation (not served by any registry): a location fix; no device here produces one (a test may make one with the setters and hand it to LocationClient.deliver).
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private int locType;
    private float radius;
    private String district;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    /**
     * No setter fills radius or district, so these always give 0 and null, unlike a real fix.
     */
    public float getRadius() {
        return radius;
    }

    public String getDistrict() {
        return district;
    }
}
