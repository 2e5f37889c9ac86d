/*
 * Binds UserFindLoginPwdThreeFragment's five annotated view fields to views in its inflated layout
 * by id, and nulls them again on unbind.
 */
package com.example.sjt.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class UserFindLoginPwdThreeFragment_ViewBinding<T extends UserFindLoginPwdThreeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public UserFindLoginPwdThreeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given type; the quoted field name
        // is used in the error if the view is missing. The order of lookups does not matter, since
        // each targets its own field.
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
        target.mRePassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'mRePassword'", EditText.class);
        target.subMit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'subMit'", Button.class);
        target.mError1 = Utils.findRequiredViewAsType(source, R.id.tv_error1, "field 'mError1'", TextView.class);
        target.mError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the target reference is cleared at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPassword = null;
        target.mRePassword = null;
        target.subMit = null;
        target.mError1 = null;
        target.mError = null;

        // A null target is what marks these bindings as cleared for the check above.
        this.target = null;
    }
}
