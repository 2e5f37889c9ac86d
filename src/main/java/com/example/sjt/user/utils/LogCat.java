/*
 * Wraps android.util.Log at the debug, verbose, warning, info and error levels. Every method
 * forwards its arguments only while DEBUG is true, so setting the flag to false turns all of them
 * into no-ops without changing any caller.
 */
package com.example.sjt.user.utils;

import android.util.Log;

public class LogCat {
    /**
     * A compile-time constant that each method checks before it logs anything.
     */
    public static final boolean DEBUG = true;

    public static void d(String tag, String message){
        if(DEBUG)
            Log.d(tag,message);
    }

    public static void d(String tag, String message,Throwable tr){
        if(DEBUG)
            Log.d(tag,message,tr);
    }

    public static void v(String tag, String message){
        if(DEBUG)
            Log.v(tag,message);
    }

    public static void v(String tag, String message,Throwable tr){
        if(DEBUG)
            Log.v(tag,message);
    }

    public static void w(String tag, String message){
        if(DEBUG)
            Log.w(tag, message);
    }

    /**
     * With only a throwable, Log.w writes that throwable's stack trace under the tag, with no
     * message text.
     */
    public static void w(String tag, Throwable ioe){
        if(DEBUG)
            Log.w(tag, ioe);
    }

    public static void w(String tag, String message,Throwable e){
        if(DEBUG)
            Log.w(tag, message, e);
    }

    public static void i(String tag, String message){
        if(DEBUG)
            Log.i(tag, message);
    }

    public static void i(String tag, String message,Throwable tr){
        if(DEBUG)
            Log.i(tag,message,tr);
    }

    public static void e(String tag, String message){
        if(DEBUG)
            Log.e(tag, message);
    }

    public static void e(String tag, String message,Throwable tr){
        if(DEBUG)
            Log.e(tag, message,tr);
    }

}
