// Stand-in for the QQ SDK's UserInfo (not served by any registry): no QQ service is reachable, so the profile request answers an error, unless the token is a session a test's login answer made; then it answers a profile.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (!token.isSessionValid()) {
            listener.onError(new UiError(-1, "QQ service is not available", null));
            return;
        }
        Map<String, Object> profile = new HashMap<>();
        profile.put("ret", 0);
        profile.put("msg", "");
        profile.put("nickname", "QQ用户");
        profile.put("gender", "男");
        listener.onComplete(new JSONObject(profile));
    }
}
