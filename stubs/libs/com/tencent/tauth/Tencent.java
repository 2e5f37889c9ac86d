// Stand-in for the QQ SDK's Tencent (not served by any registry): there is no QQ app here, so login answers onCancel() unless a test has set the next answer (signed in with an openid); a session is valid once that login's token and openid are set.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Tencent {
    private static volatile String sNextOpenId;

    private QQToken token;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Only a test calls this: the next login answers onComplete as this QQ user (openid, access_token, expires_in ...). */
    public static void setNextSignIn(String openId) {
        sNextOpenId = openId;
    }

    /** Valid once a login's access token and openid are set. */
    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        String openId = sNextOpenId;
        sNextOpenId = null;
        if (openId == null) {
            listener.onCancel();
            return;
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("ret", 0);
        answer.put("openid", openId);
        answer.put("access_token", String.format(Locale.ROOT, "%032X", System.nanoTime()));
        answer.put("pay_token", String.format(Locale.ROOT, "%032X", System.nanoTime()));
        answer.put("expires_in", 7776000);
        answer.put("pf", "desktop_m_qq-10000144-android-2002-");
        answer.put("pfkey", "");
        answer.put("msg", "");
        listener.onComplete(new JSONObject(answer));
    }

    public void logout(Context context) {
        token = new QQToken(appId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** No QQ screen was opened, so no result comes back to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
