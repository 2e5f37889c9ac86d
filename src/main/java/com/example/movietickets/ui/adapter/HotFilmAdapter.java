/*
 * Fills a list of popular films, one row per GetHotFilms entry, with poster, title, grade and a
 * presale badge. The constructor keeps the caller's list and Context, and each bind reads the
 * entry at its position. Each row passes taps to the listener given to setOnItemClickListener.
 * Only the row view is passed on, so the receiver maps that view back to a film.
 */
package com.example.movietickets.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.model.bean.movietticket.GetHotFilms;
import com.example.movietickets.R;

import java.util.List;

public class HotFilmAdapter extends RecyclerView.Adapter<HotFilmAdapter.ViewHolder> {
    List<GetHotFilms> mHotFilmsList;
    Context mContext;
    /**
     * Read on each tap rather than captured when the row is built, so it can be set after rows are
     * created.
     */
    OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mIvHot;
        TextView mIvPresell;
        TextView mTvTitle;
        TextView mTvGrade;
        public ViewHolder(View view){
            super(view);
            mIvHot = (ImageView)view.findViewById(R.id.iv_hot);
            mIvPresell = (TextView) view.findViewById(R.id.iv_presell);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvGrade = (TextView) view.findViewById(R.id.tv_grade);
        }
    }
    //传值
    public HotFilmAdapter(Context context, List<GetHotFilms> hotFilmsList){
        mHotFilmsList = hotFilmsList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movietickets_item_hot_film,parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The click handler is created once per holder, so rebinding the holder keeps a single
        // handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final HotFilmAdapter.ViewHolder holder, int position) {

        // The poster loads through the application context, and a new load into a recycled view
        // replaces its earlier request.
        Glide.with(mContext.getApplicationContext()).load(mHotFilmsList.get(position).getPosterImg()).into(holder.mIvHot);
        holder.mTvTitle.setText(mHotFilmsList.get(position).getFilmName());
        // The grade gets a suffix, so a grade of 8.5 shows as 8.5分.
        holder.mTvGrade.setText(mHotFilmsList.get(position).getGrade()+"分");
        // Visibility is set in both cases so a recycled row does not keep the previous film's
        // badge.
        if(mHotFilmsList.get(position).isIsPreSale()){
            holder.mIvPresell.setVisibility(View.VISIBLE);
        }else {
            holder.mIvPresell.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, which is not copied.
        return mHotFilmsList.size();
    }


}
