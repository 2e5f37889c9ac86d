package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.CouponListBean;

import java.util.List;

/**
 * Coupon result callbacks, with the shared dialog and failure methods.
 */
public interface IBaseCouponListView extends IBaseView {
    void showResult(List<CouponListBean.DataBean.ListBean> data);

    void showBaseResult(List<CouponListBean.DataBean.ListBean> data);
}
