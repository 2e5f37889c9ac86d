// Stand-in for Baidu OCR's CameraView (not served by any registry): only the native-model error codes the app checks.
package com.baidu.ocr.ui.camera;

public class CameraView {

    public static final int NATIVE_SOLOAD_FAIL = 10;
    public static final int NATIVE_AUTH_FAIL = 11;
    public static final int NATIVE_INIT_FAIL = 12;
}
