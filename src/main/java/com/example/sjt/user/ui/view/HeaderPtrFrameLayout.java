package com.example.sjt.user.ui.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;

import com.chanven.lib.cptr.PtrFrameLayout;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * Pull-to-refresh frame whose header view depends on the active skin, and whose background follows
 * skin changes.
 */
public class HeaderPtrFrameLayout extends PtrFrameLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    /**
     * Set only when a non-default skin was active at construction. With the default skin it stays
     * null, and getHeaderView returns null.
     */
    private SkinHeader parallaxHeader;

    public HeaderPtrFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public HeaderPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, 0);
        initViews();
    }

    public HeaderPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor and the two-argument one create the background helper, so views
        // built through the one-argument constructor do not follow skin background changes.
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyle);
        initViews();
    }


    private void initViews() {
        // The skin is checked once, at construction. Switching skins later does not swap the
        // header.
        if (SkinCompatResources.getInstance().isDefaultSkin()){
            // A local, so the field stays null for the default skin.
            MyselfHeader parallaxHeader = new MyselfHeader(getContext());
            setHeaderView(parallaxHeader);
            addPtrUIHandler(parallaxHeader);
        }else {
            parallaxHeader = new SkinHeader(getContext());
            setHeaderView(parallaxHeader);
            addPtrUIHandler(parallaxHeader);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        // The null check is needed because setBackgroundResource can be called while the super
        // constructor runs, before the helper exists, and because the one-argument constructor
        // never creates it.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public SkinHeader getHeaderView() {
        return parallaxHeader;
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}
