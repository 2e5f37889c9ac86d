package com.example.baselibrary.model.prefs;

/**
 * SharedPreferences操作帮助（用于存储App的公共配置，非Login相关的存储）
 */
public interface PublicPreferencesHelper {

    /****登录相关默认值设置（手机号默认为空，其余默认false）*******/
    //设置支付密码
    void setPayPwd(boolean hasPayPwd);

    // 获取手机号
    String getPhone();

    //获取是否设置支付密码信息
    boolean getPayPwd();

    //获取登录状态
    boolean getLogin();
}
