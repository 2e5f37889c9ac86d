/*
 * Binds each shop address record into an item_addresslist row: name, phone and address text, a
 * type label chosen from the record's flag, a default marker, and a change button whose clicks
 * reach the adapter's child click listener.
 */
package com.example.sjt.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.shop.bean.ShopAddrListBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<ShopAddrListBean.DataBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public AddressListAdapter(@Nullable List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_addresslist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddrListBean.DataBean.ContentBeanX.ContentBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address, item.getAddr());
        // Flag 0 hides the label, while 1, 2 and 3 show home, school or company. Any other value
        // leaves tv_type as the recycled view last had it.
        switch (item.getFlag()) {
            case 0:
                helper.setVisible(R.id.tv_type, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_type, true);
                helper.setText(R.id.tv_type, "  家  ");
                break;
            case 2:
                helper.setVisible(R.id.tv_type, true);
                helper.setText(R.id.tv_type, "学校");
                break;
            case 3:
                helper.setVisible(R.id.tv_type, true);
                helper.setText(R.id.tv_type, "公司");
                break;
        }
        // Registers the change button for child click events and tags it with "change" so that a
        // handler can tell where the click came from.
        helper.addOnClickListener(R.id.tv_address_change).setTag(R.id.tv_address_change,"change");
        if (item.getIsdefault()==1) {
            helper.setVisible(R.id.tv_default, true);
        } else {
            helper.setVisible(R.id.tv_default, false);
        }
    }
}
