/*
 * Logs debug text under one fixed tag; String.valueOf turns a null message into "null".
 */
package com.example.baselibrary.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "baselibrary";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
