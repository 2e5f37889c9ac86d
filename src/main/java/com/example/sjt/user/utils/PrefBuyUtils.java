/*
 * Thin static wrappers over one private preferences file, each call fetching the file by name from
 * the given context.
 */
package com.example.sjt.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Purchase state (the last bill code, the chosen privilege) in its own preferences file, so it can
 * be cleared after each payment without touching the login preferences.
 */
public class PrefBuyUtils {

    private static final String NAME = "sjt_user_buy";

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue, Context ctx) {
        return prefs(ctx).getString(key, defValue);
    }

    public static void putString(String key, String value, Context ctx) {
        // apply writes in the background, and readers in this process see the value at once.
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value, Context ctx) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    public static void clear(Context ctx) {
        // Removes every key in this file only.
        prefs(ctx).edit().clear().apply();
    }
}
