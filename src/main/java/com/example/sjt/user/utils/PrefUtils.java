/*
 * Static helpers that read and write typed values in one private preferences file by key, with the
 * caller's context used only to open it.
 */
package com.example.sjt.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, kept in the "sjt_user_three" file (the base library's
 * ImplPublicPreferencesHelper reads "islogin", "tel" and "haspaypassword" from the same file).
 */
public class PrefUtils {

    private static final String NAME = "sjt_user_three";

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue, Context ctx) {
        // Returns defValue when the key is missing.
        return prefs(ctx).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context ctx) {
        prefs(ctx).edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue, Context ctx) {
        return prefs(ctx).getString(key, defValue);
    }

    public static void putString(String key, String value, Context ctx) {
        // apply saves in the background; a read right after in this process already sees the new
        // value.
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue, Context ctx) {
        return prefs(ctx).getInt(key, defValue);
    }

    public static void putInt(String key, int value, Context ctx) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    public static float getFloat(String key, float defValue, Context ctx) {
        // Returns defValue when the key is missing.
        return prefs(ctx).getFloat(key, defValue);
    }

    public static void remove(String key, Context ctx) {
        // Only this key is dropped; a later get returns its default.
        prefs(ctx).edit().remove(key).apply();
    }

    public static void clear(Context ctx) {
        // This also removes the keys the base library reads from the same file, such as "islogin".
        prefs(ctx).edit().clear().apply();
    }
}
