/*
 * Converts dp to pixels with the density of the App instance's resources.
 */
package com.example.baselibrary.utils;

import com.example.baselibrary.base.App;

/**
 * 通用工具
 */
public class Utils {

    /**
     * dp to px with the application's screen density.
     */
    public static int dip2px(float dpValue) {
        float scale = App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds: 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
