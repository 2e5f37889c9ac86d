/*
 * Declares the view callback that receives a navigation bean, beyond the IBaseView methods.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.sports.bean.NavigationBean;

public interface IHomeNavigationView extends IBaseView{
    void showNavigationResult(NavigationBean navigationBean);
}
