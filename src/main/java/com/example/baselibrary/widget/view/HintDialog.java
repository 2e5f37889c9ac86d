/*
 * A title-less dialog whose content layout supplies title, subtitle, confirm and cancel views; the
 * views are exposed by getters so callers set text and listeners on them directly.
 */
package com.example.baselibrary.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 提示对话框：标题、副标题、取消和确定按钮；两个按钮默认都关闭对话框
 */
public class HintDialog extends Dialog {
    private TextView mTitle;
    private TextView mSubTitle;
    private TextView mConfirm;
    private TextView mCancel;

    public HintDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mTitle = findViewById(R.id.tv_title);
        mSubTitle = findViewById(R.id.tv_subtitle);
        mConfirm = findViewById(R.id.tv_confirm);
        mCancel = findViewById(R.id.tv_cancel);
        // Both buttons close the dialog until a caller replaces their listener.
        mConfirm.setOnClickListener(v -> dismiss());
        mCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener runs first, then the dialog closes.
     */
    public void setOnClickConfirmListener(View.OnClickListener listener) {
        // The replacement wraps the listener; a null listener throws on click, and a second call
        // keeps only the latest.
        mConfirm.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }

    public TextView getmTitle() {
        return mTitle;
    }

    public TextView getmSubTitle() {
        return mSubTitle;
    }

    public TextView getmConfirm() {
        return mConfirm;
    }

    /**
     * Setting a listener on the returned cancel view replaces its dismiss.
     */
    public TextView getmCancel() {
        return mCancel;
    }
}
