package com.example.sjt.user.task.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * Presenter contract with two argument-free calls, one for the task list and one for the
 * supplementary task list.
 */
public interface IMyTaskPresenter extends BasePresenter {
    /**
     * 获取我的任务列表
     */
    void getTaskList();

    /**
     * 提交补充任务列表
     */
    void getSubInfogetList();

}
