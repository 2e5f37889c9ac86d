/*
 * Refuses any edit whose resulting text is not digits with at most one dot and two decimals. An
 * empty field is allowed.
 */
package com.example.movietickets.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 抵扣金额输入：只允许非负数字、一个小数点、最多两位小数，保证文本始终可作数字解析
 */
public class InputFilterMinMax implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        // "12." and "0.55" pass, while "1.234" and "." fail. Returning null accepts the edit as
        // typed. Returning "" puts nothing in place of the edited range, which drops the typed
        // characters.
        if (result.isEmpty() || result.matches("\\d+(\\.\\d{0,2})?")) {
            return null;
        }
        return "";
    }
}
