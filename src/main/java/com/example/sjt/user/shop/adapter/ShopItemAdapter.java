/*
 * Binds each goods entry of an order to an evaluation row showing its image, name, count, spec,
 * and price rounded half-up to two decimals. The evaluate button appears only when setmIsOrderOver
 * has marked the order over and the entry is not yet commented. The button is registered as a
 * child click tagged "evaluate".
 */
package com.example.sjt.user.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.shop.bean.OrderItemShopBean;

import java.math.BigDecimal;
import java.util.List;

public class ShopItemAdapter extends BaseQuickAdapter<OrderItemShopBean.DataBeanXX.DataBeanX.DataBean.OrderItemShopGoodsBean, BaseViewHolder> {

    //判断订单是否已经完成
    private  boolean mIsOrderOver;
    public ShopItemAdapter(@Nullable List<OrderItemShopBean.DataBeanXX.DataBeanX.DataBean.OrderItemShopGoodsBean> data) {
        super(R.layout.item_myshop_order_commodity_message_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemShopBean.DataBeanXX.DataBeanX.DataBean.OrderItemShopGoodsBean item) {

        RequestOptions requestOptions=new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_pic_list_one);

        Glide.with(mContext).load(item.getImages()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_pic));
        helper.addOnClickListener(R.id.bt_evaluate).setTag(R.id.bt_evaluate,"evaluate");

        helper.setText(R.id.tv_name,item.getGoodName());
        helper.setText(R.id.tv_count,"数量:"+item.getNum());
        helper.setText(R.id.tv_type,"规格:"+item.getAttrsValuesDesc());
        helper.setText(R.id.tv_money,new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        // The flag defaults to false, which hides every evaluate button until
        // setmIsOrderOver(true) is called.
        if (mIsOrderOver){
            if (item.isIsCommented()){
                helper.setVisible(R.id.bt_evaluate,false);

            }
            else
                helper.setVisible(R.id.bt_evaluate,true);

        }else {
            helper.setVisible(R.id.bt_evaluate,false);
        }




    }


    /**
     * Stores the flag without refreshing any rows, so rows already bound keep their buttons until
     * they are bound again.
     */
    public void setmIsOrderOver(boolean mIsOrderOver) {
        this.mIsOrderOver = mIsOrderOver;
    }
}
