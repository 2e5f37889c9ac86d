/*
 * RecyclerView holder that wraps the item view only; it has no annotated fields to bind.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BillPayInfoHolder extends RecyclerView.ViewHolder {
    public BillPayInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
