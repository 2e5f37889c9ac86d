/*
 * Presenter contract that saves a record of name, phone and code with a province, city, region and
 * address.
 */
package com.example.sjt.user.presenter;

/**
 * 邀请Presenter
 */

public interface IInviterPresenter extends BasePresenter {
    void saveSpreadRecord(String name,String phone, String reCode,String province,String city,String region,String address);

}
