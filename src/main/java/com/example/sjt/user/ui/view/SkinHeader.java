/*
 * A pull-to-refresh header view: it inflates its layout into itself and receives the refresh
 * frame's PtrUIHandler callbacks. It logs when a refresh starts and completes. On every pull
 * position change it forwards the current offset and its own height to an optional RefreshCallBack
 * registered with setRefreshCallBack.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrUIHandler;
import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.example.sjt.user.R;
import com.example.sjt.user.utils.LogCat;

public class SkinHeader extends FrameLayout implements PtrUIHandler {

    /**
     * Holds the inflate result. Because the layout is attached to this header, inflate returns the
     * header itself rather than the layout's top child.
     */
    private View view;

    public SkinHeader(@NonNull Context context) {
        super(context);
        initialize();
    }

    public SkinHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SkinHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.skin_head, this);
    }
    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        LogCat.e("MyselfHeader","onUIRefreshBegin");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        LogCat.e("MyselfHeader","onUIRefreshComplete");
    }

    /**
     * Pulling 120 px on a 200 px header reports onCanRefreshCallBack(120, 200). With no callback
     * set, position changes are dropped.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        int currentPosY = ptrIndicator.getCurrentPosY();
        if(mRefreshCallBack != null){
            mRefreshCallBack.onCanRefreshCallBack(currentPosY,getHeight());
        }
    }

    public interface RefreshCallBack {
        public void onCanRefreshCallBack(int height,int viewHeight);
    }

    /**
     * While this is null nothing is notified; calling setRefreshCallBack again replaces the
     * previous receiver.
     */
    private RefreshCallBack mRefreshCallBack;
    public void setRefreshCallBack(RefreshCallBack refreshCallBack){
        this.mRefreshCallBack = refreshCallBack;
    }

    public View getView() {
        return view;
    }
}
