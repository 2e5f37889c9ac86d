package com.example.sjt.user.task.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * Presenter contract that requests a privilege list for the given task ID string.
 */
public interface IGetPrivilegeListPresenter extends BasePresenter{
    /**
     * 获取特权列表
     */
    void getPrivilegeList(String taskId);
}
