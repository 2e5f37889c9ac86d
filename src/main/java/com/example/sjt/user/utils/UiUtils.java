/*
 * Small UI helpers: toasts always go through the application context, dialogs use the caller's
 * context, and dp to px conversion comes in two forms.
 */
package com.example.sjt.user.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.example.baselibrary.base.App;
import com.example.baselibrary.utils.Utils;

/**
 * Toasts, a simple notice dialog and dp to px conversion.
 */
public class UiUtils {

    /**
     * Shows a short toast with the application context, so a fragment that is no longer attached
     * (context null) does not crash.
     */
    public static void showToast(Context context, String msg) {
        // The context argument is not used here.
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog with a title, a message and one "确定" button that closes it.
     */
    public static void toastDialog(Context context, String title, String msg) {
        // The context must be able to host a window, such as an Activity; the dialog is shown at
        // once.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static int dip2px(float dpValue) {
        // Defers to the base library's conversion.
        return Utils.dip2px(dpValue);
    }

    public static int dp2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 3dp at density 1.5 gives 4.5, which
        // becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
