/*
 * IBaseView paging contract over PrivilegeOrderListBean.DataBean: showPurchase takes a first page,
 * showMorePurchase takes further pages, showEmpty signals no data and NotMore signals no further
 * pages.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.shop.bean.PrivilegeOrderListBean;

import java.util.List;

public interface IPurchaseView extends IBaseView {

    void showEmpty();
    void showPurchase(List<PrivilegeOrderListBean.DataBean> list);

    void showMorePurchase(List<PrivilegeOrderListBean.DataBean> list);

    void NotMore();

}
