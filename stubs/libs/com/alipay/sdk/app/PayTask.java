// Stand-in for the Alipay SDK's PayTask (not served by any registry): there is no Alipay app here, so a payment answers unpaid ("user cancelled", resultStatus 6001) unless a test has set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String sNextStatus;

    public PayTask(Activity activity) {
    }

    /** Only a test calls this: the resultStatus the next payV2 answers ("9000" = paid). */
    public static void setNextResultStatus(String status) {
        sNextStatus = status;
    }

    /**
     * orderInfo is never sent anywhere here; the real SDK hands it to Alipay to pay.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = sNextStatus == null ? "6001" : sNextStatus;
        sNextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}
