package com.example.sjt.user.task.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * Presenter contract with one call that requests the member's experience and bonus figures.
 */
public interface IExpOrBounsPresenter extends BasePresenter{
    /**
     * 获取经验值和豆子
     */
    void getExpOrBouns();
}
