// Stand-in for the CC component framework's CCUtil (not served by any registry): starts a component's activity with the call's params and id, and reads them back there.
package com.billy.cc.core.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class CCUtil {
    private static final String EXTRA_PARAMS = "cc_navigate_params";
    private static final String EXTRA_CALL_ID = "cc_navigate_call_id";

    /** Starts the activity; the call's params travel as one Bundle extra, with the call id. */
    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> param : cc.getParams().entrySet()) {
            Object value = param.getValue();
            if (value instanceof Parcelable) {
                params.putParcelable(param.getKey(), (Parcelable) value);
            } else if (value instanceof Serializable) {
                params.putSerializable(param.getKey(), (Serializable) value);
            } else if (value != null) {
                params.putString(param.getKey(), value.toString());
            }
        }
        intent.putExtra(EXTRA_PARAMS, params);
        intent.putExtra(EXTRA_CALL_ID, cc.getCallId());
        context.startActivity(intent);
    }

    /**
     * A param passed by navigateTo (plain intent extras are not read). A value of another type
     * than the default is converted where it can be (number to number or text), else the default.
     */
    public static <T> T getNavigateParam(Activity activity, String key, T defaultValue) {
        Bundle params = activity.getIntent().getBundleExtra(EXTRA_PARAMS);
        return convert(params == null ? null : params.get(key), defaultValue);
    }

    /** The id of the call that started this activity through navigateTo, or null. */
    public static String getNavigateCallId(Activity activity) {
        return activity.getIntent().getStringExtra(EXTRA_CALL_ID);
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, T defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        try {
            if (defaultValue instanceof String) {
                return (T) String.valueOf(value);
            }
            if (defaultValue instanceof Boolean && value instanceof String) {
                return (T) Boolean.valueOf((String) value);
            }
            if (defaultValue instanceof Number) {
                Number n = value instanceof Number ? (Number) value : Double.valueOf(value.toString().trim());
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(n.intValue());
                } else if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(n.longValue());
                } else if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(n.floatValue());
                } else if (defaultValue instanceof Double) {
                    return (T) Double.valueOf(n.doubleValue());
                }
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return defaultValue;
    }
}
