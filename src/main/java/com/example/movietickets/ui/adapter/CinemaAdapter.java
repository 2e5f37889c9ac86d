/*
 * Shows a list of cinemas in a RecyclerView, one row per GetCinemaList entry, with name, lowest
 * price, distance, trade area, and a promotion title and image. The constructor stores the
 * caller's list and Context, and every bind reads that list, so rows show whatever it holds at
 * bind time. Each row passes taps to the listener given to setOnItemClickListener. Only the tapped
 * row view is passed on, so the receiver has to work out which cinema was tapped from that view.
 */
package com.example.movietickets.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.model.bean.movietticket.GetCinemaList;
import com.example.movietickets.R;

import java.util.List;

public class CinemaAdapter extends RecyclerView.Adapter<CinemaAdapter.ViewHolder> {
    List<GetCinemaList> mCinemaList;
    Context mContext;
    /**
     * Read when a tap happens, not when the row is built, so a listener set after the adapter is
     * attached still reaches every existing row.
     */
    OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
    /**
     * Finds the six row views once per inflated row, so each bind only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView mTvName;
        TextView mTvDistance;
        TextView mTvTradeArea;
        TextView mTvPrice;
        ImageView mIvPrefer;
        TextView mTvPreferTitle;
        public ViewHolder(View view){
            super(view);
            mTvName = (TextView)view.findViewById(R.id.tv_name);
            mTvDistance = (TextView)view.findViewById(R.id.tv_distance);
            mTvTradeArea = (TextView)view.findViewById(R.id.tv_tradeArea);
            mTvPrice = (TextView)view.findViewById(R.id.tv_price);
            mIvPrefer = (ImageView) view.findViewById(R.id.iv_prefer);
            mTvPreferTitle = (TextView) view.findViewById(R.id.tv_prefer_title);
        }
    }
    //传值
    public CinemaAdapter(Context context, List<GetCinemaList> cinemaList){
        mCinemaList = cinemaList;
        mContext = context;
    }
    //创建子项
    @NonNull
    @Override
    public CinemaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movietickets_item_cinema,parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Attached once per holder at creation, so a recycled row keeps the same handler across
        // binds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v);
            }
        });
        return holder;
    }
    //为子项赋值
    @Override
    public void onBindViewHolder(@NonNull final CinemaAdapter.ViewHolder holder, int position) {
        GetCinemaList mCinema = mCinemaList.get(position);
        // Concatenating with an empty string turns the name into text whatever its type, and a
        // null name appears as the word null.
        holder.mTvName.setText(""+mCinema.getCinemaName());
        // The lowest price sits between a currency sign and a suffix, so a price of 35 shows as
        // ￥35起.
        holder.mTvPrice.setText("￥"+mCinema.getLowestPrice()+"起");
        holder.mTvDistance.setText(mCinema.getDistance());
        holder.mTvTradeArea.setText(mCinema.getTradeArea());
        holder.mTvPreferTitle.setText(mCinema.getPreferTitle());
        // The application context ties the load to the app rather than to an activity, and loading
        // into a recycled ImageView replaces that view's earlier request.
        Glide.with(mContext.getApplicationContext()).load(mCinema.getPreferImg()).into(holder.mIvPrefer);
    }

    @Override
    public int getItemCount() {
        return mCinemaList.size();
    }


}
