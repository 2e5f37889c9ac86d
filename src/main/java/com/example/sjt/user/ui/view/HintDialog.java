/*
 * Builds, shows and returns the base library's hint dialog with its cancel button hidden, so the
 * caller can dismiss it.
 */
package com.example.sjt.user.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.sjt.user.R;

/**
 * Shows a notice with a title, a message and one confirm button, using the base library's hint
 * dialog.
 */
public class HintDialog {

    public static Dialog createDialog(Context context, String title, String msg) {
        com.example.baselibrary.widget.view.HintDialog dialog =
                new com.example.baselibrary.widget.view.HintDialog(context, R.style.Dialog);
        // The title goes into the dialog's subtitle view and msg into its title view.
        dialog.getmSubTitle().setText(title);
        dialog.getmTitle().setText(msg);
        dialog.getmCancel().setVisibility(View.GONE);
        dialog.show();
        return dialog;
    }
}
