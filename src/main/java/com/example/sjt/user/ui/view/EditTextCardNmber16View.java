/*
 * Regroups the text after every edit. afterTextChanged strips everything but digits, builds the
 * spaced form, writes it back only when it differs, and then reports the bare digits to the
 * listener. mFormatting marks that write-back so the change it causes is not handled a second
 * time.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input for a 16-digit card number, shown in groups of four ("1234 5678 9012 3456"). The listener
 * hears the digits (without spaces) when all 16 are in, and hears every incomplete state.
 */
public class EditTextCardNmber16View extends EditText {

    private static final int DIGITS = 16;

    private OnVerificationCodeCompleteListener mListener;
    private boolean mFormatting;

    public EditTextCardNmber16View(Context context) {
        this(context, null);
    }

    public EditTextCardNmber16View(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextCardNmber16View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // 16 digits plus 3 separating spaces, so at most 19 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS + DIGITS / 4 - 1)});
        setSingleLine();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below calls afterTextChanged again on this same watcher; without the
                // flag, that nested call would reformat and notify the listener a second time.
                if (mFormatting) {
                    return;
                }
                String digits = s.toString().replaceAll("[^0-9]", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before every fourth digit except the first, e.g. "123456"
                    // becomes "1234 56".
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Skipping the write when the text is already grouped avoids an extra edit.
                if (!grouped.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), grouped);
                    mFormatting = false;
                }
                if (mListener != null) {
                    // The listener hears every change, including deletions down to an empty
                    // string, which counts as incomplete.
                    if (digits.length() == DIGITS) {
                        mListener.verificationCodeComplete(digits);
                    } else {
                        mListener.verificationCodeIncomplete(digits);
                    }
                }
            }
        });
    }

    public void setOnVerificationCodeCompleteListener(OnVerificationCodeCompleteListener listener) {
        mListener = listener;
    }

    public interface OnVerificationCodeCompleteListener {
        void verificationCodeComplete(String verificationCode);

        void verificationCodeIncomplete(String verificationCode);
    }
}
