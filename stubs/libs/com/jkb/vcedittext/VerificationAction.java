// Stand-in for VerificationCodeEditText's VerificationAction (not served by any registry): holds the code listener type.
package com.jkb.vcedittext;

public interface VerificationAction {

    interface OnVerificationCodeChangedListener {

        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has all its digits. */
        void onInputCompleted(CharSequence s);
    }
}
