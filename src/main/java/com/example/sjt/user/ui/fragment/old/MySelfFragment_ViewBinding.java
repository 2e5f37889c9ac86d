/*
 * Connects a fragment's view fields to views found in an inflated layout, and later disconnects
 * them. The constructor stores the fragment, then fills each field by looking up an id under the
 * source view. ButterKnife's required lookups throw IllegalStateException when an id is absent,
 * and the typed variant also fails when the view is not of the requested class. unbind sets the
 * same fields to null and drops the fragment, so it must follow construction and can succeed only
 * once per binder.
 */
package com.example.sjt.user.ui.fragment.old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.HeaderPtrFrameLayout;
import com.example.sjt.user.ui.view.ObservableScrollView;
import com.example.sjt.user.ui.view.UPMarqueeView;
import com.example.sjt.user.ui.view.free.FloatLeafLayout;

/**
 * T extends MySelfFragment so one binder type also serves fragment subclasses; the fields assigned
 * below must be accessible from this package.
 */
public class MySelfFragment_ViewBinding<T extends MySelfFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks a binder that has already been
     * unbound, which unbind checks for.
     */
    protected T target;

    /**
     * Must run on the main thread, since it walks the view tree; source is the root under which
     * every id below is searched.
     */
    @UiThread
    public MySelfFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails fast: if the layout lacks the id, construction stops with an
        // exception whose message uses the quoted field text, and the fields after it stay unset.
        target.mTransroot = Utils.findRequiredViewAsType(source, R.id.lay_transroot, "field 'mTransroot'", LinearLayout.class);
        // zoomView is bound as a plain View with no cast, so any view type may carry this id.
        target.zoomView = Utils.findRequiredView(source, R.id.lay_header, "field 'zoomView'");
        target.mSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'mSafe'", LinearLayout.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mOrder'", LinearLayout.class);
        target.mFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favorite, "field 'mFavorite'", LinearLayout.class);
        target.ll_root_nots = Utils.findRequiredViewAsType(source, R.id.ll_root_nots, "field 'll_root_nots'", LinearLayout.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
        target.mHong = Utils.findRequiredViewAsType(source, R.id.tv_hong, "field 'mHong'", TextView.class);
        target.mlan = Utils.findRequiredViewAsType(source, R.id.tv_lan, "field 'mlan'", TextView.class);
        target.mHuang = Utils.findRequiredViewAsType(source, R.id.tv_huang, "field 'mHuang'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
        // The layout must declare this id as a CircleImageView or a subclass of it; an ordinary
        // ImageView here would make the typed lookup fail.
        target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHead'", CircleImageView.class);
        target.iv_head_small = Utils.findRequiredViewAsType(source, R.id.iv_head_small, "field 'iv_head_small'", CircleImageView.class);
        target.mLLMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLLMoney'", LinearLayout.class);
        target.mLLHong = Utils.findRequiredViewAsType(source, R.id.ll_hong, "field 'mLLHong'", LinearLayout.class);
        target.mLLHuang = Utils.findRequiredViewAsType(source, R.id.ll_huang, "field 'mLLHuang'", LinearLayout.class);
        target.mLLLan = Utils.findRequiredViewAsType(source, R.id.ll_lan, "field 'mLLLan'", LinearLayout.class);
        target.v_tb = Utils.findRequiredView(source, R.id.v_tb, "field 'v_tb'");
        target.v_hong = Utils.findRequiredView(source, R.id.v_hong, "field 'v_hong'");
        target.v_yl = Utils.findRequiredView(source, R.id.v_yl, "field 'v_yl'");
        target.mLay_set = Utils.findRequiredViewAsType(source, R.id.lay_set, "field 'mLay_set'", LinearLayout.class);
        target.ll_integralnew = Utils.findRequiredViewAsType(source, R.id.ll_integralnew, "field 'll_integralnew'", LinearLayout.class);
        target.mExit = Utils.findRequiredViewAsType(source, R.id.bt_exit, "field 'mExit'", Button.class);
        target.mTaskFinish = Utils.findRequiredViewAsType(source, R.id.task_finish, "field 'mTaskFinish'", ImageView.class);
        target.fallingview = Utils.findRequiredViewAsType(source, R.id.fallingview, "field 'fallingview'", FloatLeafLayout.class);
        target.observablescrollview = Utils.findRequiredViewAsType(source, R.id.observablescrollview, "field 'observablescrollview'", ObservableScrollView.class);
        target.mTp = Utils.findRequiredViewAsType(source, R.id.ll_tp, "field 'mTp'", LinearLayout.class);
        target.mHappyNewyer = Utils.findRequiredViewAsType(source, R.id.iv_happy_newyer, "field 'mHappyNewyer'", ImageView.class);
        // The field name and the id differ here, so renaming recycler_view_frame in the layout
        // needs a matching change on this line; the view must be a HeaderPtrFrameLayout.
        target.mHeaderPtrFrame = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'mHeaderPtrFrame'", HeaderPtrFrameLayout.class);
        target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
        target.lay_actionbar_left = Utils.findRequiredViewAsType(source, R.id.lay_actionbar_left, "field 'lay_actionbar_left'", RelativeLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // Another case where field and id names differ: v_statusbar takes the view whose id is
        // statusbar.
        target.v_statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'v_statusbar'");
        target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
        target.iv_isnewupdate = Utils.findRequiredViewAsType(source, R.id.iv_isnewupdate, "field 'iv_isnewupdate'", ImageView.class);
        // view_dot is cast to TextView, so the layout's view with this id must be a TextView or a
        // subclass.
        target.view_dot = Utils.findRequiredViewAsType(source, R.id.view_dot, "field 'view_dot'", TextView.class);
        target.mIntegralNew = Utils.findRequiredViewAsType(source, R.id.tv_integralnew, "field 'mIntegralNew'", TextView.class);
        target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", ImageView.class);
        target.tv_actionbar_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'tv_actionbar_title'", TextView.class);
        target.ll_binding = Utils.findRequiredViewAsType(source, R.id.ll_binding, "field 'll_binding'", LinearLayout.class);
        target.mLTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'mLTask'", LinearLayout.class);
        target.mTicketDiscount = Utils.findRequiredViewAsType(source, R.id.ll_ticket_discount, "field 'mTicketDiscount'", LinearLayout.class);
        target.mRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mRecommend'", LinearLayout.class);
        target.v_recommend = Utils.findRequiredView(source, R.id.v_recommend, "field 'v_recommend'");
        target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upMarqueeView'", UPMarqueeView.class);
        target.iv_nots_close = Utils.findRequiredViewAsType(source, R.id.iv_nots_close, "field 'iv_nots_close'", ImageView.class);
        target.v_views = Utils.findRequiredView(source, R.id.v_views, "field 'v_views'");
    }

    /**
     * CallSuper means a subclass that overrides unbind must call this version, or the fragment
     * keeps its view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the nulling below works on one reference even though
        // this.target is cleared at the end.
        T target = this.target;
        // Guards against a second unbind; calling it twice throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field assigned in the constructor lets the fragment outlive its view
        // hierarchy without holding on to the views, for example after the view is destroyed while
        // the fragment instance is kept.
        target.mTransroot = null;
        target.zoomView = null;
        target.mSafe = null;
        target.mOrder = null;
        target.mFavorite = null;
        target.ll_root_nots = null;
        target.mMoney = null;
        target.mHong = null;
        target.mlan = null;
        target.mHuang = null;
        target.mName = null;
        target.mPhone = null;
        target.mHead = null;
        target.iv_head_small = null;
        target.mLLMoney = null;
        target.mLLHong = null;
        target.mLLHuang = null;
        target.mLLLan = null;
        target.v_tb = null;
        target.v_hong = null;
        target.v_yl = null;
        target.mLay_set = null;
        target.ll_integralnew = null;
        target.mExit = null;
        target.mTaskFinish = null;
        target.fallingview = null;
        target.observablescrollview = null;
        target.mTp = null;
        target.mHappyNewyer = null;
        target.mHeaderPtrFrame = null;
        target.rl_msg = null;
        target.lay_actionbar_left = null;
        target.view = null;
        target.v_statusbar = null;
        target.iv_msg = null;
        target.iv_isnewupdate = null;
        target.view_dot = null;
        target.mIntegralNew = null;
        target.mBg = null;
        target.tv_actionbar_title = null;
        target.ll_binding = null;
        target.mLTask = null;
        target.mTicketDiscount = null;
        target.mRecommend = null;
        target.v_recommend = null;
        target.upMarqueeView = null;
        target.iv_nots_close = null;
        target.v_views = null;

        // Clearing the stored fragment last makes the guard above trip on any later call to
        // unbind.
        this.target = null;
    }
}
