// Stand-in for Baidu location's BDLocationListener (not served by any registry): receives fixes from LocationClient, which here never delivers one.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String message, int type);
}
