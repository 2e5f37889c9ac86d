/*
 * Shows images exactly as ImageView does; both constructors pass straight to the parent, the
 * two-argument one so the view can be inflated from layout XML.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the home list rows (shop logos); it draws as a plain ImageView.
 */
public class MLImageView extends ImageView {

    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
