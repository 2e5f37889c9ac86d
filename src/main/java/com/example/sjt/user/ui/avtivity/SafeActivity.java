/*
 * Security settings screen: it shows whether a gesture password is set, whether identity is
 * verified and the password-free payment limit, and each row opens the matching settings screen.
 * Labels are first drawn from cached preference flags, then refreshed by two presenters whose
 * callbacks (MemberInfo and IdentityAuthentication) land on this class as their view. An RxBus
 * subscription opened in initDate lets other screens ask for a refresh, and onDestroy closes it.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.ISafePresenter;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.SafePresenterImpl;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.ISafeView;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.dialog.AgreementWebDialog;
import com.example.sjt.user.utils.PrefUtils;
import com.jaeger.library.StatusBarUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 安全中心
 */

public class SafeActivity extends BaseActivity implements IMemberMoneyInfo,ISafeView {
    @BindView(R.id.ll_gesturepwd)
    LinearLayout mLlGesturepwd;
    @BindView(R.id.ll_notpwdpay)
    LinearLayout mLlNotPwdPay;
    @BindView(R.id.ll_paypwd)
    LinearLayout mLlPayPwd;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_notpwdpayinfo)
    TextView mNotpwdpayinfo;
    @BindView(R.id.tv_verification)
    TextView tv_verification;//identity authentication
    @BindView(R.id.iv_verification)
    ImageView iv_verification;
    @BindView(R.id.tv_gestureinfo)
    TextView mGestureinfo;  //setGesture
    @BindView(R.id.ll_changelogin)
    LinearLayout mChangeLogin;  //change login
    @BindView(R.id.ll_qrcode)
    LinearLayout mQrcode;  //Payment code
    @BindView(R.id.ll_certification)
    LinearLayout mCertification; //认证通道
    /**
     * Subscription to RxBus messages posted under code 10002; it is kept in a field so onDestroy
     * can cancel it.
     */
    private Subscription rxSubscription;

    /**
     * Created in initDate and reused by the RxBus handler, so a refresh request goes through the
     * same presenter.
     */
    private IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter;
    @Override
    protected void initToolBar() {
        mTitle.setText("安全中心");
        mBack.setOnClickListener(v -> finish());
        // isStatusBar and isStatusBarWhite are inherited from BaseActivity; the status bar is then
        // tinted black with an alpha of 100 out of 255.
        isStatusBar = false;
        isStatusBarWhite = false; // 状态栏文字黑色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 100);//状态栏
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initDate() {
        // Fetches the member's payment info; the answer arrives in MemberInfo.
        iMemberMoneyInfoPresenter=new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        rxSubscription = RxBus.getDefault().toObservable(10002, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        // Code 1 re-reads the gesture flag from preferences, and code 2 asks the
                        // server again for payment info. Other codes are ignored.
                        switch (code) {
                            case 1:
                                boolean b=   PrefUtils.getBoolean("setgesture",false,SafeActivity.this);
                                if (b)
                                {
                                    mGestureinfo.setText("已设置");
                                }else{
                                    mGestureinfo.setText("未设置");
                                }
                                break;
                            case 2:
                                iMemberMoneyInfoPresenter.getMemberInfo();
                                break;
                        }
                    }
                });
        // The first labels come from preferences, so they show the last known state until a
        // callback updates them.
        if (PrefUtils.getBoolean("setgesture",false,this))
        {
            mGestureinfo.setText("已设置");
        }else {
            mGestureinfo.setText("未设置");
        }
        if (PrefUtils.getBoolean("isauthentication",false,this))
        {
            tv_verification.setText("已认证");
            iv_verification.setVisibility(View.INVISIBLE);
        }else {
            tv_verification.setText("未认证");
            iv_verification.setVisibility(View.VISIBLE);
        }
        // Only attaches the click listener to the certification row; nothing is shown until the
        // row is tapped.
        mCertification();
        mLlGesturepwd.setOnClickListener(v -> {
            Intent intent=new Intent(this,SetGestureActivity.class);
            startActivity(intent);
        });
        mLlPayPwd.setOnClickListener(v -> {
          startActivity(new Intent(this, SetPayPassActivity.class));// it is a setpay pass
        });
        mLlNotPwdPay.setOnClickListener(v -> {
            startActivity(new Intent(this, SetPayNotPwdActivity.class));// it is a setpay not pass
        });
        //修改登录密码
        mChangeLogin.setOnClickListener(v -> {
            startActivity(new Intent(this, ManagerPwdActivity.class));
        });
        //支付码
        mQrcode.setOnClickListener(v -> {
            startActivity(new Intent(this, PayQRCodeActivity.class));
        });
        //身份认证
        ISafePresenter iSafePresenter=new SafePresenterImpl(this);
        iSafePresenter.getMemberCertificationStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops RxBus events from touching the views of a destroyed activity.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
    @Override
    public void onFailed(String error) {

    }


    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
     // The limit is cast to int, which truncates: a maximum of 200.75 displays as "200/笔". When
     // free pay is off, the row reads "未启用".
     if (payNotPwdInfo.getData().isIsFreePay())
        mNotpwdpayinfo.setText((int)payNotPwdInfo.getData().getMaxFreePayMoney()+"/笔");
     else
         mNotpwdpayinfo.setText("未启用");
    }

    @Override
    public void rebateInfo(RebateInfo rebateInfo) {

    }

    @Override
    public void showMsg(HomeMsg homeMsg) {

    }

    @Override
    public void showMoreMsg(HomeMsg homeMsg) {

    }

    @Override
    public void IdentityAuthentication(boolean isAuthentication) {
        // Caches the result so the next launch starts with it in initDate; the arrow icon is
        // hidden once the user is verified.
        PrefUtils.putBoolean("isauthentication",isAuthentication,this);
        if (isAuthentication) {
            tv_verification.setText("已认证");
            iv_verification.setVisibility(View.INVISIBLE);
        }else {
            tv_verification.setText("未认证");
            iv_verification.setVisibility(View.VISIBLE);
        }
    }

    private void mCertification() {
        mCertification.setOnClickListener(v -> {
            // Tapping the row first shows an agreement dialog; the authentication flow starts only
            // from its agree callback.
            AgreementWebDialog agreementDialog = new AgreementWebDialog(this, "https://v3.api.shop.example//p/news/1055","隐私协议");
            agreementDialog.setOnAgreementOnclickListener(new AgreementWebDialog.OnAgreementOnclickListener() {
                @Override
                public void onClick() {
                    // Asks the "userinfo_main" component to run its "AuthenticationTypeActivity"
                    // action, with the result delivered on the main thread. On success, only the
                    // label changes here.
                    CC.obtainBuilder("userinfo_main")
                            .setActionName("AuthenticationTypeActivity")
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    if ( result.isSuccess()){
                                        tv_verification.setText("已认证");
                                    }
                                }
                            });
                }
            });
            agreementDialog.show();
            // Window attributes are set after show(). The dialog fills the screen on a transparent
            // background, with a light 0.2 dim behind it.
            Window win = agreementDialog.getWindow();
            win.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0.2f;
            win.setAttributes(lp);
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request codes are handled here; the call only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
