/*
 * Binds one voucher row per UserVoucherList.DataBean: image, name, validity range, ticket type and
 * a corner label drawn by LabelTicketView. The expiry flag decides the label first. Only vouchers
 * that are not expired fall through to their numeric type, 0, 1 or 2.
 */
package com.example.sjt.user.movie.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.movie.bean.UserVoucherList;
import com.example.sjt.user.movie.view.LabelTicketView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MoiveTicketAdapter extends BaseQuickAdapter<UserVoucherList.DataBean, BaseViewHolder> {
    /**
     * sp1 parses the full date-and-time strings of the start and end dates. sp2 then formats each
     * parsed value back as its date part only.
     */
    private java.text.SimpleDateFormat sp1 = new java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    private java.text.SimpleDateFormat sp2 = new java.text.SimpleDateFormat("yyyy-MM-dd");


    public MoiveTicketAdapter(@Nullable List<UserVoucherList.DataBean> data) {
        super(R.layout.item_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVoucherList.DataBean item) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getListImageUrl()).apply(options).into((ImageView) helper.getView(R.id.coupons));
        helper.setText(R.id.tv_name, item.getName());
        // If either date fails to parse, the exception is only printed and tv_date is not set. A
        // recycled row then keeps the date text of its previous item.
        try {
            helper.setText(R.id.tv_date, sp2.format(sp1.parse(item.getStartDate())) + " - " + sp2.format(sp1.parse(item.getEndDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_type, item.getTicketType());
        LabelTicketView labelTicketView = helper.getView(R.id.lb_ticketview);
        // Expiry takes priority over type, so an expired voucher always shows the expired text in
        // its fixed color, whatever its type.
        if (item.isIsExpired()) {
            labelTicketView.setVisibility(View.VISIBLE);
            labelTicketView.setText("已过期");
            labelTicketView.setColor(0xFF848484);
        } else {
            // Types 0 and 1 each show the label with their own text and color, and type 2 hides
            // it. Any other value leaves the label as the last bind left it.
            switch (item.getType()) {
                case 0:
                    labelTicketView.setVisibility(View.VISIBLE);
                    labelTicketView.setText("N E W");
                    labelTicketView.setColor(0xFFDD4E40);
                    break;
                case 1:
                    labelTicketView.setVisibility(View.VISIBLE);
                    labelTicketView.setText("已查阅");
                    labelTicketView.setColor(0xFFF3B12D);
                    break;
                case 2:
                    labelTicketView.setVisibility(View.GONE);
                    break;
            }

        }

    }
}
