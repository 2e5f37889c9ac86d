/*
 * Renders each shop order as a card. The card has a header with the date and a fixed title, one
 * inflated commodity row per goods entry inside ll_info, and a footer whose label, buttons and
 * amount depend on the status. Statuses 0 and 100 show the pay amount, while 1, 2 and 3 show the
 * paid amount, each rounded half-up to two decimals.
 */
package com.example.sjt.user.shop.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.shop.bean.OrderItemShopList;

import java.math.BigDecimal;
import java.util.List;

public class MyShopOrderAdpater extends BaseQuickAdapter<OrderItemShopList.DataBean, BaseViewHolder> {
    public MyShopOrderAdpater(@Nullable List<OrderItemShopList.DataBean> data) {
        super(R.layout.item_myshop_order_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemShopList.DataBean item) {
        // The completed mark and the pay and evaluate buttons are hidden first because the holder
        // may be recycled from another order; later steps turn them back on where they apply.
        helper.setVisible(R.id.iv_order_over,false);
        helper.setText(R.id.tv_date,item.getBilldate());
        helper.setText(R.id.tv_title,"示例购物");

        helper.setBackgroundRes(R.id.iv_icon,R.mipmap.order_shoping);

        //商品数量
        int coun=0;
        helper.setVisible(R.id.bt_pay,false);
        //商品是否评价的标签
        helper.setVisible(R.id.bt_evaluate,false);

        // The item count is the sum of every goods entry's num, so entries with num 2 and 3 give 5
        // in the footer.
        for (int i=0;i<item.getOrder_item_shop_goods().size();i++){
            coun+=item.getOrder_item_shop_goods().get(i).getNum();
        }
        // String tags let one shared child-click handler tell pay, delete and evaluate apart by
        // reading the clicked view's tag.
        helper.addOnClickListener(R.id.bt_pay).setTag(R.id.bt_pay,"pay");
        helper.addOnClickListener(R.id.bt_delete).setTag(R.id.bt_delete,"del");
        helper.addOnClickListener(R.id.bt_evaluate).setTag(R.id.bt_evaluate,"evaluate");
        LinearLayout ll = (LinearLayout) helper.getView(R.id.ll_info);
        // Commodity rows left from the holder's previous order are removed first, or rows would
        // pile up when the holder is reused.
        ll.removeAllViews();

        RequestOptions requestOptions=new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_pic_list_one)
                .placeholder(R.mipmap.icon_pic_list_one);
        for (int j=0;j<item.getOrder_item_shop_goods().size();j++){
            // One row is inflated per goods entry and inserted at index j, so rows follow list
            // order; each price is rounded half-up to two decimals, e.g. 12.5 shows as 12.50.
            View mechineView=  LayoutInflater.from(mContext).inflate(R.layout.item_myshop_order_commodity_message, null);
            Glide.with(mContext).load(item.getOrder_item_shop_goods().get(j).getImages()).apply(requestOptions).into((ImageView) mechineView.findViewById(R.id.iv_pic));

            // The evaluate button turns on if any entry is not yet commented, but the switch hides
            // it again for statuses 0, 1, 2 and 100, so it stays only for status 3 or a status
            // outside the listed cases.
            if (!item.getOrder_item_shop_goods().get(j).isIsCommented())
                helper.setVisible(R.id.bt_evaluate,true);
            ((TextView)mechineView.findViewById(R.id.tv_name)).setText(item.getOrder_item_shop_goods().get(j).getGoodName());
            ((TextView)mechineView.findViewById(R.id.tv_type)).setText("规格:"+ item.getOrder_item_shop_goods().get(j).getAttrsValuesDesc());
            ((TextView)mechineView.findViewById(R.id.tv_count)).setText("数量:"+item.getOrder_item_shop_goods().get(j).getNum());
            ((TextView)mechineView.findViewById(R.id.tv_money)).setText(new BigDecimal(item.getOrder_item_shop_goods().get(j).getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

            ll.addView(mechineView,j);
        }
        // Status values other than 0, 1, 2, 3 and 100 match no case and leave tv_type and
        // tv_info_money unchanged.
        switch (item.getStatus()){
            case 0:
                helper.setVisible(R.id.bt_evaluate,false);
                helper.setText(R.id.tv_type,"待付款");
                helper.setVisible(R.id.bt_pay,true);
                helper.setText(R.id.tv_info_money,coun+"件商品   需付款： "+new BigDecimal(item.getPayamount()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                break;
            case 1:
            case 2:
                helper.setVisible(R.id.bt_evaluate,false);
                helper.setText(R.id.tv_type,"待收货");
                helper.setText(R.id.tv_info_money,coun+"件商品   已付款： "+new BigDecimal(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                break;
            case 3:
                helper.setVisible(R.id.iv_order_over,true);
                helper.setText(R.id.tv_type,"完成");
                helper.setText(R.id.tv_info_money,coun+"件商品   已付款： "+new BigDecimal(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                break;
            case 100:
                helper.setVisible(R.id.bt_evaluate,false);
                helper.setText(R.id.tv_type,"取消");
                helper.setText(R.id.tv_info_money,coun+"件商品   需付款： "+new BigDecimal(item.getPayamount()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                break;
        }

    }
}
