package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mOrder'", LinearLayout.class);
        target.mServeMsg = Utils.findRequiredViewAsType(source, R.id.ll_serve_msg, "field 'mServeMsg'", LinearLayout.class);
        target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
        target.tv_oder_info_title = Utils.findRequiredViewAsType(source, R.id.tv_oder_info_title, "field 'tv_oder_info_title'", TextView.class);
        target.tv_oder_info_title2 = Utils.findRequiredViewAsType(source, R.id.tv_oder_info_title2, "field 'tv_oder_info_title2'", TextView.class);
        target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
        target.tv_msg_title2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_title2, "field 'tv_msg_title2'", TextView.class);
        target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
        target.tv_activity_title2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_title2, "field 'tv_activity_title2'", TextView.class);
        target.dot_oder = Utils.findRequiredViewAsType(source, R.id.dot_oder, "field 'dot_oder'", TextView.class);
        target.dot_msg = Utils.findRequiredViewAsType(source, R.id.dot_msg, "field 'dot_msg'", TextView.class);
        target.mDot_activity = Utils.findRequiredViewAsType(source, R.id.dot_activity, "field 'mDot_activity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mTitle = null;
        target.mOrder = null;
        target.mServeMsg = null;
        target.ll_msg = null;
        target.tv_oder_info_title = null;
        target.tv_oder_info_title2 = null;
        target.tv_msg_title = null;
        target.tv_msg_title2 = null;
        target.tv_activity_title = null;
        target.tv_activity_title2 = null;
        target.dot_oder = null;
        target.dot_msg = null;
        target.mDot_activity = null;

        this.target = null;
    }
}
