package com.example.sjt.user.presenter;

/**
 * 商家收款Presenter接口
 */
public interface INewPayGatherPresenter extends BasePresenter {
    //    获取商家信息
    void getGatherInfo(String qrcode);
}
