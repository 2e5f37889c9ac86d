/*
 * Lists order comments in a RecyclerView, with one EvaluateHolder row per entry showing avatar,
 * star rating, time, text and username. setOrderData loads the first page and setOrderMoreData
 * appends more, each followed by a full rebind.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.EvaluateHolder;
import com.example.sjt.user.model.OrderComment;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<OrderComment.DataBean.RowsBean> mRows;


    public OrderCommentListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mRows = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EvaluateHolder) {
            RequestOptions options = new RequestOptions();
            // Disk caching covers every image form, and the client logo stands in when the avatar
            // fails to load.
            options.diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.icon_client_logo);
            // The star count is cast to int on the next line, so any fractional part is dropped,
            // e.g. 4.5 shows as 4 stars.
            Glide.with(mContext).load(mRows.get(position).getPicture()).apply(options).into(((EvaluateHolder) holder).iv_head);//头像
            ((EvaluateHolder) holder).ratingbar.setRating((int) mRows.get(position).getStarcount());//星星
            ((EvaluateHolder) holder).tv_time.setText(mRows.get(position).getAddtime());
            ((EvaluateHolder) holder).tv_context.setText(mRows.get(position).getContent());
            ((EvaluateHolder) holder).tv_username.setText(mRows.get(position).getUsername());

        }

    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    /**
     * Adopts the caller's list object itself, not a copy, so a later setOrderMoreData appends into
     * that same list.
     */
    public void setOrderData(List<OrderComment.DataBean.RowsBean> rows) {
        this.mRows = rows;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current, either the constructor's empty list or the one last
     * passed to setOrderData, then rebinds every row.
     */
    public void setOrderMoreData(List<OrderComment.DataBean.RowsBean> rows) {
        this.mRows.addAll(rows);
        notifyDataSetChanged();
    }
}
