/*
 * Declares the view methods for a paged address list: the first page and later pages arrive as
 * content-bean lists, end signals there are no further pages, and separate callbacks report
 * setting a default address and deleting one.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.shop.bean.DefaultAddressBean;
import com.example.sjt.user.shop.bean.ShopAddrListBean;

import java.util.List;

public interface IAddressListView extends IBaseView{
    /**
     * 获取数据列表内容
     */
    void resultAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> data);
    /**
     * 获取更多的数据内容
     */
    void resultMoerAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> data);
    /**
     * 没有跟更多数据
     */
    void end();
    /**
     * 设置默认地址成功
     */
    void defaultAddress(DefaultAddressBean bean);
    /**
     * 删除地址成功回调
     */
    void delAddressSucceed();
}
