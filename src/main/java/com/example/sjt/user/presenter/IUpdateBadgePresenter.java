/*
 * Presenter contract that pushes a new badge count.
 */
package com.example.sjt.user.presenter;

/**
 * badge Presenter
 */

public interface IUpdateBadgePresenter extends BasePresenter{
    void updateBadge(int num);
}
