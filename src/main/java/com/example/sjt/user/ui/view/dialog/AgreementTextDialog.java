/*
 * Builds its views in onCreate from the title and text given to the constructor. A tap on the
 * outer area dismisses the dialog, while the OK button only calls the optional listener and leaves
 * closing to it.
 */
package com.example.sjt.user.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import com.example.sjt.user.R;

/**
 * Dialog that shows a title and a text with an OK button; a tap outside the card closes it.
 */
public class AgreementTextDialog extends Dialog {

    private final String mText;
    private final String mTitle;
    /**
     * Read when OK is tapped, so it may be set before or after show().
     */
    private OnAgreementOnclickListener mOnAgreementOnclickListener;

    public AgreementTextDialog(@NonNull Context context, String text, String title) {
        super(context);
        this.mText = text;
        this.mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement_text);
        ((TextView) findViewById(R.id.tv_name)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_content)).setText(mText);
        // ll_window is the full-screen area around the card; a tap there dismisses the dialog.
        findViewById(R.id.ll_window).setOnClickListener(v -> dismiss());
        // taps on the card itself must not reach the outer area
        findViewById(R.id.card_view).setOnClickListener(v -> {
        });
        // OK does not dismiss the dialog by itself; with no listener set, the tap does nothing.
        findViewById(R.id.bt_ok).setOnClickListener(v -> {
            if (mOnAgreementOnclickListener != null) {
                mOnAgreementOnclickListener.onClick();
            }
        });
    }

    public void setOnAgreementOnclickListener(OnAgreementOnclickListener onAgreementOnclickListener) {
        this.mOnAgreementOnclickListener = onAgreementOnclickListener;
    }

    public interface OnAgreementOnclickListener {
        void onClick();
    }
}
