/*
 * Wraps an ad row's view; it declares no bound fields, so only the item view is kept.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MeishiAdHolder extends RecyclerView.ViewHolder {

    public MeishiAdHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
