/*
 * A top-anchored payment dialog with a title, subtitle, amount and an InputPasswordView; callers
 * fetch the password view with getInputPwdView to wire it to a keypad and to receive the six
 * digits. The close button runs the caller's cancel listener, or dismisses the dialog when none is
 * set.
 */
package com.example.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 输入支付密码对话框：标题、金额和6位密码框；数字由 PwdDialogFragment 键盘输入
 */
public class TradePasswdDialog extends Dialog {
    private TextView mTitle;
    private TextView mSubTitle;
    private TextView mMoney;
    private InputPasswordView mInputPwdView;
    private View.OnClickListener mCancelListener;

    public TradePasswdDialog(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_trade_passwd);
        // Outside touches do not close it; the back key still cancels.
        setCanceledOnTouchOutside(false);
        mTitle = findViewById(R.id.tv_title);
        mSubTitle = findViewById(R.id.tv_subtitle);
        mMoney = findViewById(R.id.tv_money);
        mInputPwdView = findViewById(R.id.input_pwd_view);
        // Without a cancel listener the close button just closes the dialog.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onClick(v);
            } else {
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Placed near the top so the keypad at the bottom does not cover it.
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog sits 60 dp below the top; at density 3 that is 180 px.
            lp.y = (int) (60 * context.getResources().getDisplayMetrics().density);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Changes to the attributes take effect only once they are set back on the window.
            window.setAttributes(lp);
        }
    }

    public InputPasswordView getInputPwdView() {
        return mInputPwdView;
    }

    public void setmMoney(String money) {
        mMoney.setText(money);
    }

    public void setmSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    /**
     * Card password mode: only the title and the password boxes, no amount.
     */
    public void cardPwd(String title) {
        mTitle.setText(title);
        // GONE hides the amount rows; later setmMoney or setmSubTitle calls change their text but
        // leave them hidden.
        mSubTitle.setVisibility(View.GONE);
        mMoney.setVisibility(View.GONE);
    }

    public void setOnCancelOnClickListener(View.OnClickListener listener) {
        // A set listener replaces the default dismiss, so it must close the dialog itself if that
        // is wanted.
        mCancelListener = listener;
    }
}
