/*
 * Holds a filter row's four LinearLayout sections, each bound from an id prefixed ll_ to a field
 * without that prefix.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;

public class MeishiFiltrateHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_type_class)
        public LinearLayout type_class;
        @BindView(R.id.ll_circle)
        public LinearLayout circle;
        @BindView(R.id.ll_credits)
        public LinearLayout credits;
        @BindView(R.id.ll_rank)
        public LinearLayout rank;

        public MeishiFiltrateHolder(View itemView) {
        super(itemView);
        // The four fields are filled before the constructor returns; the binder is not kept.
        ButterKnife.bind(this,itemView);
        }
}
