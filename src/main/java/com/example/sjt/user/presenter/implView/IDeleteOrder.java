/*
 * Order deletion view that adds a parameterless showDialog and a hideDialog next to the dialog
 * methods from IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IDeleteOrder extends IBaseView {
    void deleteSucceed();

    void showDialog();

    void hideDialog();
}
