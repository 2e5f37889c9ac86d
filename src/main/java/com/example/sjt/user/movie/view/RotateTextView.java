/*
 * Text view for a voucher code on the full-screen code page, with no behaviour beyond
 * AppCompatTextView.
 */
package com.example.sjt.user.movie.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 券码文字（大图页中随条形码竖排时旋转显示，旋转角度由布局的 android:rotation 给出）
 */
public class RotateTextView extends AppCompatTextView {

    public RotateTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
