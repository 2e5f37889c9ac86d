// Stand-in for PictureSelector's PictureConfig (not served by any registry): option values.
package com.luck.picture.lib.config;

public class PictureConfig {
    /** selectionMode: several items may be picked. */
    public static final int MULTIPLE = 2;
    /** compressMode: compress with Android's own JPEG encoder. */
    public static final int SYSTEM_COMPRESS_MODE = 1;
}
