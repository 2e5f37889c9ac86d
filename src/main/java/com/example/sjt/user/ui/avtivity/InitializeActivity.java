/*
 * Collects device details at startup and sends them to a token presenter. The presenter reports
 * back through the IGetToken callbacks, onShowToken or onFailed. On success the token is stored in
 * preferences and in App.token, then SplashActivity opens and this screen closes. On failure the
 * progress bar is hidden and a message asks the user to reopen the app.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IGetTokenPresenter;
import com.example.sjt.user.presenter.implPresenter.IGetTokenPresenterImpl;
import com.example.sjt.user.presenter.implView.IGetToken;
import com.example.sjt.user.ui.view.UUID.DeviceUuidFactory;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;

/**
 * 应用初始化，获取Token
 */
public class InitializeActivity extends BaseActivity implements IGetToken{


    /**
     * Created in initDate with this activity as its callback target, so results come back through
     * onShowToken and onFailed.
     */
    private IGetTokenPresenter iGetTokenPresenter;
    private DeviceUuidFactory uuidFactory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_context)
    TextView context;

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        iGetTokenPresenter = new IGetTokenPresenterImpl(this);
        // Both objects must exist before the getToken call below. The arguments run in this order:
        // Build.CPU_ABI as the device type, the UUID made into a String by concatenation (a null
        // becomes "null"), brand, model, IP, MAC, the OS name, the release version, the stored
        // gtid (empty string when no value is saved), and an empty final argument.
        uuidFactory = new DeviceUuidFactory(this);
        //要传人的参数
        //deviceType: 设备类型
        //uuid: 设备号串
        //manufacturerType: 品牌
        //typeNumber: 型号
        //ipAddress: 手机的IP地址
        //macAddress: 手机的mac地址
        //osType: 手机os系统类型
        //osVerion 系统版本号
        //gtid getui ID [不存在时传空串]

        iGetTokenPresenter.getToken(Build.CPU_ABI,
                ""+uuidFactory.getUuid(),
                Build.MANUFACTURER,
                Build.MODEL,
                Utils.getIPAddress(this),
                Utils.getMacAddress(),"安卓",Build.VERSION.RELEASE,
                PrefUtils.getString("gtid","",getApplicationContext()),"");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initialize;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
        // The progress bar is hidden so the screen stops looking busy; the text then tells the
        // user to restart, since nothing here retries.
        progressBar.setVisibility(View.GONE);
        context.setText("应用初始化失败，请关闭应用重新打开重试");
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    /**
     * 当网络请求成功能得到token时回调，在这里缓存该token并跳到启动页
     * @param token
     */
    @Override
    public void onShowToken(String token) {
        // The token is kept both in preferences and in App.token, so code that reads either source
        // sees the same value after this point.
        PrefUtils.putBoolean("uploading",true,this);
        PrefUtils.putString("token",token,getApplicationContext());
        App.token=token;
        UiUtils.showToast(this,"初始化完成");
        startActivity(new Intent(this,SplashActivity.class));
        // finish() removes this screen from the back stack, so pressing back from SplashActivity
        // does not show initialization again.
        finish();
    }
}
