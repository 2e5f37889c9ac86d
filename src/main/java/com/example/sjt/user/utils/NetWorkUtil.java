/*
 * Asks the system's connectivity service, through the application context, whether an active
 * network exists and is connected.
 */
package com.example.sjt.user.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.baselibrary.base.App;

/**
 * Network state.
 */
public class NetWorkUtil {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // With no service, the answer is no connection.
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one still connecting, counts as not connected.
        return info != null && info.isConnected();
    }
}
