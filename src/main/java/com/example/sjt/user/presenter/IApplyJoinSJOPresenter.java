/*
 * Presenter contract that submits a join application: name, phone, address and remark.
 */
package com.example.sjt.user.presenter;

/**
 * 申请加入的Persenter
 */

public interface IApplyJoinSJOPresenter extends BasePresenter {
    void submitIApplyJoin(String name, String phone, String address,String remark);
}
