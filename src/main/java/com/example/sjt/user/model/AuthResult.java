/*
 * Turns the raw map from a sign-in call into three fields. resultStatus comes straight from the
 * map. resultCode and alipayOpenId are parsed out of the result string. Parsing stops early on a
 * null map or an empty result, leaving the untouched fields null.
 */
package com.example.sjt.user.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay sign-in (AuthTask.authV2). The map holds resultStatus ("9000" when the
 * user agreed), memo and result; result is a "key=value&key=value" string carrying result_code
 * ("200" on success) and alipay_open_id.
 */
public class AuthResult {

    private String resultStatus;
    private String memo;
    private String result;
    private String resultCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the quotes the SDK may put around each value
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map every field stays null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: result "result_code=200&alipay_open_id=\"a1\"" with removeBrackets true gives
        // resultCode "200" and alipayOpenId "a1".
        for (String pair : result.split("&")) {
            // Splits on the first '=' only, so a value that itself contains '=' is kept whole.
            int eq = pair.indexOf('=');
            // A piece with no '=' has no key and is skipped.
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // Unknown keys are ignored; a repeated key overwrites the value from its earlier
            // occurrence.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            }
        }
    }

    private static String removeBrackets(String value) {
        // The length check keeps a lone quote character as it is instead of cutting it to an empty
        // string.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
