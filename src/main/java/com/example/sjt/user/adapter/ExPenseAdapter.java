/*
 * Shows a list of bill records, one row per entry in mList. Callers fill the list with setDate,
 * which replaces its contents, or AddDate, which appends to them. Neither method notifies the
 * RecyclerView, so the caller must call a notify method afterwards. onCreateViewHolder builds the
 * holder for the view type, and onBindViewHolder writes the signed amount, the date and the title
 * into each ExPenseHolder.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.ExPenseHolder;
import com.example.sjt.user.adapter.holder.NullView;
import com.example.sjt.user.model.BillType;
import com.example.sjt.user.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录
 */


public class ExPenseAdapter extends RecyclerView.Adapter {

    /**
     * Rows are bound by index into this list, and its size is the item count.
     */
    List<BillType.DataBean.RowBean> mList;
    private Context mContext;

    public ExPenseAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    private static final int DATA_TYPE = 1;
    private static final int DATA_NULL = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case DATA_TYPE:
                holder = new ExPenseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense_info, null));
                break;
            case DATA_NULL:
                holder = new NullView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_null_view, null));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ExPenseHolder) {
            // Record types 1 and 2 get a plus sign and every other type gets a minus sign. An
            // amount of 12.5 shows as "+" followed by the formatted 12.5 for type 2, and as "-"
            // with the same figure for type 3.
            if (mList.get(position).getType() == 1 || mList.get(position).getType() == 2) {
                ((ExPenseHolder) holder).tv_money.setText("+" + Utils.moneyFormat((float) mList.get(position).getAmount()));
            } else {
                ((ExPenseHolder) holder).tv_money.setText("-" + Utils.moneyFormat((float) mList.get(position).getAmount()));
            }
            ((ExPenseHolder) holder).tv_date.setText(mList.get(position).getBillDate());
            ((ExPenseHolder) holder).tv_title.setText(mList.get(position).getTypeName() + "（" + mList.get(position).getShopName() + "）");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return DATA_TYPE;
    }


    /**
     * The entries are copied into mList after clearing it, so later changes to the caller's list
     * do not reach the adapter.
     */
    public void setDate(List<BillType.DataBean.RowBean> list) {
        mList.clear();
        mList.addAll(list);
    }

    public void AddDate(List<BillType.DataBean.RowBean> list) {
        mList.addAll(list);
    }
}
