// Stand-in for Baidu location's LocationClient (not served by any registry): there is no location device here, so it delivers a fix only when a test's own deliver call hands one.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * This only marks the client as started. Unlike the real client, it never seeks a fix on its
     * own.
     */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Hands a fix to the registered listeners while started, as the location device would (a test's own call). */
    public void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
