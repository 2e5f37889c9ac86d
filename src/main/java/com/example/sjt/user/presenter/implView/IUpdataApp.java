package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.UpDataApp;

/**
 * Callbacks for the app and skin update check; unlike the other views this does not extend
 * IBaseView.
 */
public interface IUpdataApp {
    void DefaultLoadingSkin();

    void onDownSkin(String packageName, String skinPath);

    void onNotUpdate();
    /**
     * 是否更新
     *
     * @param info 更新信息
     */
    void onUpdate(UpDataApp info);

    /**
     * 请求失败
     *
     * @param msg 失败提示
     */
    void onFailed(String msg);
}
