/*
 * Three callbacks: two take an IntegralList, split between a first result and further results, and
 * Empty carries no data.
 */
package com.example.sjt.user.task.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.task.bean.IntegralList;

//积分明细接口
public interface IIntegralDetailView extends IBaseView {
    void showInteralListResult(IntegralList followBean);
    void showMoreInteralListResult(IntegralList followBean);
    void Empty();
}
