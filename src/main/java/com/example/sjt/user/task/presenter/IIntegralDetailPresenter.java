package com.example.sjt.user.task.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * Presenter contract for a paged list: one call loads the first page and the other loads the next,
 * both given a page size as a string.
 */
public interface IIntegralDetailPresenter extends BasePresenter {
    /**
     * 获取豆子列表
     */
    void getIntegralList(String PageSize);

    /**
     * 更多
     */
    void getMoreIntegralList(String PageSize);

}
