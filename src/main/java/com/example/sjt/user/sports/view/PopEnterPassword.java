/*
 * Builds a pay-password popup entirely in code: a header with a close mark and centred title, an
 * InputPasswordView, and a four-row keypad whose taps feed that view's onAdd and onDelete. Once
 * the input view reports the password complete, the popup dismisses itself and then passes the
 * password to whatever listener setOnPasswordFull last stored. The popup is created once in the
 * constructor and is shown later only through showAtLocation.
 */
package com.example.sjt.user.sports.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.baselibrary.widget.InputPasswordView;

/**
 * Bottom popup for the 6-digit pay password: the password boxes with a digit keypad under them.
 * When the sixth digit is entered the popup closes and hands the password to the listener.
 * It wraps a PopupWindow and offers only showAtLocation(View, ...): with the platform's hidden
 * showAtLocation(IBinder, ...) also visible, a caller passing findViewById(...) would be ambiguous.
 */
public class PopEnterPassword {

    /**
     * Receives the password string the input view hands over when it is full.
     */
    public interface onPasswordFull {
        void onPasswordFull(String pass);
    }

    private final PopupWindow mPopup;
    private final InputPasswordView mInputPwdView;
    /**
     * May stay null; a completed password is then dropped after the popup closes.
     */
    private onPasswordFull mListener;

    public PopEnterPassword(Activity activity) {
        mPopup = new PopupWindow(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        // Sixteen dp converted to pixels, used for the header padding and for the side and bottom
        // margins of the password boxes; at density 3 this is 48 px.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(22);
        close.setTextColor(Color.parseColor("#999999"));
        close.setOnClickListener(v -> mPopup.dismiss());
        header.addView(close, new LinearLayout.LayoutParams((int) (32 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(activity);
        title.setText("请输入支付密码");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // An empty view as wide as the close mark, so the weighted title sits centred across the
        // full header.
        header.addView(new TextView(activity), new LinearLayout.LayoutParams((int) (32 * density), 1));
        root.addView(header);

        mInputPwdView = new InputPasswordView(activity);
        LinearLayout.LayoutParams pwdParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pwdParams.setMargins(pad, 0, pad, pad);
        root.addView(mInputPwdView, pwdParams);
        // The popup closes before the listener runs, so the listener always finds it already
        // dismissed.
        mInputPwdView.setOnPasswdSetOverListener(password -> {
            mPopup.dismiss();
            if (mListener != null) {
                mListener.onPasswordFull(password);
            }
        });

        // Twelve keys laid out three per row: a new row starts at indexes 0, 3, 6 and 9, giving
        // four rows. The empty entry gets no click listener and acts as a blank cell beside 0.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        int keyHeight = (int) (52 * density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                row.setBackgroundColor(Color.parseColor("#DDDDDD"));
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight));
            }
            final String key = keys[i];
            TextView keyView = new TextView(activity);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            // Only one-character labels are digits here: they get the larger text and white cells,
            // while the blank cell (length 0) and the delete key (length 2) share the smaller,
            // grey style.
            keyView.setTextSize(key.length() == 1 ? 22 : 16);
            keyView.setTextColor(Color.parseColor("#333333"));
            keyView.setBackgroundColor(key.length() == 1 ? Color.WHITE : Color.parseColor("#EEEEEE"));
            if ("删除".equals(key)) {
                keyView.setOnClickListener(v -> mInputPwdView.onDelete());
            } else if (key.length() == 1) {
                keyView.setOnClickListener(v -> mInputPwdView.onAdd(key));
            }
            LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // The one-pixel margins let the grey row background show through as grid lines between
            // keys.
            keyParams.setMargins(1, 1, 1, 1);
            row.addView(keyView, keyParams);
        }

        mPopup.setContentView(root);
        mPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup, not the activity beneath, takes focus and the back key; together
        // with outside touches being allowed and a background drawable, a tap outside closes it.
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopup.showAtLocation(parent, gravity, x, y);
    }

    public void setOnPasswordFull(onPasswordFull listener) {
        mListener = listener;
    }
}
