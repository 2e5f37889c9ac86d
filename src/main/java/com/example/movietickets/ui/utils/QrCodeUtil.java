/*
 * Encodes text as a ZXing QR matrix of the requested pixel size and turns it into a Bitmap. Every
 * failure ends in null rather than an exception.
 */
package com.example.movietickets.ui.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.example.baselibrary.utils.QRCodeUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QrCodeUtil {

    /**
     * 取票二维码；内容为空或尺寸为 0 时返回 null
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        // Empty content or a non-positive width or height is turned away before encoding, so
        // callers see the same null as for an encoding error.
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // UTF-8 lets non-ASCII content be encoded, and a margin of 1 keeps the quiet zone
            // around the code narrow.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            return QRCodeUtil.toBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
