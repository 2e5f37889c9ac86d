// Stand-in for RMSwitch (not served by any registry): SwitchCompat that tells its observers of every change of its checked state.
package com.rm.rmswitch;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's RMSwitch draws its own toggle and has colour options; this stub is a plain
 * SwitchCompat, so only the standard switch look applies.
 */
public class RMSwitch extends SwitchCompat {
    private List<RMSwitchObserver> observers;

    public RMSwitch(Context context) {
        super(context);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        observers.add(observer);
    }

    /** Observers hear a change made by a tap or by a call. */
    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && observers != null) {
            for (RMSwitchObserver observer : new ArrayList<>(observers)) {
                observer.onCheckStateChange(this, checked);
            }
        }
    }

    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }
}
