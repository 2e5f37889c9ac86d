// Stand-in for Baidu OCR's CameraNativeHelper (not served by any registry): there is no native camera model here, so init answers a load failure.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
        callbacks.onError(CameraView.NATIVE_SOLOAD_FAIL, new IllegalStateException("native camera model is not available"));
    }

    /**
     * Does nothing here, whereas the SDK frees its native camera model.
     */
    public static void release() {
    }
}
