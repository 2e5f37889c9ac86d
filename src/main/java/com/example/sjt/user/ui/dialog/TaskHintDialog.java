/*
 * Shows a fixed-size popup that spins a background image and scales three package images in from
 * the centre. It offers two buttons: one opens MyTaskActivity and the other only closes. Both
 * buttons dismiss the dialog and also finish the Activity registered through setActivit, if there
 * is one, so a caller can close its screen together with the popup. The layout, listeners and
 * animations are set up in onCreate, so they start when show() is first called.
 */
package com.example.sjt.user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.sjt.user.R;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class TaskHintDialog extends Dialog {
    /**
     * Activity finished together with the dialog. It is read only when a button is clicked, so it
     * may be set after show(). Null means only the dialog closes.
     */
    private Activity mActivity;

    public TaskHintDialog(@NonNull Context context) {
        super(context);
    }

    public TaskHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TaskHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_task_finish);
        // Outside taps are ignored, so closing by touch goes through the buttons and their
        // Activity finish.
        setCanceledOnTouchOutside(false);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Converted from dp so the window is 300 x 350 dp on any screen density.
        lp.height = DensityUtil.dp2px(getContext(), 350);
        lp.width = DensityUtil.dp2px(getContext(), 300);
        win.setAttributes(lp);
        ImageView red_packge_bg = findViewById(R.id.tv_red_packge_bg);
        RelativeLayout relativeLayout = findViewById(R.id.rl_package);
        ImageView iv_red_small_package = findViewById(R.id.iv_red_small_package);
        ImageView iv_colour_icon = findViewById(R.id.iv_colour_icon);
        findViewById(R.id.iv_gotask).setOnClickListener(v -> {
            // The task screen is started from the dialog's context before the host Activity is
            // finished.
            getContext().startActivity(new Intent(getContext(), MyTaskActivity.class));
            if (mActivity != null) {
                mActivity.finish();
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.finish();
            }

            dismiss();
        });
        //旋转动画
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // Linear interpolation keeps the rotation at a constant rate instead of easing in and out.
        operatingAnim.setInterpolator(lin);
        red_packge_bg.startAnimation(operatingAnim);
        //放大动画
        AnimationSet animationSet = new AnimationSet(true);
        // Grows from 20% to full size around each view's own centre (pivot 0.5, 0.5 relative to
        // self) over 500 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        // One AnimationSet is shared by three views, so they scale together.
        relativeLayout.startAnimation(animationSet);
        iv_red_small_package.startAnimation(animationSet);
        iv_colour_icon.startAnimation(animationSet);

    }

    /**
     * 设置关闭弹窗时一并关闭的Activity
     */
    public void setActivit(Activity activit) {
        this.mActivity = activit;
    }

}
