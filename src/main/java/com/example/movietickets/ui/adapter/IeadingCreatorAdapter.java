/*
 * Shows a film's cast in a list, one row per CastsBean, with each person's name and role. The
 * constructor stores the caller's list, and each bind reads the entry at its position. Rows have
 * no click handling, so a tap on a cast entry does nothing here.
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

public class IeadingCreatorAdapter extends RecyclerView.Adapter<IeadingCreatorAdapter.ViewHolder>{
    /**
     * The caller's list, used directly for both binding and the row count.
     */
    List<GetDetailById.FilmBean.CastsBean> mCastsBean;
    Context mContext;
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView mTvName;
        TextView mTvRole;
        public ViewHolder(View view){
            super(view);
            mTvName = (TextView)view.findViewById(R.id.tv_name);
            mTvRole = (TextView)view.findViewById(R.id.tv_role);
        }
    }
    //传值
    public IeadingCreatorAdapter(Context context, List<GetDetailById.FilmBean.CastsBean> castsBean){
        mCastsBean = castsBean;
        mContext = context;
    }
    //创建子项
    @NonNull
    @Override
    public IeadingCreatorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movietickets_leading_creator,parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    //为子项赋值
    @Override
    public void onBindViewHolder(@NonNull IeadingCreatorAdapter.ViewHolder holder, int position) {
        // Name and role are read from the same entry, so a row always pairs a person with their
        // own role.
        holder.mTvName.setText(mCastsBean.get(position).getName());
        holder.mTvRole.setText(mCastsBean.get(position).getRole());

    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so the visible count changes when the caller's list
        // changes and the view is notified.
        return mCastsBean.size();
    }


}
