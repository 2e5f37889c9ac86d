/*
 * Presenter contract loading bills by integer type, optionally by settle type, and more.
 */
package com.example.sjt.user.presenter;

/**
 * 账单分类展示接口
 */

public interface IBillTypePresenter extends BasePresenter {
    void getBill(int type);

    void getBill(int type, int settleType);

    void getBillMore(int type);
}
