// Stand-in for the Alipay SDK's AuthTask (not served by any registry): there is no Alipay app here, so sign-in answers "user cancelled" (resultStatus 6001) unless a test has set the next answer (signed in as an Alipay user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AuthTask {
    private static volatile String sNextOpenId;

    public AuthTask(Activity activity) {
    }

    /** Only a test calls this: the next authV2 answers signed in (resultStatus 9000, result_code 200) with this alipay_open_id. */
    public static void setNextSignIn(String openId) {
        sNextOpenId = openId;
    }

    /**
     * authInfo and showLoading are ignored here; the real SDK sends authInfo to Alipay and can
     * show a loading view.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        String openId = sNextOpenId;
        sNextOpenId = null;
        Map<String, String> result = new HashMap<>();
        if (openId == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("result", "success=true&auth_code=" + Long.toHexString(System.nanoTime()) + "&result_code=200"
                + "&alipay_open_id=" + openId
                + String.format(Locale.ROOT, "&user_id=2088%012d", Math.abs((long) openId.hashCode())));
        result.put("memo", "");
        return result;
    }
}
