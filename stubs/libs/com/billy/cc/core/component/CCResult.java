// Stand-in for the CC component framework's CCResult (not served by any registry): the answer of a component call, a code plus named data items.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a code (only 0 counts as success), an error message and named data; getDataItem with a
 * default converts mismatched values through CCUtil.convert.
 */
public class CCResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_BUSINESS = 1;
    public static final int CODE_ERROR_NO_COMPONENT_FOUND = -5;
    public static final int CODE_ERROR_NOT_FINISHED = -9;

    private final int code;
    private final String errorMessage;
    private final Map<String, Object> data = new HashMap<>();

    private CCResult(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(CODE_SUCCESS, null);
    }

    public static CCResult success(String key, Object value) {
        CCResult result = success();
        result.data.put(key, value);
        return result;
    }

    public static CCResult error(String message) {
        return error(CODE_ERROR_BUSINESS, message);
    }

    static CCResult error(int code, String message) {
        return new CCResult(code, message);
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    public <T> T getDataItem(String key, T defaultValue) {
        return CCUtil.convert(data.get(key), defaultValue);
    }
}
