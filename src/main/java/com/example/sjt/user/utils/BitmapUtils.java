/*
 * Shrinks an image in two decoder passes. The first reads only the size. The second decodes at a
 * power-of-two sample size, and the result is written as a JPEG to the cache directory. Any
 * failure hands back the input path unchanged.
 */
package com.example.sjt.user.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.baselibrary.base.App;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Image compression before upload.
 */
public class BitmapUtils {

    private static final int MAX_SIDE = 1024;

    /**
     * Scales the image at path down to at most 1024 px on its longer side, writes it as a JPEG
     * (quality 80) into the app cache and returns that file's path. When the image can't be read
     * or written, the original path is returned.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are read here; no pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longer side fits. For example, 4000x3000 goes 4000, then
        // 2000, then 1000, so the sample is 4 and the result is 1000x750. An unreadable file
        // reports -1 and keeps sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null means the file could not be decoded.
        if (bitmap == null) {
            return path;
        }
        // The timestamp gives each call its own file name.
        File out = new File(App.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            LogCat.w("BitmapUtils", e);
            return path;
        } finally {
            // The bitmap is recycled whether writing succeeded or failed.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
