/*
 * Stores and reads float values by caller-chosen keys in the "coordinate" SharedPreferences file,
 * opened with mode 0 (MODE_PRIVATE).
 */
package com.example.sjt.user.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class CoordinateCache {
    public static void putFloat(String key,float defValue,Context ctx){
        SharedPreferences sp=ctx.getSharedPreferences("coordinate",0);
        // The defValue argument is the value that gets stored. commit() writes synchronously,
        // blocking the calling thread until the write finishes.
        sp.edit().putFloat(key,defValue).commit();
    }

    public static float getFloat(String key,float defValue,Context ctx){
        SharedPreferences sp=ctx.getSharedPreferences("coordinate",0);
        return  sp.getFloat(key,defValue);
    }
}
