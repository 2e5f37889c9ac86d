// Stand-in for Getui push's PushService (not served by any registry): the push connection service the app subclasses; no push server is reachable, so it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
