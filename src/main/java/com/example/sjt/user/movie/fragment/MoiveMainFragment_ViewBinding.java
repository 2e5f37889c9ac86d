/*
 * ButterKnife view binding for MoiveMainFragment. The constructor fills mRecyclerView and
 * ptrClassicFrameLayout from the inflated view, and unbind clears them and the target. The banner
 * is not bound here, because the fragment finds it in its own header view.
 */
package com.example.sjt.user.movie.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.utils.CusPtrClassicFrameLayout;

public class MoiveMainFragment_ViewBinding<T extends MoiveMainFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MoiveMainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_recyc, "field 'mRecyclerView'", RecyclerView.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'ptrClassicFrameLayout'", CusPtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.ptrClassicFrameLayout = null;

        this.target = null;
    }
}
