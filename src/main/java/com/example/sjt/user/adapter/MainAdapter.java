/*
 * Shows home-feed rows in a RecyclerView as one of two card kinds, chosen per row by its type.
 * Rows of type 1, 3 or 4 use the picture layout, and a tap opens a web component or a shop web
 * view. All other rows use the monthly-bill layout, and a tap opens the bill list or, when gesture
 * protection is set but not yet passed, the gesture login screen. setMsg replaces the rows and
 * create empties them, and each triggers a full redraw.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.MainBillMonthHolder;
import com.example.sjt.user.adapter.holder.MainItemInformHolder;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.sports.bean.NavigationBean;
import com.example.sjt.user.ui.avtivity.BillListActivity;
import com.example.sjt.user.ui.avtivity.GestureLoginActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页 adapter item
 */

public class MainAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows for every position; setMsg swaps in the caller's list object, so the adapter
     * then reads that same list.
     */
    private List<HomeMsg.DataBean.RowsBean> mList;
    private Context mContext;

    private static final int PIC_TYPE = 1;
    private static final int BILL_TYPE = 5;
    private static final int ICON = 6;


    public MainAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type not listed in the switch.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case PIC_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_inform, null);
                holder = new MainItemInformHolder(view);
                break;
            case BILL_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_bill_month, null);
                holder = new MainBillMonthHolder(view);
                break;
            case ICON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, null);
                holder = new MainItemInformHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The picture holder is checked first, so both the picture and the menu layout are bound
        // here through the same fields.
        if (holder instanceof MainItemInformHolder) {
            Glide.with(mContext).load(mList.get(position).getLogo()).into(((MainItemInformHolder) holder).iv_headimage);
            ((MainItemInformHolder) holder).tv_date.setText(mList.get(position).getAddtime());
            ((MainItemInformHolder) holder).tv_name.setText(mList.get(position).getTitle());
            Glide.with(mContext).load(mList.get(position).getPicture()).into(((MainItemInformHolder) holder).tv_pic);
            // The lambda captures the position at bind time, and reads the row from mList when the
            // tap happens.
            holder.itemView.setOnClickListener(v -> {
                switch (mList.get(position).getType()) {
                    case 1:
                        // Type 1 passes the row's url to the "webComponent" component's "openUrl"
                        // action through CC, without naming an activity.
                        CC.obtainBuilder("webComponent")
                                .setActionName("openUrl")
                                .addParam("url", mList.get(position).getUrl())
                                .build()
                                .call();
                        break;
                    case 3://商城
                        try {
                            // The token is URL-encoded with UTF-8 before it is appended; the catch
                            // only logs, and then no screen opens.
                            mContext.startActivity(new Intent(mContext, WebViewX5ShopActivity.class).putExtra("url", "https://eshop.front.mall.example//#/index/"+ URLEncoder.encode(App.token,"utf-8") ));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4://积分
                        try {
                            // This branch takes its token from AppApplication.token and sends it
                            // as a query parameter rather than a path segment.
                            mContext.startActivity(new Intent(mContext, WebViewX5ShopActivity.class).putExtra("url", "https://eshop.front.mall.example//#/integralIndex?token="+ URLEncoder.encode(AppApplication.token,"utf-8") ));

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                }

            });
        } else if (holder instanceof MainBillMonthHolder) {
            // Amounts are formatted by Utils.moneyFormat, with the pay amount prefixed "-" and the
            // rebate prefixed "+".
            Glide.with(mContext).load(mList.get(position).getLogo()).into(((MainBillMonthHolder) holder).iv_headimage);
            ((MainBillMonthHolder) holder).tv_date.setText(mList.get(position).getAddtime());
            ((MainBillMonthHolder) holder).tv_name.setText(mList.get(position).getTitle());
            ((MainBillMonthHolder) holder).tv_pay.setText("-" + Utils.moneyFormat(mList.get(position).getPayAmount()));
            ((MainBillMonthHolder) holder).tv_pay_m.setText(mList.get(position).getPayName());
            ((MainBillMonthHolder) holder).tv_rebate.setText("+" + Utils.moneyFormat(mList.get(position).getRebateAmount()));
            ((MainBillMonthHolder) holder).tv_rebate_m.setText(mList.get(position).getRebateName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, "15");
                    // When "setgesture" is true, a true "gesture" flag opens the bill list for the
                    // row's bill date; otherwise GestureLoginActivity opens with type 4. When
                    // "setgesture" is false, the bill list opens directly.
                    if (PrefUtils.getBoolean("setgesture", false, mContext)) {
                        if (PrefUtils.getBoolean("gesture", false, mContext)) {
                            mContext.startActivity(new Intent(mContext, BillListActivity.class).putExtra("Date", mList.get(position).getBillDate()));
                        } else {
                            mContext.startActivity(new Intent(mContext, GestureLoginActivity.class).putExtra("type", 4));
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, BillListActivity.class).putExtra("Date", mList.get(position).getBillDate()));
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a row of type 3 gets PIC_TYPE, while a row of type 2 or 5 falls to
        // BILL_TYPE.
        if (mList.get(position).getType() == 1 || mList.get(position).getType() == 3 || mList.get(position).getType() == 4) {
            return PIC_TYPE;
        } else {
            return BILL_TYPE;
        }
    }

    /**
     * Clears the old list object before adopting the new one, so a caller that passes the same
     * list again ends up with an empty adapter.
     */
    public void setMsg(List<HomeMsg.DataBean.RowsBean> list) {
        mList.clear();
        mList = list;
        notifyDataSetChanged();
    }

    public void setMenu(List<NavigationBean.DataBean> list) {
    }

    /**
     * Empties the current list in place, which also empties a list that was handed in through
     * setMsg.
     */
    public void create() {
        mList.clear();
        notifyDataSetChanged();
    }
}
