// Stand-in for Baidu OCR's OCR (not served by any registry): no OCR service is reachable, so a call answers an OCRError (nothing was read), unless a test has handed it the ID card to read.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static final OCR INSTANCE = new OCR();
    /** The ID card a test hands in as read from the next picture; null: nothing is read. */
    private static IDCardResult sNextIDCard;

    public static void setNextIDCard(IDCardResult card) {
        sNextIDCard = card;
    }

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    /** No license file is present, so there is none to hand out. */
    public String getLicense() {
        return null;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError("OCR service is not available"));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        IDCardResult card = sNextIDCard;
        sNextIDCard = null;
        if (card == null) {
            listener.onError(new OCRError("未识别到身份证信息"));
        } else {
            listener.onResult(card);
        }
    }
}
