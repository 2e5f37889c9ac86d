/*
 * Shows a two-level filter list in which header rows (ExpandLeve1FilterBean) open to show their
 * choice rows (ExpandLeve1SonFilterBean). Each entity's item type must be TYPE_LEVEL_0 or
 * TYPE_PERSON, because the constructor registers only these two layouts and convert casts the item
 * by that type. Tapping a header calls the base adapter's expand or collapse, which inserts or
 * removes that header's sub-items in the flat data list. Tapping a choice flips its selected flag
 * and redraws the whole list.
 */
package com.example.sjt.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.sjt.user.R;
import com.example.sjt.user.model.ExpandLeve1FilterBean;
import com.example.sjt.user.model.ExpandLeve1SonFilterBean;

import java.util.List;

/**
 * 筛选多级列表适配器
 */

public class ExpandFilterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the keys registered with addItemType below, and each entity's item type must
     * return one of them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSON = 2;

    List<ExpandLeve1FilterBean> list1;

    public ExpandFilterAdapter(List<MultiItemEntity> data, List<ExpandLeve1FilterBean> list) {
        super(data);
        list1 = list;
        addItemType(TYPE_LEVEL_0, R.layout.item_level_filter);
        addItemType(TYPE_PERSON, R.layout.item_filter_button_pressed);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ExpandLeve1FilterBean searchCondition = (ExpandLeve1FilterBean) item;

                // The label and its colour show what a tap will do: "收起" in red1 while the header
                // is open, and "展开" in black_text3 while it is closed.
                if (searchCondition.isExpanded()) {
                    holder.setText(R.id.tv_expand, "收起");
                    holder.setTextColor(R.id.tv_expand, mContext.getResources().getColor(R.color.red1));
                } else {
                    holder.setText(R.id.tv_expand, "展开");
                    holder.setTextColor(R.id.tv_expand, mContext.getResources().getColor(R.color.black_text3));
                }


                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, not when the row is bound,
                    // because expanding or collapsing a header shifts every row below it.
                    int pos = holder.getAdapterPosition();
                    if (searchCondition.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case ExpandFilterAdapter.TYPE_PERSON:
                final ExpandLeve1SonFilterBean ConditionList = (ExpandLeve1SonFilterBean) item;
                holder.setText(R.id.tv_title, ((ExpandLeve1SonFilterBean) item).getDisplayName());
                final TextView mTitle = holder.getView(R.id.tv_title);
                // The title's selected state is copied from the bean on each bind, so a recycled
                // row never keeps another choice's state.
                mTitle.setSelected(ConditionList.isSelected());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AbstractExpandableItem) getData().get(ConditionList.getPos())).getSubItems();
                        // The flag is stored on the bean, so it survives rebinding;
                        // notifyDataSetChanged then redraws every row from the beans.
                        ConditionList.setSelected(!ConditionList.isSelected());
                        mTitle.setSelected(ConditionList.isSelected());
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }
}
