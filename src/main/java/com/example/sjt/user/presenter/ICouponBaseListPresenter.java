/*
 * Coupon contract without the shared teardown call: two paged, sorted list loads and a bulk
 * read-state update by id.
 */
package com.example.sjt.user.presenter;

import java.util.List;

public interface ICouponBaseListPresenter  {
    void getCouponList(int state, int type, int page, int pageSize,int sort);

    void getBaseCouponList(int state, int type, int page, int pageSize,int sort);

    void setCouponReadState(List<Integer> couponList, boolean readStatus);
}
