/*
 * Shows each search condition group as a title above a grid of its choices, with a toggle that
 * shows all of them. Each bind builds a new FilterSonAdpater from the group's conditions and
 * passes the group's multi-select and expanded flags. Because the expanded state is kept on the
 * DataBean, it survives rebinding.
 */
package com.example.sjt.user.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.SearchConditionList;
import com.example.sjt.user.ui.view.MyGridView;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<SearchConditionList.DataBean, BaseViewHolder> {


    public FilterAdapter(@Nullable List<SearchConditionList.DataBean> data) {
        super(R.layout.item_filter_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchConditionList.DataBean item) {
        TextView expand = helper.getView(R.id.tv_name);
        MyGridView gridView = helper.getView(R.id.mygridview);
        expand.setText(item.getTypeName());
        // The toggle appears only when there are more than four choices, which matches
        // FilterSonAdpater's four-item cap. A group of 4 shows no toggle and a group of 5 shows
        // it.
        if (item.getConditionList().size() <= 4) {
            helper.setVisible(R.id.tv_expand, false);
            helper.setVisible(R.id.iv_expand, false);
        } else {
            helper.setVisible(R.id.tv_expand, true);
            helper.setVisible(R.id.iv_expand, true);
        }


        if (item.isExpanded()) {
            helper.setText(R.id.tv_expand, "收起");
            helper.setImageResource(R.id.iv_expand, R.mipmap.filter_up);
            helper.setTextColor(R.id.tv_expand, mContext.getResources().getColor(R.color.red1));
        } else {
            helper.setText(R.id.tv_expand, "展开");
            helper.setImageResource(R.id.iv_expand, R.mipmap.filter_down);
            helper.setTextColor(R.id.tv_expand, mContext.getResources().getColor(R.color.black_text3));
        }
        FilterSonAdpater adtperad = new FilterSonAdpater(mContext, item.getConditionList(), item.isMultiple(), item.isExpanded());

        gridView.setAdapter(adtperad);

        // The flag is flipped on both the bean and the child adapter. The child refresh redraws
        // the grid at once, and the outer notifyDataSetChanged rebinds the row to update the
        // label, arrow and colour.
        helper.getView(R.id.ll_expand).setOnClickListener(v -> {
            if (item.isExpanded()) {
                item.setExpanded(false);
                adtperad.setExpand(false);
            } else {
                item.setExpanded(true);
                adtperad.setExpand(true);
            }

            adtperad.notifyDataSetChanged();
            notifyDataSetChanged();
        });
    }
}
