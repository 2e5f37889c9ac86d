/*
 * List adapter that shows one icon image per money entry, loading each entry's icon with Glide
 * into a recycled row.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.sjt.user.R;
import com.example.sjt.user.model.MemberBalanceList;

import java.util.List;

/**
 * 账单中使用的货币图标
 */
public class BillIconAdapter extends BaseAdapter {
    private Context mContext;
    private List<MemberBalanceList.DataBean.ListBean.MoneyListBean> mList;

    public BillIconAdapter(Context context, List<MemberBalanceList.DataBean.ListBean.MoneyListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and the list widget asks only for positions below this
        // count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused. Passing parent with attachToRoot false gives the
        // row the parent's layout params without adding it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_icon, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.iv_icon);
        // Loading into a reused ImageView replaces any earlier request on it, so a recycled row
        // does not keep showing the previous entry's icon.
        Glide.with(mContext).load(mList.get(position).getIcon()).into(icon);
        return convertView;
    }
}
