package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.CouponListBean;

import java.util.List;

/**
 * Coupon result callbacks; unlike most views here it has no dialog or failure methods.
 */
public interface IBaseCouponListView {
    void showResult(List<CouponListBean.DataBean.ListBean> data);

    void showBaseResult(List<CouponListBean.DataBean.ListBean> data);
}
