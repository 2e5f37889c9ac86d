/*
 * View for a paged coupon list, with callbacks for the first page, an appended page, an empty
 * result and the end of the list.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.CouponListBean;

import java.util.List;

public interface ICouponListView extends IBaseView {
    void showList(List<CouponListBean.DataBean.ListBean> data);
    void showMoreList(List<CouponListBean.DataBean.ListBean> data);
    void emptyList();
    void notMore();
}
