/*
 * Holds the single FileUrl string returned by the image upload endpoint, with a getter and a
 * setter.
 */
package com.example.baselibrary.model.bean.userinfo;

//认证设置，上传图片
public class UploadImage {
    /**
     * FileUrl
     */

    private String FileUrl;

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }
}
