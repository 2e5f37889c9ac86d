/*
 * A view implementing this receives a plain BaseModel, not a typed bean, through
 * showGetTaskResult.
 */
package com.example.sjt.user.task.presenter.implView;

import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implView.IBaseView;

//领取任务后的接口
public interface IGetTaskView extends IBaseView {
    void showGetTaskResult(BaseModel baseModel);
}
