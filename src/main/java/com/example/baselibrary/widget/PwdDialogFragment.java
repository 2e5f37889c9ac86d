/*
 * Builds a bottom-anchored, full-width digit keypad as a DialogFragment. newInstance stores the
 * title and type in the arguments; onCreateDialog inflates the keys and routes each click to one
 * of three listener fields, which a caller sets before the keys are pressed. Key presses carry
 * only a digit string, a delete or a confirm; the keypad itself keeps no entered text.
 */
package com.example.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 支付密码数字键盘，从屏幕底部弹出；按键通过 add / delete / confirm 监听交给密码框
 */
public class PwdDialogFragment extends DialogFragment {
    /**
     * A key's position in this array is the digit it sends: index 3 holds tv_key_3 and sends "3".
     */
    private static final int[] NUMBER_KEYS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3,
            R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};

    /**
     * These listeners are plain fields, not arguments, so a fragment recreated by the system has
     * none and its clicks are dropped by the null checks.
     */
    private OnAddListener mOnAddListener;
    private OnDeleteListener mOnDeleteListener;
    private OnConfirmListener mOnConfirmListener;

    public interface OnAddListener {
        void onAdd(String number);
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnConfirmListener {
        void onConfirm(View view);
    }

    /**
     * @param title text shown above the keys; null shows none
     * @param type  keypad type; 0 is the digit keypad, the only one there is
     */
    public static PwdDialogFragment newInstance(Context context, String title, int type) {
        PwdDialogFragment fragment = new PwdDialogFragment();
        // Arguments, unlike fields, survive the fragment being recreated.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each setter replaces any earlier listener; only one of each kind is held.
     */
    public void setOnAddListener(OnAddListener listener) {
        mOnAddListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_pwd_keyboard, null);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_keyboard_title);
        // With no arguments or an empty title, the title view is hidden.
        String title = getArguments() == null ? null : getArguments().getString("title");
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        for (int i = 0; i < NUMBER_KEYS.length; i++) {
            // A fresh final string per iteration gives each key's lambda its own digit.
            final String number = String.valueOf(i);
            view.findViewById(NUMBER_KEYS[i]).setOnClickListener(v -> {
                // The null checks make a keypad without listeners inert instead of crashing.
                if (mOnAddListener != null) {
                    mOnAddListener.onAdd(number);
                }
            });
        }
        view.findViewById(R.id.tv_key_delete).setOnClickListener(v -> {
            if (mOnDeleteListener != null) {
                mOnDeleteListener.onDelete();
            }
        });
        view.findViewById(R.id.tv_key_confirm).setOnClickListener(v -> {
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onConfirm(v);
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has shown the dialog by now; the window is then stretched to full width,
        // wraps its content height and sits at the bottom.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // The password dialog above the keypad stays undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Callers dismiss the keypad when the password dialog closes, also when the keypad was
     * never added; only a keypad that is in a fragment manager can be dismissed.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }
}
