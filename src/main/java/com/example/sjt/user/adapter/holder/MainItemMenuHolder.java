/*
 * Holds one menu entry's icon and name views, bound by id when the holder is built.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;

public class MainItemMenuHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.tv_name)
    public TextView tv_name;

    public MainItemMenuHolder(View itemView) {
        super(itemView);
        // Fills both fields at once; the binder is not kept, so they are never cleared here.
        ButterKnife.bind(this,itemView);
    }
}
