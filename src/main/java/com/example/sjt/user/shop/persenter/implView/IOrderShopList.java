/*
 * Declares view callbacks for a paged order list: the first page via result and later pages via
 * resultMore, with NotMore, empty and loading marking list states, and OrderTypeChange reporting
 * the selected tab type and RadioButton position.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.shop.bean.OrderItemShopList;

import java.util.List;

public interface IOrderShopList extends IBaseView{
    /**
     * 获取返回的数据
     */
    void result(List<OrderItemShopList.DataBean> data);

    /**
     * 获取更多的数据
     */
    void resultMore(List<OrderItemShopList.DataBean> data);
    /**
     * 没有更多的数据
     */
    void NotMore();

    /**
     * 页面切换，开始访问数据
     */
    void loading();

    /**
     * 返回数据为null
     */
    void empty();
    /**
     * RadioGroup变化的回调
     * type 为当前选项卡的
     * position 为当前选中的哪个RadioButton的
     */
    void OrderTypeChange(String type,int position);
}
