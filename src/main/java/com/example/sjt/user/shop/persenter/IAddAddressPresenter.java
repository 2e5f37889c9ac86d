/*
 * Declares the two save calls of the add-address screen. Both pass every field as text, and the
 * parameter lists differ only in editAddress taking the id of the address it changes.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * Saves a mall delivery address: a new one, or an existing one by its id.
 */
public interface IAddAddressPresenter extends BasePresenter {

    void addAddress(String addressName, String latitude, String longitude, String addr, String area, String flag, String isdefault, String mobile, String name, String updatetime);

    void editAddress(String addressName, String latitude, String longitude, String addr, String area, String flag, String id, String isdefault, String mobile, String name, String updatetime);
}
