package com.example.sjt.user.base;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.base.App;
import com.example.sjt.user.ui.view.UUID.DeviceUuidFactory;
import com.example.sjt.user.utils.PrefUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import skin.support.SkinCompatManager;
import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

/**
 * 应用入口：请求头用到的各 id 与保存的 token、换肤、微信
 */
public class AppApplication extends App {

    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationId = "YOUR_APPLICATION_ID";
        VersionId = "YOUR_APP_VERSION_ID";
        DeviceId = new DeviceUuidFactory(this).getUuid().toString();
        token = PrefUtils.getString("token", "", this);
        GTDeviceId = PrefUtils.getString("gtid", "", this);
        // 节日皮肤：下载到 SkinFileUtils.getSkinDir 下，策略号 Integer.MAX_VALUE（见 SplashActivity）
        SkinCompatManager.init(this).addStrategy(new SkinSDCardLoader() {
            @Override
            protected String getSkinPath(Context context, String skinName) {
                return new File(SkinFileUtils.getSkinDir(context), skinName).getAbsolutePath();
            }

            @Override
            public int getType() {
                return Integer.MAX_VALUE;
            }
        });
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }
}
