/*
 * Builds a transparent, title-less dialog with a progress layout and message, shows it at once,
 * and offers a null-safe close.
 */
package com.example.baselibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 加载中对话框：转圈加提示文字，创建后立即显示
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context) {
        return createLoadingDialog(context, "加载中...");
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = View.inflate(context, R.layout.dialog_loading, null);
        TextView tvMsg = view.findViewById(R.id.tv_loading_msg);
        tvMsg.setText(msg);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The back key cancels the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // The transparent window background lets only the layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A finishing activity has no window to show the dialog on.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        // The dialog is returned even when it was not shown, so closeDialog must still be safe to
        // call on it.
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // Null and already-closed dialogs are skipped, so this can be called repeatedly.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
