package com.example.sjt.user.task.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * Presenter contract that claims a reward, identified by privilege, task and member-task IDs.
 */
public interface IGetTaskPresenter extends BasePresenter{
    /**
     * 领取任务奖励
     */
    void getGetTask(int privilegeId, int taskID, int memberTaskId);
}
