/*
 * Connects DialogView's four TextView fields and its two click methods to views found by id in a
 * source view, and reverses that wiring on unbind. The constructor throws if any required id is
 * missing. Accept and cancel taps go through debounced listeners to target.accept() and
 * target.cancle(). unbind clears the fields and listeners and may succeed only once.
 */
package com.example.movietickets.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.movietickets.R;

public class DialogView_ViewBinding<T extends DialogView> implements Unbinder {
    protected T target;
    private View acceptView;
    /**
     * Both click views are kept so unbind can remove the listeners installed here.
     */
    private View cancleView;

    @UiThread
    public DialogView_ViewBinding(final T target, View source) {
        this.target = target;
        target.dialogTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_title, "field 'dialogTvTitle'", TextView.class);
        // A single lookup serves both the field and the click method, which is why the error
        // description names both.
        View view = Utils.findRequiredView(source, R.id.dialog_tv_accept, "field 'dialogTvAccept' and method 'accept'");
        target.dialogTvAccept = Utils.castView(view, R.id.dialog_tv_accept, "field 'dialogTvAccept'", TextView.class);
        this.acceptView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double
        // tap does not call accept twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.accept();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_tv_cancle, "field 'dialogTvCancle' and method 'cancle'");
        target.dialogTvCancle = Utils.castView(view, R.id.dialog_tv_cancle, "field 'dialogTvCancle'", TextView.class);
        this.cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.cancle();
            }
        });
        target.dialogTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_tv_content, "field 'dialogTvContent'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        DialogView target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.dialogTvTitle = null;
            target.dialogTvAccept = null;
            target.dialogTvCancle = null;
            target.dialogTvContent = null;
            this.acceptView.setOnClickListener(null);
            this.acceptView = null;
            this.cancleView.setOnClickListener(null);
            this.cancleView = null;
            this.target = null;
        }
    }
}
