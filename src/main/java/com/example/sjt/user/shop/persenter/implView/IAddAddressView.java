/*
 * Declares the view callback reporting that a shipping address was saved.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IAddAddressView extends IBaseView{
    /**
     * 保存收获地址数据
     */
    void resultSucceed(int position);

}
