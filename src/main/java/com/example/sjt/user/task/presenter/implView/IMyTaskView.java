/*
 * MyTaskPresenterImpl drives this: showTaskResult gets the whole TaskList, showIntegralShop the
 * inner list, and failures go to IBaseView's onFailed.
 */
package com.example.sjt.user.task.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.sports.bean.SubInfoBean;
import com.example.sjt.user.task.bean.TaskList;

import java.util.List;

public interface IMyTaskView extends IBaseView{
    void showTaskResult(TaskList taskList);
    void showIntegralShop(List<SubInfoBean.DataBeanX.DataBean> list);


}
