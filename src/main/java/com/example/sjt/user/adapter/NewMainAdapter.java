/*
 * Registers three layouts for main-screen row types 1 to 3; convert's switch has only a default
 * case, so every row is shown as inflated with no fields bound.
 */
package com.example.sjt.user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.MultipleMainItem;

import java.util.List;

public class NewMainAdapter extends BaseMultiItemQuickAdapter<MultipleMainItem, BaseViewHolder> {

    public NewMainAdapter(List<MultipleMainItem> data) {
        super(data);
        addItemType(1, R.layout.item_main_menu);
        addItemType(2, R.layout.item_main_bill_month);
        addItemType(3, R.layout.item_main_inform);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleMainItem item) {
        switch (helper.getItemViewType()) {
            default:
                break;
        }
    }
}
