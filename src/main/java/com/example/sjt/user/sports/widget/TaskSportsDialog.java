/*
 * Dialog with a fixed layout that cannot be cancelled by touching outside it and that wraps its
 * content. In its default form, the bt_ok button opens MyTaskActivity, finishes the activity
 * passed to setActivit if there is one, and dismisses the dialog. setType turns it into a plain
 * reward list: it relabels bt_ok, makes it only dismiss, hides ll_type and fills ml_award with a
 * TaskAwardAdapter. setType looks up views, so it must run after onCreate, and its listener then
 * replaces the one set there.
 */
package com.example.sjt.user.sports.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.TaskAwardAdapter;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.task.bean.TaskList;
import com.example.sjt.user.ui.view.MyListView;

import java.util.List;

public class TaskSportsDialog extends Dialog {
    private Activity mActivity;
    List<TaskList.DataBean.RewardListBean> mList;
    public TaskSportsDialog(@NonNull Context context) {
        super(context);
    }

    public TaskSportsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TaskSportsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_sports_dialog);
        setCanceledOnTouchOutside(false);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // The activity is started before mActivity is finished and the dialog dismissed, and the
        // finish step is skipped when setActivit was never called.
        findViewById(R.id.bt_ok).setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), MyTaskActivity.class));
            if (mActivity!=null) {
                mActivity.finish();
            }
            dismiss();
        });
    }

    public void setActivit(Activity activity) {
        mActivity = activity;

    }
    /**
     * Replaces the listener from onCreate, so after this call bt_ok no longer opens MyTaskActivity
     * or finishes mActivity.
     */
    public void setType(List<TaskList.DataBean.RewardListBean> list) {
        ((TextView)findViewById(R.id.bt_ok)).setText("确定");
        findViewById(R.id.bt_ok).setOnClickListener(v->dismiss());
        findViewById(R.id.ll_type).setVisibility(View.GONE);
        ((MyListView)findViewById(R.id.ml_award)).setAdapter(new TaskAwardAdapter(getContext(),list,true));
    }

}
