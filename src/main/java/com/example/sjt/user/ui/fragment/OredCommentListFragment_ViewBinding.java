/*
 * Fills the fragment's four annotated view fields by looking up ids in an inflated source view,
 * and sets them back to null on unbind. Each lookup is required, so a missing id or a view of the
 * wrong class fails while the constructor runs. The binding keeps its target until unbind clears
 * it, so only one unbind call is allowed.
 */
package com.example.sjt.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleProgressView;

public class OredCommentListFragment_ViewBinding<T extends OredCommentListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OredCommentListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The string passed here names the field in the error that is raised when the lookup
        // fails.
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CustomEmptyView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mProgress'", CircleProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPtrClassicFrameLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mProgress = null;

        // Dropping the target is what makes any later unbind call fail at the check above.
        this.target = null;
    }
}
