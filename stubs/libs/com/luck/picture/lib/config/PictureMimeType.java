// Stand-in for PictureSelector's PictureMimeType (not served by any registry): the kinds of media one can pick.
package com.luck.picture.lib.config;

public class PictureMimeType {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_AUDIO = 3;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** 1 for an image MIME type, 2 for video, 3 for audio, 0 otherwise. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) {
            return 0;
        } else if (pictureType.startsWith("image")) {
            return TYPE_IMAGE;
        } else if (pictureType.startsWith("video")) {
            return TYPE_VIDEO;
        } else if (pictureType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        return 0;
    }
}
