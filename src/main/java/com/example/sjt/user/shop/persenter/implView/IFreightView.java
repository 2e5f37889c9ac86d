/*
 * Declares the view callback that receives a freight amount as a string.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IFreightView extends IBaseView{
    /**
     * 获取运费返回
     */
    void resultFreight(String freigh);

}
