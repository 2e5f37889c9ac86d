// Stand-in for skin-support's SkinCompatBackgroundHelper (not served by any registry): remembers a view's background resource and sets it again on applySkin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class SkinCompatBackgroundHelper {
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        backgroundResId = a.getResourceId(0, 0);
        a.recycle();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
    }

    public void applySkin() {
        if (backgroundResId != 0) {
            // The drawable comes from the app's own resources here, not from the loaded skin as in
            // skin-support.
            ViewCompat.setBackground(view, ContextCompat.getDrawable(view.getContext(), backgroundResId));
        }
    }
}
