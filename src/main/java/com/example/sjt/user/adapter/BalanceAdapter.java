/*
 * Shows a balance history list, one item_balance row per record in mRowsBeen. Callers load a fresh
 * list with setListItem and append later pages with addListItem, and each call redraws the whole
 * list. Each row gets a round badge in the record's own color, the source name, a signed amount
 * and the bill date.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.BalanceHolder;
import com.example.sjt.user.model.BalancePageList;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter {

    private List<BalancePageList.DataBean.RowsBean> mRowsBeen;
    private Context mContext;
    /**
     * Always formats with two decimals, so 5 becomes "5.00" and 3.1 becomes "3.10".
     */
    DecimalFormat decimalFormat=   new   DecimalFormat("0.00");
    public BalanceAdapter(Context context) {
        this.mContext = context;
        mRowsBeen=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BalanceHolder) holder).mType.setText(mRowsBeen.get(position).getSign());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // getBgcolor must be a string that Color.parseColor accepts, such as "#RRGGBB", or binding
        // throws. Stroke and fill share the color, giving a solid 20 by 20 pixel circle.
        drawable.setStroke(1, Color.parseColor(mRowsBeen.get(position).getBgcolor()));//描边
        drawable.setColor(Color.parseColor(mRowsBeen.get(position).getBgcolor()));//填充
        drawable.setSize(20,20);
        ((BalanceHolder) holder).mType.setBackgroundDrawable(drawable);
        ((BalanceHolder) holder).mType.setTextColor(mContext.getResources().getColor(R.color.white));
        ((BalanceHolder) holder).mName.setText(mRowsBeen.get(position).getSource());
        ((BalanceHolder) holder).mAccount.setTextColor(mRowsBeen.get(position).isIsrecharge() ? mContext.getResources().getColor(R.color.colorBlue3) :mContext.getResources().getColor(R.color.colorTextRed));
        ((BalanceHolder) holder).mAccount.setText(mRowsBeen.get(position).isIsrecharge() ? "+"+decimalFormat.format(mRowsBeen.get(position).getAmount()) : "-"+decimalFormat.format(mRowsBeen.get(position).getAmount()));
        ((BalanceHolder) holder).mTime.setText(mRowsBeen.get(position).getBilldate());


    }

    @Override
    public int getItemCount() {
        return mRowsBeen.size();
    }

    public void addListItem(List<BalancePageList.DataBean.RowsBean> mRowsBeen) {
        this.mRowsBeen.addAll(mRowsBeen);
        notifyDataSetChanged();
    }

    public void setListItem(List<BalancePageList.DataBean.RowsBean> mRowsBeen) {
        // The held list is cleared only when a different list arrives. The adapter then keeps the
        // caller's list object itself, so later addListItem calls append into it.
        if (this.mRowsBeen != mRowsBeen) {
            this.mRowsBeen.clear();
        }
        this.mRowsBeen = mRowsBeen;
        notifyDataSetChanged();
    }

}
