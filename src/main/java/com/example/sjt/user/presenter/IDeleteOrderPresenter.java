/*
 * Presenter contract that deletes an order by its id string.
 */
package com.example.sjt.user.presenter;

public interface IDeleteOrderPresenter extends BasePresenter {
    void deleteBill(String orderId);
}
