/*
 * Pull-to-refresh header that inflates a layout with an image and a text, and reacts to the
 * callbacks a PtrFrameLayout sends as a pull proceeds. Reset and prepare show the text and hide
 * the image; refresh begin swaps them and starts a rotate animation; refresh complete stops it and
 * shows the text again with another message. Position changes switch the text by how far the
 * header has been pulled.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrUIHandler;
import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.example.sjt.user.R;
import com.example.sjt.user.utils.LogCat;

public class MyselfHeader extends FrameLayout implements PtrUIHandler {

    private ImageView refersh;
    private TextView content;
    public MyselfHeader(@NonNull Context context) {
        super(context);
        initialize();
    }

    public MyselfHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MyselfHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Runs from every constructor so that refersh and content are set before any callback uses
     * them; the inflated layout must contain both ids.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.myself_head, this);
        refersh = (ImageView) findViewById(R.id.iv_refersh);
        content = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        content.setVisibility(VISIBLE);
        refersh.setVisibility(GONE);
        // Clears any rotation left from onUIRefreshBegin so a reset header shows no spinning
        // image.
        refersh.clearAnimation();
        content.setText("加油 (ง •̀_•́)ง");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        content.setVisibility(VISIBLE);
        refersh.setVisibility(GONE);
        refersh.clearAnimation();
        content.setText("加油 (ง •̀_•́)ง");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        LogCat.e("MyselfHeader","onUIRefreshBegin");
        content.setVisibility(GONE);
        refersh.setVisibility(VISIBLE);
        // A fresh Animation is loaded on every refresh start and set on the image before starting
        // it.
        Animation refreshingAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.rotate_anim);
        refersh.setAnimation(refreshingAnimation);
        refersh.startAnimation(refreshingAnimation);

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        LogCat.e("MyselfHeader","onUIRefreshComplete");
        content.setVisibility(VISIBLE);
        refersh.setVisibility(GONE);
        refersh.clearAnimation();
        content.setText("溜了溜了 ๑乛◡乛๑");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The current pull offset is compared with twice the header height: with a 100 px header,
        // an offset of 150 keeps the first text and 250 switches to the second.
        int mOffsetToRefresh = ptrIndicator.getCurrentPosY();
        if (getHeight() * 2 >= mOffsetToRefresh) {
            content.setText("别拉了 (｡•ˇ‸ˇ•｡)");
        } else {
            content.setText("快住手要炸了 ღ(இдஇ;ღ )");
        }
    }
}
