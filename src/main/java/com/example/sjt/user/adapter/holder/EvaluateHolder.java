/*
 * RecyclerView holder for one review row: a round avatar, a user name, a RatingView, the review
 * text and its time. All five views are bound by id from the item view when constructed.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;
import com.github.ornolfr.ratingview.RatingView;

public class EvaluateHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_head)
    public CircleImageView iv_head;
    @BindView(R.id.tv_username)
    public TextView tv_username;
    @BindView(R.id.ratingbar)
    public RatingView ratingbar;
    @BindView(R.id.tv_context)
    public TextView tv_context;
    @BindView(R.id.tv_time)
    public TextView tv_time;

    public EvaluateHolder(View itemView) {
        super(itemView);
        // All five fields stay null until this bind call fills them from itemView.
        ButterKnife.bind(this, itemView);
    }
}
