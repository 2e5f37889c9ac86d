/*
 * Keeps the right compound drawable in step with focus and text. updateClear() puts mClear in or
 * takes it out whenever the text or focus changes, and onTouchEvent treats a finger lifted over
 * that drawable's strip as a clear. mClear keeps the icon even while it is hidden, because the
 * right slot is then set to null.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear button at its right end: shown while it has focus and text; a tap on it
 * empties the field. The layout's drawableRight is used as the button when given.
 */
public class ClearEditText extends EditText {

    private Drawable mClear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; taking it from the layout lets a custom icon replace the
        // default one.
        mClear = getCompoundDrawables()[2];
        if (mClear == null) {
            mClear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws with the bounds already on the drawable, so the fallback
            // icon needs explicit 20dp bounds.
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            mClear.setBounds(0, 0, size, size);
        }
        updateClear();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reading the right slot rather than mClear means taps clear the field only while the icon
        // is actually shown.
        Drawable shown = getCompoundDrawables()[2];
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - shown.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClear() {
        // mClear is still null while the super constructor sets the layout's text.
        if (mClear == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // The other three drawables are passed back unchanged, so only the right slot changes.
        setCompoundDrawables(d[0], d[1], show ? mClear : null, d[3]);
    }
}
