/*
 * Shows a film's still images as a row of cells, one per image URL string. Each bind sizes its
 * cell to the screen width less 15 dp, divided by 3.5, so about three and a half cells fit across.
 * Each bind also sets the row's click handler, which passes the tapped view to a listener typed as
 * CinemaHallAdapter's interface.
 */
package com.example.movietickets.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.movietickets.R;
import com.example.movietickets.ui.utils.CommonUtils;

import java.util.List;

public class StillsAdapter extends RecyclerView.Adapter<StillsAdapter.ViewHolder>{
    List<String> mStillsList;
    Context mContext;
    /**
     * Typed as CinemaHallAdapter's listener interface, so callers must pass an implementation of
     * that interface, not this class's own.
     */
    CinemaHallAdapter.OnItemClickListener mClickListener;

    public void setOnItemClickListener(CinemaHallAdapter.OnItemClickListener listener){
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mIvStills;
        LinearLayout mLLStills;

        public ViewHolder(View view){
            super(view);
            mIvStills = (ImageView)view.findViewById(R.id.iv_stills);
            mLLStills = (LinearLayout) view.findViewById(R.id.ll_stills);
        }
    }
    //传值
    public StillsAdapter(Context context, List<String> stillsList){
        mStillsList = stillsList;
        mContext = context;
    }
    //创建子项
    @NonNull
    @Override
    public StillsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movietickets_stills,parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    //为子项赋值
    @Override
    public void onBindViewHolder(@NonNull StillsAdapter.ViewHolder holder, int position) {

        // For example, with widthPixels 1080 and dip2px returning 45, the width is (1080 - 45) /
        // 3.5 = 295.7, cast to 295 px; the height matches the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((this.mContext.getResources().getDisplayMetrics().widthPixels-
                CommonUtils.dip2px(mContext,15.0f))/3.5f), ViewGroup.LayoutParams.MATCH_PARENT);
        holder.mLLStills.setLayoutParams(layoutParams);

        // The image loads through the application context, and a new load into a recycled
        // ImageView replaces its earlier request.
        Glide.with(mContext.getApplicationContext()).load(mStillsList.get(position).toString()).into(holder.mIvStills);
        // Set on every bind, so a new handler replaces the old one on a recycled row; the listener
        // is read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count equals the number of URL strings in the caller's list.
        return mStillsList.size();
    }


}
