/*
 * Turns a gesture pattern into a fixed-length digest built from the order of its cell indexes, so
 * two patterns match only with the same cells in the same order.
 */
package com.example.sjt.user.utils;

import com.example.sjt.user.ui.view.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Helpers for gesture patterns.
 */
public class LockPatternUtil {

    /**
     * SHA-1 of the pattern's cell indexes (one byte each, in drawing order); null for a null
     * pattern.
     */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Each cell's index is narrowed to one byte.
            bytes[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-1, the raw index bytes are returned instead of a digest.
            return bytes;
        }
    }
}
