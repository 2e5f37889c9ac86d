// Stand-in for Baidu OCR's AccessToken (not served by any registry): an OCR service token; none is ever issued here.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
