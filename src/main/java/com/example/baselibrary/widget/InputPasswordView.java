/*
 * Shows six cells that fill with one dot per entered digit, keeping the digits in mPassword. It
 * acts as the add, delete and confirm listener of PwdDialogFragment: onAdd and onDelete edit the
 * buffer and redraw the cells through showPassword, and the OnPasswdSetOverListener gets the full
 * password on the sixth digit and again on confirm.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 6位支付密码输入框：每位显示一个圆点，由 PwdDialogFragment 的数字键盘输入
 */
public class InputPasswordView extends LinearLayout implements PwdDialogFragment.OnAddListener,
        PwdDialogFragment.OnDeleteListener, PwdDialogFragment.OnConfirmListener {
    private static final int LENGTH = 6;

    private final TextView[] mCells = new TextView[LENGTH];
    private final StringBuilder mPassword = new StringBuilder();
    private OnPasswdSetOverListener mListener;

    public interface OnPasswdSetOverListener {
        void Password(String password);
    }

    public InputPasswordView(Context context) {
        this(context, null);
    }

    public InputPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bg_input_password);
        // 44 dp in pixels, truncated: at density 2.75 this is 121.
        int cellHeight = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setTextColor(getResources().getColor(R.color.baselibrary_text_dark));
            // Every cell but the first takes the cell background.
            if (i > 0) {
                cell.setBackgroundResource(R.drawable.bg_input_password_cell);
            }
            // Width 0 with weight 1 splits the row evenly among the six cells.
            addView(cell, new LayoutParams(0, cellHeight, 1));
            mCells[i] = cell;
        }
    }

    public void setOnPasswdSetOverListener(OnPasswdSetOverListener listener) {
        mListener = listener;
    }

    public String getPassword() {
        return mPassword.toString();
    }

    public void clear() {
        mPassword.setLength(0);
        showPassword();
    }

    @Override
    public void onAdd(String number) {
        // Digits past the sixth are ignored.
        if (mPassword.length() >= LENGTH) {
            return;
        }
        mPassword.append(number);
        showPassword();
        // The listener fires as soon as the sixth digit arrives, without waiting for confirm.
        if (mPassword.length() == LENGTH && mListener != null) {
            mListener.Password(mPassword.toString());
        }
    }

    @Override
    public void onDelete() {
        // Deleting from an empty password does nothing.
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            showPassword();
        }
    }

    @Override
    public void onConfirm(View view) {
        // Confirm with fewer than six digits is ignored; with six it passes the same password
        // again.
        if (mPassword.length() == LENGTH && mListener != null) {
            mListener.Password(mPassword.toString());
        }
    }

    private void showPassword() {
        for (int i = 0; i < LENGTH; i++) {
            // With 3 digits entered, cells 0–2 show a dot and cells 3–5 are blank.
            mCells[i].setText(i < mPassword.length() ? "●" : "");
        }
    }
}
