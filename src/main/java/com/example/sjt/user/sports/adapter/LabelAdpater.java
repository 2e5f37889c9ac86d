/*
 * Shows a list of label strings and highlights at most one of them. mSelect holds the chosen
 * layout position, and convert paints the matching row red and every other row grey. setSelect
 * moves the choice and redraws the whole list, so the old row goes back to grey.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.sports.view.StateTextView;

import java.util.List;

public class LabelAdpater extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelAdpater(@Nullable List<String> data) {
        super(R.layout.item_label_family, data);

    }

    /**
     * -1 matches no layout position, so nothing is highlighted until setSelect is called.
     */
    int mSelect = -1;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        StateTextView stateButton = helper.getView(R.id.stroke_background_test);
        stateButton.setText(item);
        // Each branch sets both the normal and the pressed colours, so a recycled row never keeps
        // colours from the other state.
        if (helper.getLayoutPosition() == mSelect) {//选中
            stateButton.setNormalTextColor(mContext.getResources().getColor(R.color.colorbutten_red));
            stateButton.setPressedTextColor(mContext.getResources().getColor(R.color.colorbutten_red));
            stateButton.setNormalStrokeColor(mContext.getResources().getColor(R.color.colorbutten_red));
            stateButton.setPressedStrokeColor(mContext.getResources().getColor(R.color.colorbutten_red));
        } else {//未选中

            stateButton.setNormalTextColor(mContext.getResources().getColor(R.color.black_text3));
            stateButton.setPressedTextColor(mContext.getResources().getColor(R.color.black_text3));
            stateButton.setNormalStrokeColor(mContext.getResources().getColor(R.color.black_text3));
            stateButton.setPressedStrokeColor(mContext.getResources().getColor(R.color.black_text3));


        }
        // Registers the label view for child clicks, which BaseQuickAdapter passes to its
        // item-child click listener along with the position.
        helper.addOnClickListener(R.id.stroke_background_test);
    }


    public void setSelect(int pos) {
        mSelect = pos;
        notifyDataSetChanged();
    }
}
