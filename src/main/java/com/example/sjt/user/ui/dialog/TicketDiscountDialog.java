/*
 * Shows a fixed 270 x 360 dp popup announcing a discount ticket, filling four text views from
 * values passed to the constructor. Tapping the image button opens MyTicketDiscountActivity and
 * dismisses the popup, while the close icon only dismisses it. Only the six-argument constructor
 * sets the texts; with the other constructors the fields stay null.
 */
package com.example.sjt.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.avtivity.MyTicketDiscountActivity;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class TicketDiscountDialog extends Dialog {
    private String title, content, date, money;

    public TicketDiscountDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Arguments come in the order title, money, content, date, which is not the field declaration
     * order, so callers must match this signature.
     */
    public TicketDiscountDialog(@NonNull Context context, int themeResId, String title, String money, String content, String date) {
        super(context, themeResId);
        this.title = title;
        this.money = money;
        this.content = content;
        this.date = date;
    }

    protected TicketDiscountDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket_discount);
        // Outside taps do not close the popup; the close icon does.
        setCanceledOnTouchOutside(false);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = DensityUtil.dp2px(getContext(), 360);
        lp.width = DensityUtil.dp2px(getContext(), 270);
        win.setAttributes(lp);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_money = (TextView) findViewById(R.id.tv_money);
        TextView tv_date = (TextView) findViewById(R.id.tv_date);
        findViewById(R.id.imageView2).setOnClickListener(v -> {
            //优惠券
            getContext().startActivity(new Intent(getContext(), MyTicketDiscountActivity.class));
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v ->
                dismiss());
        tv_content.setText(content);
        tv_title.setText(title);
        tv_money.setText(money);
        // A fixed validity prefix is put before the date, so callers pass only the date text.
        tv_date.setText("有效期至" + date);
    }
}
