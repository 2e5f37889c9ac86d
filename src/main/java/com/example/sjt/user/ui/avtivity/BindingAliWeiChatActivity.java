/*
 * Shows whether the member has Alipay and WeChat linked and lets a tap on either row link or
 * unlink it through the presenter. On start both rows read unbound until GetMemberOauthLists
 * answers in showBindList, which rebuilds the two flags from the reply. Unlinking goes through a
 * confirm dialog; linking Alipay fetches a sign from the presenter, runs the authorisation on a
 * worker thread and posts the result back to the main thread. Each successful bind or unbind
 * reloads the list, so the labels follow the server's reply rather than being flipped locally.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.AuthResult;
import com.example.sjt.user.model.OauthLists;
import com.example.sjt.user.model.SignAli;
import com.example.sjt.user.presenter.IBindingAliWeiChatPresenter;
import com.example.sjt.user.presenter.implPresenter.BindingAliWeiChatPresenterlmpl;
import com.example.sjt.user.presenter.implView.IBindingAliWeiChatView;
import com.example.sjt.user.utils.UiUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;
import java.util.Map;

/**
 * 第三方账号绑定：支付宝与微信，显示绑定状态，点击一行绑定或解绑
 */
public class BindingAliWeiChatActivity extends BaseActivity implements IBindingAliWeiChatView {
    /** Account types as the server numbers them (Alipay 3 as in LoginActivity's AuthLogin). */
    private static final int TYPE_WEICHAT = 1;
    private static final int TYPE_ALI = 3;

    private TextView mAliState;
    private TextView mWeiChatState;
    /**
     * Only showBindList sets these; the click handlers read them to choose between confirmUnbind
     * and starting a bind.
     */
    private boolean isAliBound;
    private boolean isWeiChatBound;
    private IBindingAliWeiChatPresenter mPresenter;
    private Dialog dialog;
    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread, is handled where
     * views and the presenter can be used.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_ali_weichat;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mAliState = findViewById(R.id.tv_ali_state);
        mWeiChatState = findViewById(R.id.tv_weichat_state);
    }

    @Override
    protected void initToolBar() {
        findViewById(R.id.linea_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("账号绑定");
    }

    @Override
    protected void initDate() {
        // The presenter is created before the click listeners are set, so no tap can reach a null
        // mPresenter.
        mPresenter = new BindingAliWeiChatPresenterlmpl(this);
        LinearLayout ali = findViewById(R.id.ll_alipay);
        LinearLayout weiChat = findViewById(R.id.ll_weichat);
        ali.setOnClickListener(v -> {
            if (isAliBound) {
                confirmUnbind("支付宝", TYPE_ALI);
            } else {
                mPresenter.getSignAli();
            }
        });
        weiChat.setOnClickListener(v -> {
            if (isWeiChatBound) {
                confirmUnbind("微信", TYPE_WEICHAT);
            } else {
                bindWeiChat();
            }
        });
        // Labels show unbound right away from the false defaults, then update when the list reply
        // arrives.
        showState();
        mPresenter.GetMemberOauthLists();
    }

    private void confirmUnbind(String name, int type) {
        // The type passed decides which account the presenter unlinks; cancelling closes the
        // dialog without a call.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定解除" + name + "绑定？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> mPresenter.UnbindMemberOauth(type))
                .show();
    }

    /** The WeChat answer goes to the app's WeChat entry activity. */
    private void bindWeiChat() {
        // Without a WeChat API object or an installed client no request is sent and the user is
        // told.
        if (AppApplication.mWxApi == null || !AppApplication.mWxApi.isWXAppInstalled()) {
            UiUtils.showToast(this, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        AppApplication.mWxApi.sendReq(req);
    }

    private void showState() {
        mAliState.setText(isAliBound ? "已绑定" : "未绑定");
        mWeiChatState.setText(isWeiChatBound ? "已绑定" : "未绑定");
    }

    @Override
    public void showBindList(List<OauthLists.DataBean> data) {
        // Both flags reset first so an account missing from the new reply reads as unbound; null
        // data leaves both false, and entries of any other type are ignored.
        isAliBound = false;
        isWeiChatBound = false;
        if (data != null) {
            for (OauthLists.DataBean bean : data) {
                if (bean.getType() == TYPE_ALI) {
                    isAliBound = true;
                } else if (bean.getType() == TYPE_WEICHAT) {
                    isWeiChatBound = true;
                }
            }
        }
        showState();
    }

    /** The sign starts Alipay's authorisation; it blocks, so it runs off the main thread. */
    @Override
    public void showAliAlisign(SignAli data) {
        final String sign = data.getData();
        new Thread(() -> {
            Map<String, String> result = new AuthTask(BindingAliWeiChatActivity.this).authV2(sign, true);
            // The map is wrapped in AuthResult on the main thread via mHandler, so onAliAuth may
            // show toasts and call the presenter.
            mHandler.post(() -> onAliAuth(new AuthResult(result, true)));
        }).start();
    }

    private void onAliAuth(AuthResult authResult) {
        // Only status 9000 together with result code 200 counts as granted and sends the open id
        // to bind as TYPE_ALI; status 6001 is reported as a user cancel, anything else as a
        // failure.
        if (TextUtils.equals(authResult.getResultStatus(), "9000")
                && TextUtils.equals(authResult.getResultCode(), "200")) {
            mPresenter.BindMemberOauthAggre(TYPE_ALI, authResult.getAlipayOpenId());
        } else if (TextUtils.equals(authResult.getResultStatus(), "6001")) {
            UiUtils.showToast(this, "用户取消");
        } else {
            UiUtils.showToast(this, "授权失败");
        }
    }

    @Override
    public void BindingSuccess() {
        UiUtils.showToast(this, "绑定成功");
        mPresenter.GetMemberOauthLists();
    }

    @Override
    public void UnBindingSuccess() {
        UiUtils.showToast(this, "解绑成功");
        mPresenter.GetMemberOauthLists();
    }

    @Override
    public void onFailed(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showDialog(String message) {
        // Each call replaces the field, so dismessDialog closes only the most recently created
        // dialog.
        dialog = LoadingDialog.createLoadingDialog(this, message);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unsubcrible();
        super.onDestroy();
    }
}
