// Stand-in for PictureSelector's LocalMedia (not served by any registry): a picked file and its MIME type.
package com.luck.picture.lib.entity;

/**
 * Holds only a path and a type, both fixed when it is built, unlike the library's LocalMedia,
 * which has setters and more fields.
 */
public class LocalMedia {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    /** MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
