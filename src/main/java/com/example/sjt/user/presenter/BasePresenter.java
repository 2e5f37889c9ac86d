/*
 * Declares the teardown call that most presenter interfaces here inherit.
 */
package com.example.sjt.user.presenter;

public interface BasePresenter {
    //presenter的注销方法
    void unsubcrible();
}
