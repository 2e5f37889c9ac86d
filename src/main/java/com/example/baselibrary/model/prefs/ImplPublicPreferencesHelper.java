/*
 * Reads and writes app-wide settings in one private SharedPreferences file, which is opened from
 * the App instance at construction. It covers a phone string, a pay-password flag and a login
 * flag. Only the pay-password flag is written here; the phone and login values are only read.
 */
package com.example.baselibrary.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.baselibrary.base.App;

import javax.inject.Inject;

/**
 * SharedPreferences操作帮助（用于存储App的公共配置，非Login相关的存储）
 */


public class ImplPublicPreferencesHelper implements PublicPreferencesHelper {
    //注意：此处存储的是用户唯一识别码，登录，是否有支付密码，其余存储走login或者其他存储
    private static final String SHAREDPREFERENCES_NAME = "sjt_user_three";

    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPublicPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    //获取手机号(通过手机号唯一识别码&登录)
    @Override
    public String getPhone() {
        return mSPrefs.getString("tel", "");
    }


    //记录支付密码设置情况
    @Override
    public void setPayPwd(boolean hasPayPwd){
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following getPayPwd() already sees the new value.
        mSPrefs.edit()
                .putBoolean("haspaypassword",hasPayPwd)
                .apply();
    }

    //获取支付密码设置情况
    @Override
    public boolean getPayPwd() {
        return mSPrefs.getBoolean("haspaypassword",false);
    }

    //获取用户是否登录过
    @Override
    public boolean getLogin() {
        return mSPrefs.getBoolean("islogin", false);
    }
}
