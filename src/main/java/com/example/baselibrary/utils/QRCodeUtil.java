/*
 * Turns text into ZXing bit matrices and then into black-and-white Android bitmaps: createQRImage
 * encodes a QR code, optionally paints a logo in its centre and writes a PNG file, while
 * CreateOneDCode returns a CODE_128 bitmap. Both go through toBitmap, which maps each set module
 * to a black pixel.
 */
package com.example.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片文件和一维条形码图片（zxing）
 */
public class QRCodeUtil {

    /**
     * Writes a QR code of content as a PNG file at filePath, with logo (if any) in its middle.
     *
     * @return false when nothing was written: empty content, a size of 0 (view not laid out yet)
     * or an error
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return false;
        }
        try {
            // UTF-8 lets non-ASCII text encode; level H can recover about 30% of damaged modules,
            // which covers the logo; margin 1 keeps a one-module quiet zone.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // QRCodeWriter scales by a whole number and centres the code: 27 modules with margin
            // in a 280-pixel square give 10 px per module and 5 px padding on each side.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            Bitmap bitmap = toBitmap(matrix);
            if (logoBm != null) {
                addLogo(bitmap, logoBm);
            }
            // The stream is closed even when compress fails; the method returns what compress
            // reports.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (WriterException | IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A CODE_128 bar code of content; the bitmap is at least as wide as the code needs.
     */
    public static Bitmap CreateOneDCode(String content, int width, int height) throws WriterException {
        // There is no empty check here, and a WriterException goes to the caller.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
        return toBitmap(matrix);
    }

    public static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: in a 3-pixel-wide matrix, (x=1, y=2) is index 7.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // createBitmap with a config returns a mutable bitmap, which addLogo needs in order to
        // draw on it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Draws logo over the middle fifth of the code; error correction H keeps the code readable.
     */
    private static void addLogo(Bitmap qr, Bitmap logo) {
        // For a 500×400 code, size is 80, so the logo fills the square from (210,160) to
        // (290,240), stretched to that square.
        int size = Math.min(qr.getWidth(), qr.getHeight()) / 5;
        int left = (qr.getWidth() - size) / 2;
        int top = (qr.getHeight() - size) / 2;
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
    }
}
