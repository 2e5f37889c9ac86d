/*
 * The same paging shape as IPurchaseView, over CarduseRecgetListBean.DataBean: a first page,
 * further pages, an empty result and a no-more-pages signal.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.shop.bean.CarduseRecgetListBean;

import java.util.List;

public interface IUseRecordsView extends IBaseView {

    void showEmpty();

    void showPurchase(List<CarduseRecgetListBean.DataBean> list);

    void showMorePurchase(List<CarduseRecgetListBean.DataBean> list);

    void NotMore();

}
