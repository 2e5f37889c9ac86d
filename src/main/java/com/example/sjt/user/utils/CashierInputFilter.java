/*
 * Filters typing in an amount field. It accepts only digits and one decimal point, allows at most
 * one digit after the point, rejects a leading point and any digit after a lone "0", and caps the
 * total at 200. A rejection returns either "", which drops the typed text, or the slice of dest
 * being replaced, which leaves the field as it was.
 */
package com.example.sjt.user.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    /**
     * matches() is tested against the whole inserted text: "12" and "1." pass, while "1a" fails.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final int MAX_VALUE =200 ;
    private static final String POINTER =".";
    private static final String ZERO ="0";
    private static final int POINTER_LENGTH =1;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning the empty replacement lets it go
            // through.
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);

        if(destText.contains(POINTER)){
            if (!matcher.matches()){
                return "";
            } else {
                if ( POINTER.equals(source) ){ //小数点不能输入
                    return "";
                }
            }

            //验证小数点精度，保证小数点后只能输入一位
            int index = destText.indexOf(POINTER);
            // Example: dest "3.5" with the cursor at the end gives index 1 and dend 3, so length 2
            // > 1 and a second decimal digit is refused. Typing in front of the point gives a
            // negative length, which is allowed.
            int length = dend-index;
            if (length > POINTER_LENGTH){
                return dest.subSequence(dstart,dend);
            }

        }else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source) && TextUtils.isEmpty(destText)) {//第一个不能是小数点
                    return "";
                }
                // When the field holds exactly "0", only a point may follow it: "0." is accepted
                // and "05" is refused.
                if (ZERO.equals(destText)){ //第一个是0情况
                    if (!POINTER.equals(sourceText)){
                        return "";
                    }
                }
            }
        }

        //验证输入金额的大小
        String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        double sumText;
        try {
            sumText = Double.parseDouble(resultText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        // This returns the new text, so a selected range is replaced by it.
        return sourceText;
    }
}
