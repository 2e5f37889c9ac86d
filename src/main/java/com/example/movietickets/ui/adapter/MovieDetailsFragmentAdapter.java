/*
 * Lists the cinemas showing a film, one row per CinemasBean, with name, lowest price, distance,
 * trade area and the cinema's recent show times joined into one line. The constructor stores the
 * caller's list, and each bind reads from it by position. Each row passes taps to the listener
 * given to setOnItemClickListener. Only the row view is passed on, so the receiver finds the
 * cinema from that view.
 */
package com.example.movietickets.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselibrary.model.bean.movietticket.GetDetailById;
import com.example.movietickets.R;

import java.util.List;

public class MovieDetailsFragmentAdapter extends RecyclerView.Adapter<MovieDetailsFragmentAdapter.ViewHolder>{
    List<GetDetailById.CinemaGroupsBean.CinemasBean> mCinemasBeanList;
    Context mContext;
    /**
     * Read at tap time, so it can be set after the adapter is attached and still reach every row.
     */
    OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView mTvName;
        TextView mTvDistance;
        TextView mTvTradeArea;
        TextView mTvPrice;
        /**
         * Holds the joined recent show times of the cinema.
         */
        TextView mLlDetail;
        public ViewHolder(View view){
            super(view);
            mTvName = (TextView)view.findViewById(R.id.tv_name);
            mTvDistance = (TextView)view.findViewById(R.id.tv_distance);
            mTvTradeArea = (TextView)view.findViewById(R.id.tv_tradeArea);
            mTvPrice = (TextView)view.findViewById(R.id.tv_price);
            mLlDetail = (TextView) view.findViewById(R.id.ll_detail_fragment);
        }
    }
    //传值
    public MovieDetailsFragmentAdapter(Context context, List<GetDetailById.CinemaGroupsBean.CinemasBean> cinemaList){
        mCinemasBeanList = cinemaList;
        mContext = context;
    }
    //创建子项
    @NonNull
    @Override
    public MovieDetailsFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movietickets_item_movie_detail_fragment,parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Created once per holder in onCreateViewHolder, so recycled rows do not add more
        // handlers.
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
    public void onBindViewHolder(@NonNull final MovieDetailsFragmentAdapter.ViewHolder holder, int position) {
        GetDetailById.CinemaGroupsBean.CinemasBean mCinema = mCinemasBeanList.get(position);
        holder.mTvName.setText(mCinema.getName());
        // The lowest price sits between a currency sign and a suffix, so 30 shows as ￥30起.
        holder.mTvPrice.setText("￥"+mCinema.getLowestPrice()+"起");
        holder.mTvDistance.setText(mCinema.getDistance());
        holder.mTvTradeArea.setText(mCinema.getTradeArea());
        // Every show time gets a trailing slash, including the last, so 10:00 and 12:30 become
        // 10:00/12:30/, and an empty list leaves the text empty.
        StringBuffer sb=new StringBuffer();
        for (String s:mCinema.getRecentShowTimes()){
            sb.append(s.toString()+"/");
        }
        // The buffer is passed as a CharSequence, so no separate toString call is needed.
        holder.mLlDetail.setText(sb);

    }

    @Override
    public int getItemCount() {
        return mCinemasBeanList.size();
    }


}
