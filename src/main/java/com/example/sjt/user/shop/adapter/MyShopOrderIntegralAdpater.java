/*
 * Renders each points-mall order as a card with a dated header, a status footer, and one inflated
 * commodity row per goods entry inside ll_info. Every amount is shown in whole points, rounded
 * half-up, with the 积分 suffix. The pay, delete and evaluate buttons are child-click targets, and
 * each carries a string tag so one listener can tell them apart.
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

public class MyShopOrderIntegralAdpater extends BaseQuickAdapter<OrderItemShopList.DataBean, BaseViewHolder> {
    public MyShopOrderIntegralAdpater(@Nullable List<OrderItemShopList.DataBean> data) {
        super(R.layout.item_myshop_order_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemShopList.DataBean item) {
        helper.setText(R.id.tv_date,item.getBilldate());
        helper.setText(R.id.tv_title,"积分商城");

        helper.setBackgroundRes(R.id.iv_icon,R.mipmap.integral_info);

       // The pay button, the completed mark and the evaluate button are hidden first because the
       // holder may be recycled; the status switch turns on the ones that apply.
       helper.setVisible(R.id.bt_pay,false);
       helper.setVisible(R.id.iv_order_over,false);
       // 商品是否评价的标签
         helper.setVisible(R.id.bt_evaluate,false);
        // The item count sums each goods entry's num, so entries with num 1 and 4 give 5.
        int coun=0;
        for (int i=0;i<item.getOrder_item_shop_goods().size();i++){
            coun+=item.getOrder_item_shop_goods().get(i).getNum();
        }

        // Only status 0 shows bt_pay, and only status 3 shows iv_order_over and bt_evaluate;
        // statuses 1 and 2 share a label. The footer uses the order amount at scale 0, so 150.5
        // gives 151 under half-up rounding.
        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.tv_type,"待付款");
                helper.setText(R.id.tv_info_money,coun+"件商品   需付："+"  "+new BigDecimal(item.getAmount()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()+"积分");
                helper.setVisible(R.id.bt_pay,true);
                break;
            case 1:
            case 2:
                helper.setText(R.id.tv_type,"待收货");
                helper.setText(R.id.tv_info_money,coun+"件商品   已付："+"  "+new BigDecimal(item.getAmount()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()+"积分");
                break;
            case 3:
                helper.setVisible(R.id.iv_order_over,true);
                helper.setText(R.id.tv_type,"完成");
                helper.setText(R.id.tv_info_money,coun+"件商品   已付："+"  "+new BigDecimal(item.getAmount()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()+"积分");
                helper.setVisible(R.id.bt_evaluate,true);
                break;
            case 100:
                helper.setText(R.id.tv_type,"取消");
                helper.setText(R.id.tv_info_money,coun+"件商品   需付："+"  "+new BigDecimal(item.getAmount()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()+"积分");
                break;
        }
        LinearLayout ll= helper.getView(R.id.ll_info);
        // Rows from the holder's previous order are cleared before the current goods are added.
        ll.removeAllViews();

        RequestOptions requestOptions=new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_pic_list_one);

        for (int i=0;i<item.getOrder_item_shop_goods().size();i++){

            // Each row's price is the unit price times num, rounded to whole points. For example,
            // price 30 with num 3 gives 90积分, whereas the footer comes from the order amount.
            View mechineView=  LayoutInflater.from(mContext).inflate(R.layout.item_myshop_order_commodity_message, null);
            Glide.with(mContext).load(item.getOrder_item_shop_goods().get(i).getImages()).apply(requestOptions).into((ImageView) mechineView.findViewById(R.id.iv_pic));
            ((TextView)mechineView.findViewById(R.id.tv_name)).setText(item.getOrder_item_shop_goods().get(i).getGoodName());
            ((TextView)mechineView.findViewById(R.id.tv_type)).setText("规格:"+item.getOrder_item_shop_goods().get(i).getAttrsValuesDesc());
            ((TextView)mechineView.findViewById(R.id.tv_count)).setText("数量:"+item.getOrder_item_shop_goods().get(i).getNum());
            ((TextView)mechineView.findViewById(R.id.tv_money)).setText(new BigDecimal(item.getOrder_item_shop_goods().get(i).getPrice()).multiply(new BigDecimal(item.getOrder_item_shop_goods().get(i).getNum())).setScale(0, BigDecimal.ROUND_HALF_UP).toString()+"积分");

            ll.addView(mechineView,i);
        }
        // String tags let one shared child-click handler tell delete, pay and evaluate apart.
        helper.addOnClickListener(R.id.bt_delete).setTag(R.id.bt_delete,"del");
        helper.addOnClickListener(R.id.bt_pay).setTag(R.id.bt_pay,"pay");
        helper.addOnClickListener(R.id.bt_evaluate).setTag(R.id.bt_evaluate,"evaluate");

    }
}
