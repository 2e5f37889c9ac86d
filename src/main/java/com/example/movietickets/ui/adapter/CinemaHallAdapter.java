/*
 * Lists the screenings of one film at one cinema, one row per DataBean, with start time, stop-sell
 * time, language plus show type, hall name and price. The constructor keeps the caller's list, and
 * each bind reads from it by position. Each row passes taps to the listener given to
 * setOnItemClickListener. Only the row view is passed on, so the receiver works out which
 * screening was tapped from that view.
 */
package com.example.movietickets.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselibrary.model.bean.movietticket.GetShowGroupsByCinemaIdAndFilmId;
import com.example.movietickets.R;

import java.util.List;

public class CinemaHallAdapter extends RecyclerView.Adapter<CinemaHallAdapter.ViewHolder>{
    /**
     * Held by reference, so later changes to the caller's list show up only after the RecyclerView
     * is told to rebind.
     */
    private List<GetShowGroupsByCinemaIdAndFilmId.ShowGroupsBean.DataBean> mDataBeanList;
    private Context context;
    /**
     * Looked up inside the click handler on each tap, so it can be replaced at any time and the
     * new listener gets the following taps.
     */
    OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView mTvTime;
        TextView mTvEndTime;
        TextView mTvType;
        TextView mTvNum;
        TextView mTvPrice;
        TextView mTvBuy;
        public ViewHolder(View view){
            super(view);
            mTvTime = (TextView)view.findViewById(R.id.tv_time);
            mTvEndTime = (TextView)view.findViewById(R.id.tv_end_time);
            mTvType = (TextView)view.findViewById(R.id.tv_type);
            mTvNum = (TextView)view.findViewById(R.id.tv_num);
            mTvPrice = (TextView)view.findViewById(R.id.tv_price);
            mTvBuy = (TextView)view.findViewById(R.id.tv_buy);
        }
    }
    //传值
    public CinemaHallAdapter(Context context, List<GetShowGroupsByCinemaIdAndFilmId.ShowGroupsBean.DataBean> dataBeanList){
        mDataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public CinemaHallAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView places the row in the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movietickets_item_hall,parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The handler is set once when the holder is created, so binding a recycled holder does
        // not add a second one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CinemaHallAdapter.ViewHolder holder, int position) {
        GetShowGroupsByCinemaIdAndFilmId.ShowGroupsBean.DataBean mDataBean = mDataBeanList.get(position);
        holder.mTvTime.setText(mDataBean.getShowTime());
        // The stop-sell time is followed by a fixed label, so 22:10 shows as 22:10散场.
        holder.mTvEndTime.setText(mDataBean.getStopSellTime()+"散场");
        // Language and show type are joined with no separator, so English and 3D show as
        // English3D.
        holder.mTvType.setText(mDataBean.getLanguage()+mDataBean.getShowType());
        holder.mTvNum.setText(mDataBean.getHallName());
        // Only a currency sign is added in front, so a price of 40 shows as ￥40.
        holder.mTvPrice.setText("￥"+mDataBean.getPrice());
    }

    @Override
    public int getItemCount() {
        return mDataBeanList.size();
    }


}
