// Stand-in for Baidu OCR's OCRError (not served by any registry): the error an OCR call answers with.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
