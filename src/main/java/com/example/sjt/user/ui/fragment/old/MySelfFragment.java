/*
 * Builds the account page: it shows the user's profile, balances, points, unread messages and a
 * notice ticker, and routes each entry to its own screen. Setup runs once through lazyLoad, and
 * only when the view is both prepared and visible; initDate then wires the click handlers, creates
 * four presenters and fires the first requests. The presenters report back through the IMySelf,
 * IMemberMoneyInfo, IMessage and IExpOrBounsView callbacks below, and those callbacks write the
 * views and the cached prefs. Login state lives in the "islogin" pref and also drives a
 * subscription on RxBus channel 112, which resets or reloads the page whenever another part of the
 * app posts a code there. Most entries share one gate: a login check, then an optional gesture
 * unlock before the target screen opens.
 */
package com.example.sjt.user.ui.fragment.old;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.example.baselibrary.base.App;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.HomeMessage;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.QueryHasCompleteBean;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.IMessagePresenter;
import com.example.sjt.user.presenter.IMySelfPresenter;
import com.example.sjt.user.presenter.implPresenter.IMessagePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MySelfPresenterImpl;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.IMessage;
import com.example.sjt.user.presenter.implView.IMySelf;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.task.bean.ExpOrBouns;
import com.example.sjt.user.task.presenter.IExpOrBounsPresenter;
import com.example.sjt.user.task.presenter.implPresenter.ExpOrBounsPresenterImpl;
import com.example.sjt.user.task.presenter.implView.IExpOrBounsView;
import com.example.sjt.user.ui.avtivity.BindingAliWeiChatActivity;
import com.example.sjt.user.ui.avtivity.GestureLoginActivity;
import com.example.sjt.user.ui.avtivity.GiftCardActivity;
import com.example.sjt.user.ui.avtivity.IntegralActivity;
import com.example.sjt.user.ui.avtivity.MemberClientFavoriteActivity;
import com.example.sjt.user.ui.avtivity.MessageActivity;
import com.example.sjt.user.ui.avtivity.MoneyActivity;
import com.example.sjt.user.ui.avtivity.MyInfoActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.MyRecommendActivity;
import com.example.sjt.user.ui.avtivity.MyTicketDiscountActivity;
import com.example.sjt.user.ui.avtivity.ReBateActivity;
import com.example.sjt.user.ui.avtivity.SafeActivity;
import com.example.sjt.user.ui.avtivity.WeActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.HeaderPtrFrameLayout;
import com.example.sjt.user.ui.view.ObservableScrollView;
import com.example.sjt.user.ui.view.SkinHeader;
import com.example.sjt.user.ui.view.UPMarqueeView;
import com.example.sjt.user.ui.view.free.FloatLeafLayout;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import skin.support.content.res.SkinCompatResources;

/**
 * Function: 我的 Fragment
 */

public class MySelfFragment extends RxLazyFragment implements IMySelf, IMemberMoneyInfo, IMessage, IExpOrBounsView {

    /**
     * Pull-to-refresh container. Its handler, set in init, calls initRefresh, and the spinner
     * stops only when MemberInfo, onFailed or the logged-out path calls refreshComplete.
     * initHeader also reads its header view.
     */
    @BindView(R.id.recycler_view_frame)
    HeaderPtrFrameLayout mHeaderPtrFrame;

    @BindView(R.id.iv_head)
    CircleImageView mHead;
    /**
     * Message icon. initTitleBar and the scroll listener swap its image, and a tap opens the
     * message list through the login and gesture gate.
     */
    @BindView(R.id.iv_msg)
    ImageView iv_msg;
    /**
     * Unread badge. showMesage sets its text and visibility, and the logout branch of the bus
     * handler hides it.
     */
    @BindView(R.id.view_dot)
    TextView view_dot;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    /**
     * The four balance labels mMoney, mHong, mHuang and mlan are always passed together to
     * Utils.showICON, both at startup and after each MemberInfo response.
     */
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_hong)
    TextView mHong;
    @BindView(R.id.tv_huang)
    TextView mHuang;
    @BindView(R.id.tv_lan)
    TextView mlan;


    /**
     * Balance rows. Their visibility comes from three places in turn: the local Money table in
     * initDate, the server list in MemberInfo, and the logged-out and logout branches, which hide
     * all of them.
     */
    @BindView(R.id.ll_money)
    LinearLayout mLLMoney;
    @BindView(R.id.ll_hong)
    LinearLayout mLLHong;
    @BindView(R.id.ll_huang)
    LinearLayout mLLHuang;
    @BindView(R.id.ll_lan)
    LinearLayout mLLLan;

    @BindView(R.id.bt_exit)
    Button mExit;

    /**
     * Dividers that move with their rows: v_hong goes with mLLHong, v_yl with mLLHuang and v_tb
     * with mLLLan. mLLMoney has no divider of its own.
     */
    @BindView(R.id.v_hong)
    View v_hong;
    @BindView(R.id.v_yl)
    View v_yl;
    @BindView(R.id.v_tb)
    View v_tb;

    @BindView(R.id.v_recommend)
    View v_recommend;

    @BindView(R.id.ll_binding)
    LinearLayout ll_binding;
    @BindView(R.id.ll_favorite)
    LinearLayout mFavorite;
    @BindView(R.id.ll_task)
    LinearLayout mLTask;
    @BindView(R.id.ll_integralnew)
    LinearLayout ll_integralnew;

    /**
     * Points label. showExpOrBouns fills it, and logout resets it to zero.
     */
    @BindView(R.id.tv_integralnew)
    TextView mIntegralNew;

    /**
     * The visibility of this image doubles as a flag in initHeader, so the leaf animation starts
     * only once per pull past the header height and is torn down only once when the pull drops
     * back.
     */
    @BindView(R.id.iv_happy_newyer)
    ImageView mHappyNewyer;
    /**
     * Completed-task badge. showTask toggles it from the server flag, and logout hides it.
     */
    @BindView(R.id.task_finish)
    ImageView mTaskFinish;
    @BindView(R.id.ll_safe)
    LinearLayout mSafe;
    @BindView(R.id.ll_order)
    LinearLayout mOrder;
    /**
     * Background image. initHeader stretches its height while the header is pulled down.
     */
    @BindView(R.id.iv_bg)
    ImageView mBg;
    @BindView(R.id.fallingview)
    FloatLeafLayout fallingview;

    @BindView(R.id.lay_transroot)
    LinearLayout mTransroot;
    @BindView(R.id.lay_set)
    LinearLayout mLay_set;

    @BindView(R.id.ll_recommend)
    LinearLayout mRecommend;

    @BindView(R.id.ll_tp)
    LinearLayout mTp;

    @BindView(R.id.ll_ticket_discount)
    LinearLayout mTicketDiscount;


    /**
     * Disk-cached Glide options built in initDate. The other image loads in this class build their
     * own local options, which add an error image.
     */
    private RequestOptions options;


    /**
     * All four presenters stay null until the end of initDate's handler wiring. Code that calls
     * them from inside initDate runs only later, through clicks, bus events, delayed posts or
     * callbacks.
     */
    private IMySelfPresenter mMySelfPresenter;
    private IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter;
    private IExpOrBounsPresenter iExpOrBounsPresenter;
    private IMessagePresenter iMessagePresenter;

    /**
     * Loading dialog. showDialog creates it and dismessDialog closes the same instance, so a
     * second showDialog before closing replaces the reference.
     */
    private Dialog dialog;

    /**
     * Avatar URL from the last showMenberInfo. The scroll listener loads it into the small
     * title-bar avatar, and logout sets it to an empty string.
     */
    private String mHeadImage;
    /**
     * Bus subscription created in initDate and released in onDestroy, so bus events do not reach a
     * destroyed fragment.
     */
    private Subscription rxSubscription;
    @BindView(R.id.tv_actionbar_title)
    TextView tv_actionbar_title;
    @BindView(R.id.lay_header)
    View zoomView;//zoom view
    @BindView(R.id.lay_actionbar_left)
    RelativeLayout lay_actionbar_left;
    @BindView(R.id.v_views)
    View v_views;
    @BindView(R.id.observablescrollview)
    ObservableScrollView observablescrollview;
    @BindView(R.id.statusbar)
    View v_statusbar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    @BindView(R.id.iv_head_small)
    com.example.sjt.user.ui.view.CircleImageView iv_head_small;

    /**
     * Notice ticker. Its child views are the entries of mViewList, and getDisplayedChild is used
     * as an index into both notice lists.
     */
    @BindView(R.id.upview)
    UPMarqueeView upMarqueeView;

    @BindView(R.id.iv_isnewupdate)
    ImageView iv_isnewupdate;
    /**
     * Notice data kept in the same order as mViewList, so index i in one list matches index i in
     * the other. showAllNotes rebuilds both lists, and the close button removes from both.
     */
    private List<NotesBean.DataBean> mNotilsBean;

    private List<View> mViewList;

    @BindView(R.id.ll_root_nots)
    LinearLayout ll_root_nots;
    @BindView(R.id.iv_nots_close)
    ImageView iv_nots_close;//公告关闭按钮

    /**
     * Layout inflated by the base fragment for this page.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_myself_old;
    }

    /**
     * Marks the view as ready and tries lazyLoad at once. If the fragment is not yet visible,
     * lazyLoad returns early and isPrepared stays true, so a later lazyLoad with isVisible set can
     * still run initDate.
     */
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
        }

        isPrepared = true;
        lazyLoad();

    }

    /**
     * One-time page setup. lazyLoad clears isPrepared right after this returns, so listeners,
     * presenters and the bus subscription are not created twice for the same view.
     */
    protected void initDate() {
        // Shows the update marker from the "isupdata" pref, which defaults to hidden when the key
        // is absent.
        iv_isnewupdate.setVisibility(PrefUtils.getBoolean("isupdata", false, getApplicationContext()) ? View.VISIBLE : View.GONE);
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        initTitleBar();
        // The stretching pull header is installed only when a non-default skin is active; the
        // default skin keeps the plain header.
        if (!SkinCompatResources.getInstance().isDefaultSkin()) {
            initHeader();
        }
        // The recommend entry and its divider both follow the "isshowshare" pref, so they show or
        // hide together.
        mRecommend.setVisibility(PrefUtils.getBoolean("isshowshare", false, getApplicationContext()) ? View.VISIBLE : View.GONE);
        v_recommend.setVisibility(PrefUtils.getBoolean("isshowshare", false, getApplicationContext()) ? View.VISIBLE : View.GONE);

        // The title bar switches on transAlpha with a cut-off of 150. For example, 151 makes the
        // bar, status bar and small avatar fully opaque, while 150 runs initTitleBar and fades
        // them out again. This runs on every scroll change, so each call above the cut-off reloads
        // the small avatar.
        observablescrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy, int transAlpha) {
                if (transAlpha > 150) {
                    lay_actionbar_left.setAlpha(1);
                    view.setAlpha(1);
                    v_statusbar.setAlpha(1);
                    rl_msg.setAlpha(1);
                    iv_msg.setImageResource(R.mipmap.icon_msg);
                    view_dot.setTextColor(getResources().getColor(R.color.white));
                    view_dot.setBackgroundResource(R.drawable.red_dot);
                    RequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    options.error(R.mipmap.icon_client_logo);
                    // Loads the cached avatar URL into the small title-bar avatar, with the client
                    // logo set as the error image if the load fails.
                    Glide.with(getApplicationContext()).load(mHeadImage).apply(options).into(iv_head_small);

                    // While the bar is opaque, the icon ends as the black variant; the else branch
                    // and initTitleBar restore the default icon with a white badge background.
                    iv_msg.setImageResource(R.mipmap.icon_msg_black);
                    view_dot.setBackgroundResource(R.drawable.red_dot);
                    view_dot.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    initTitleBar();
                    iv_msg.setImageResource(R.mipmap.icon_msg);
                    view_dot.setBackgroundResource(R.drawable.white_dot);
                    view_dot.setTextColor(getContext().getResources().getColor(R.color.colorHeadBg));

                }
            }
        });
        // Gate shared by most entries. Nothing opens unless CheckStartActivity.checkStartActivity
        // returns true. When "setgesture" is true and "gesture" is false, GestureLoginActivity
        // opens with a "type" extra for that entry; in every other case the target opens directly.
        // Here the type is 9, and the target is SafeActivity.
        mSafe.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), SafeActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 9));
                    }
                } else {
                    startActivity(new Intent(getActivity(), SafeActivity.class));

                }
            }
        });
        // Same gate with type 15 for the task list, and an analytics event is sent before the gate
        // is checked.
        mLTask.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "31");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MyTaskActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 15));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MyTaskActivity.class));

                }
            }
        });

        // Opens the points shop page with App.token URL-encoded into the query. encode throws a
        // checked exception, so the catch is required; if it fires, the stack trace is printed and
        // no page opens.
        ll_integralnew.setOnClickListener(view1 -> {
            try {
                startActivity(new Intent(getContext(), WebViewX5ShopActivity.class).putExtra("url", "https://shop.example//#/integralIndex?token=" + URLEncoder.encode(App.token, "utf-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        // Same gate with type 10 for the order list, after an analytics event.
        mOrder.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "19");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MyOrderActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 10));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));

                }
            }
        });
        // Same gate with type 11 for favorites.
        mFavorite.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "22");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MemberClientFavoriteActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 11));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MemberClientFavoriteActivity.class));

                }
            }
        });
        // Same gate with type 20 for the account-binding screen.
        ll_binding.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "22");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), BindingAliWeiChatActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 20));
                    }
                } else {
                    startActivity(new Intent(getActivity(), BindingAliWeiChatActivity.class));

                }
            }
        });

        // Settings opens without any login or gesture check.
        mLay_set.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "23");
            startActivity(new Intent(getActivity(), WeActivity.class));
        });

        // The four balance rows use the same gate with types 5, 6, 7 and 8, in the order gift
        // card, rebate, integral and money.
        mLLHong.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), GiftCardActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 5));
                    }
                } else {
                    startActivity(new Intent(getActivity(), GiftCardActivity.class));

                }
            }
        });
        mLLHuang.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), ReBateActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 6));
                    }
                } else {
                    startActivity(new Intent(getActivity(), ReBateActivity.class));

                }
            }
        });

        mLLLan.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), IntegralActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 7));
                    }
                } else {
                    startActivity(new Intent(getActivity(), IntegralActivity.class));

                }
            }
        });
        mLLMoney.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MoneyActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 8));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MoneyActivity.class));

                }
            }
        });

        // Type 22 is used when the gesture is locked. Otherwise the target is reached through a CC
        // component call to action "RefundOrderActivity" on "userinfo_main" rather than an Intent;
        // the callback is empty, so the call's result is ignored.
        mTp.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        CC.obtainBuilder("userinfo_main")
                                .setActionName("RefundOrderActivity")
                                .build()
                                .callAsyncCallbackOnMainThread((cc, result) -> {

                                });
                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 22));
                    }
                } else {
                    CC.obtainBuilder("userinfo_main")
                            .setActionName("RefundOrderActivity")
                            .build()
                            .callAsyncCallbackOnMainThread((cc, result) -> {

                            });
                }
            }
        });

        // Message icon uses the same gate with type 12.
        iv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "11");
                if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                    if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                        if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                            startActivity(new Intent(getActivity(), MessageActivity.class));

                        } else {
                            startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 12));
                        }
                    } else {
                        startActivity(new Intent(getActivity(), MessageActivity.class));

                    }
                }
            }
        });
        // Same gate with type 17 for ticket discounts.
        mTicketDiscount.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getContext(), MyTicketDiscountActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 17));
                    }
                } else {
                    startActivity(new Intent(getContext(), MyTicketDiscountActivity.class));

                }
            }
        });
        // The recommend entry checks only checkStartActivity and skips the gesture step.
        mRecommend.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                startActivity(new Intent(getContext(), MyRecommendActivity.class));
            }
        });
        // The exit button only opens the confirmation dialog; logout itself happens in the
        // dialog's positive button.
        mExit.setOnClickListener(v ->

                Exit()

        );


        // init runs before the presenters below exist. It reaches them only through a 150 ms
        // delayed post and the pull handler, and both run after this method has returned.
        init();
        mMySelfPresenter = new MySelfPresenterImpl(this);
        iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        iExpOrBounsPresenter = new ExpOrBounsPresenterImpl(this);
        iMessagePresenter = new IMessagePresenterImpl(this);
        // Applies locally saved row visibility before any network reply arrives. Ids 1 to 4 map to
        // the money, hong, huang and lan rows, any other id is ignored, and an empty table leaves
        // the layout's defaults.
        List<Money> moneys = GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll();
        for (Money money : moneys
                ) {

            if (money.getId().equals(1L)) {
                mLLMoney.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);

            } else if (money.getId().equals(2L)) {
                mLLHong.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);
                v_hong.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);
            } else if (money.getId().equals(3L)) {
                mLLHuang.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);
                v_yl.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);
            } else if (money.getId().equals(4L)) {
                v_tb.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);
                mLLLan.setVisibility(money.getIsVisibility() ? View.VISIBLE : View.GONE);
            }
        }
        // Fills the four balance labels before the server answers, using whatever Utils holds at
        // this point.
        Utils.showICON(mMoney, mHong, mHuang, mlan);

        // Shows the cached nickname and avatar from prefs, so the header is filled before
        // showMenberInfo refreshes it.
        initBar(PrefUtils.getString("nickname", "", getApplicationContext()), PrefUtils.getString("herd", "", getApplicationContext()), mHead);
        // The avatar, name and phone all open the profile through the same gate, and all three
        // share type 13.
        mHead.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MyInfoActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 13));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));

                }
            }
        });
        mName.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MyInfoActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 13));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));

                }
            }
        });
        mPhone.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), MyInfoActivity.class));

                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 13));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));

                }
            }
        });


        // When logged in, this fires four requests, whose replies land in showMenberInfo,
        // showTask, showExpOrBouns and MemberInfo. When logged out, the page shows the login
        // prompt and hides the exit button, the points row and every balance row with its divider.
        if (PrefUtils.getBoolean("islogin", false, getContext())) {

            mMoney.setVisibility(View.VISIBLE);

            mMySelfPresenter.getUserInfo();
            mMySelfPresenter.getQueryHasCompleteTask();
            iExpOrBounsPresenter.getExpOrBouns();
            iMemberMoneyInfoPresenter.getMemberInfo();
        } else {
            mExit.setVisibility(View.GONE);
            mPhone.setText("请点击登录");
            mName.setText("");

            v_views.setVisibility(View.GONE);
            ll_integralnew.setVisibility(View.GONE);
            mLLHong.setVisibility(View.GONE);
            v_hong.setVisibility(View.GONE);
            mLLHuang.setVisibility(View.GONE);
            v_yl.setVisibility(View.GONE);
            mLLLan.setVisibility(View.GONE);
            mLLMoney.setVisibility(View.GONE);
            v_tb.setVisibility(View.GONE);
        }

        // Reacts to integer codes posted on channel 112. Code 3 resets the page to logged out and
        // is posted by LoginOut and LoginError below. Code 5 reloads the profile, task flag and
        // points; 6 reloads only the points; and 2 reloads only the message count. Any other code,
        // for example 1, is treated as a fresh login and reloads everything, including the
        // notices.
        rxSubscription = RxBus.getDefault().toObservable(112, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer code) {

                switch (code) {
                    case 3:
                        view_dot.setVisibility(View.GONE);
                        mTaskFinish.setVisibility(View.GONE);
                        iv_head_small.setImageResource(R.mipmap.icon_client_logo);
                        // Keeps the phone number across the wipe by reading it before
                        // PrefUtils.clear and writing it back afterwards, and it also stores
                        // "fiest_app" as false.
                        String tel = PrefUtils.getString("tel", "", getApplicationContext());
                        PrefUtils.clear(getApplicationContext());
                        PrefUtils.putBoolean("fiest_app", false, getApplicationContext());
                        PrefUtils.putString("tel", tel, getApplicationContext());
                        mExit.setVisibility(View.GONE);
                        ll_integralnew.setVisibility(View.GONE);
                        mPhone.setText("请点击登录");
                        v_views.setVisibility(View.GONE);
                        mName.setText("");
                        mLLHong.setVisibility(View.GONE);
                        v_hong.setVisibility(View.GONE);
                        mLLMoney.setVisibility(View.GONE);
                        v_tb.setVisibility(View.GONE);
                        mLLHuang.setVisibility(View.GONE);
                        v_yl.setVisibility(View.GONE);
                        mLLLan.setVisibility(View.GONE);
                        mMoney.setVisibility(View.GONE);
                        mIntegralNew.setText("积分   0");
                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.ALL);
                        // Puts the client logo back in both avatars, so no image from the previous
                        // account stays on screen.
                        Glide.with(getApplicationContext()).load(R.mipmap.icon_client_logo).apply(options).into(mHead);
                        Glide.with(getApplicationContext()).load(R.mipmap.icon_client_logo).apply(options).into(iv_head_small);
                        mHeadImage = "";
                        // Notices are reloaded after logout. showAllNotes reads "islogin" and
                        // hides the close button for the logged-out user.
                        mMySelfPresenter.GetAllNotes();

                        tv_actionbar_title.setText("");
                        break;
                    case 5:
                        mMySelfPresenter.getUserInfo();
                        mMySelfPresenter.getQueryHasCompleteTask();
                        iExpOrBounsPresenter.getExpOrBouns();
                        break;
                    case 6:
                        iExpOrBounsPresenter.getExpOrBouns();
                        break;

                    case 2:
                        iMessagePresenter.getMessage();
                        break;

                    default:
                        // The default branch also shows the money label and the exit button, which
                        // the logout branch hid.
                        mMoney.setVisibility(View.VISIBLE);
                        mExit.setVisibility(View.VISIBLE);
                        mMySelfPresenter.getUserInfo();
                        mMySelfPresenter.getQueryHasCompleteTask();
                        iExpOrBounsPresenter.getExpOrBouns();
                        iMemberMoneyInfoPresenter.getMemberInfo();
                        iMessagePresenter.getMessage();
                        mMySelfPresenter.GetAllNotes();

                        break;
                }
            }
        });

        // Closes the notice now showing. The note's id, stored as the view's tag in showAllNotes,
        // goes to CloseNote; the view and its data entry are then removed and the ticker is
        // rebuilt. For example, with three notices and the second one showing, two remain and
        // flipping continues. At one left, flipping stops, and at none the whole bar is hidden.
        iv_nots_close.setOnClickListener(view1 -> {
            mMySelfPresenter.CloseNote((Integer) mViewList.get(upMarqueeView.getDisplayedChild()).getTag());
            mViewList.remove(upMarqueeView.getDisplayedChild());//删除View
            upMarqueeView.setViews(mViewList);
            mNotilsBean.remove(upMarqueeView.getDisplayedChild());//删除数据
            if (mViewList.size() == 0) {
                ll_root_nots.setVisibility(View.GONE);
            }
            if (mViewList.size() == 1) {
                upMarqueeView.stopFlipping();
            }
        });
        // Notices are requested whether or not the user is logged in.
        mMySelfPresenter.GetAllNotes();
    }

    /**
     * Header stretch effect. mBg's height is read 500 ms later into a one-element array, because
     * the anonymous classes below can only capture effectively final locals. Until that read runs,
     * the base height is 0.
     */
    private void initHeader() {
        final int[] height = new int[1];
        ImageView imageView = ((ImageView) mHeaderPtrFrame.getHeaderView().getView().findViewById(R.id.iv_image));
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                height[0] = mBg.getHeight();
            }
        }, 500);
        mHeaderPtrFrame.getHeaderView().setRefreshCallBack(new SkinHeader.RefreshCallBack() {
            @Override
            public void onCanRefreshCallBack(int posy, int viewheight) {
                // While the pull distance stays within the header height, the background grows by
                // half the pull. For example, a base of 300 px and a pull of 80 gives 340 px.
                if (posy <= viewheight) {
                    ViewGroup.LayoutParams params = mBg.getLayoutParams();
                    params.height = height[0] + posy / 2;
                    mBg.setLayoutParams(params);
                }
                // Once the pull reaches the header height, the header image is swapped for the
                // festive image and the falling leaves start; dropping back below it reverses the
                // swap and destroys the animation. The visibility checks keep each switch from
                // repeating on every move event.
                if (posy >= viewheight) {
                    if (mHappyNewyer.getVisibility() == View.GONE) {
                        imageView.setVisibility(View.INVISIBLE);
                        mHappyNewyer.setVisibility(View.VISIBLE);
                        fallingview.setVisibility(View.VISIBLE);
                        fallingview.playLeaf();


                    }
                } else {
                    if (mHappyNewyer.getVisibility() == View.VISIBLE) {
                        mHappyNewyer.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        fallingview.setVisibility(View.GONE);
                        fallingview.onDestroy();//销毁
                    }

                }
            }
        });
    }

    /**
     * The transparent title-bar state used at the top of the scroll. rl_msg stays at alpha 1, so
     * the message icon is visible at every scroll position.
     */
    private void initTitleBar() {
        lay_actionbar_left.setAlpha(0);
        view.setAlpha(0);
        v_statusbar.setAlpha(0);
        rl_msg.setAlpha(1);
        iv_msg.setImageResource(R.mipmap.icon_msg);
        view_dot.setTextColor(getResources().getColor(R.color.white));
        view_dot.setBackgroundResource(R.drawable.red_dot);
    }

    /**
     * 退出
     */
    private void Exit() {
        // Asks for confirmation first. The positive button calls the presenter's LoginOut, whose
        // outcome returns through the LoginOut or LoginError callbacks, and both reset the page
        // through bus code 3.
        MobclickAgent.onEvent(getContext(), "24");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示:");
        builder.setMessage("您是否退出登录！");
        builder.setPositiveButton("退出", (dialog, which) -> {
            builder.create();
            mMySelfPresenter.LoginOut();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            builder.create();
        });
        builder.show();
    }

    /**
     * Loads the cached avatar into the small title-bar image, schedules the first refresh 150 ms
     * later, and routes each pull gesture to initRefresh.
     */
    private void init() {

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.icon_client_logo);
        Glide.with(getApplicationContext()).load(PrefUtils.getString("herd", "", getApplicationContext())).apply(options).into(iv_head_small);
        mHeaderPtrFrame.postDelayed(() ->
                initRefresh()
                , 150);
        mHeaderPtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initRefresh();
            }
        });
    }

    /**
     * When logged in, this fires six requests, and the spinner stops when MemberInfo or onFailed
     * calls refreshComplete. When logged out, no reply is awaited, so the spinner is stopped here.
     * Notices are fetched in both cases.
     */
    private void initRefresh() {
        if (PrefUtils.getBoolean("islogin", false, getApplicationContext())) {
            mMySelfPresenter.getUserInfo();
            mMySelfPresenter.getQueryHasCompleteTask();
            iExpOrBounsPresenter.getExpOrBouns();
            mMySelfPresenter.GetAllNotes();
            iMemberMoneyInfoPresenter.getMemberInfo();
            iMessagePresenter.getMessage();
        } else {

            mHeaderPtrFrame.refreshComplete();
        }
        mMySelfPresenter.GetAllNotes();

    }

    /**
     * 个人信息
     *
     * @param menberInfo
     */
    @Override
    public void showMenberInfo(MenberInfo menberInfo) {
        // The nickname, phone and avatar are cached before initBar runs, because initBar reads
        // "tel" from prefs; with the order reversed, the name or phone field would show the
        // previous number.
        PrefUtils.putString("nickname", menberInfo.getData().getNickName(), getApplicationContext());
        PrefUtils.putString("tel", menberInfo.getData().getMobilePhone(), getApplicationContext());
        PrefUtils.putString("herd", menberInfo.getData().getHeadImage(), getApplicationContext());
        mHeadImage = menberInfo.getData().getHeadImage();
        initBar(menberInfo.getData().getNickName(), menberInfo.getData().getHeadImage(), mHead);

    }

    @Override
    public void showTask(QueryHasCompleteBean queryHasCompleteBean) {
        // The badge mirrors the server flag on every reply, so a completed task can also become
        // hidden again.
        if (queryHasCompleteBean.getData().isHasCompleteTask()) {
            mTaskFinish.setVisibility(View.VISIBLE);
        } else {
            mTaskFinish.setVisibility(View.GONE);
        }
    }

    /**
     * Any failed request stops the pull spinner and shows the server message as a toast.
     */
    @Override
    public void onFailed(String msg) {
        mHeaderPtrFrame.refreshComplete();
        UiUtils.showToast(getApplicationContext(), msg);
    }

    /**
     * 打开加载
     */
    public void showDialog(String msg) {
        // Creates and keeps the loading dialog, which dismessDialog closes later.
        dialog = LoadingDialog.createLoadingDialog(getActivity(), msg);
    }

    /**
     * 关闭加载
     */
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }


    /**
     * Ends the refresh, saves and redraws the balance labels, then sets each row from its server
     * "use" flag. For example, id 2 unused with id 3 used hides the hong row and v_hong, and shows
     * the huang row, v_yl and v_views. v_views is shown when any row is used but is never hidden
     * here. Ids outside 1 to 4 are ignored.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {

        mHeaderPtrFrame.refreshComplete();
        Utils.saveICON(payNotPwdInfo);
        Utils.showICON(mMoney, mHong, mHuang, mlan);
        for (PayOrMoneyInfo.DataBean.MoneyListBean money : payNotPwdInfo.getData().getMoneyList()) {

            switch (money.getId()) {
                case 1:
                    if (money.isUse()) {
                        v_views.setVisibility(View.VISIBLE);
                        mLLMoney.setVisibility(View.VISIBLE);
                    } else {
                        mLLMoney.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (money.isUse()) {
                        mLLHong.setVisibility(View.VISIBLE);
                        v_views.setVisibility(View.VISIBLE);

                    } else {
                        mLLHong.setVisibility(View.GONE);
                    }

                    v_hong.setVisibility(money.isUse() ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    if (money.isUse()) {
                        mLLHuang.setVisibility(View.VISIBLE);
                        v_views.setVisibility(View.VISIBLE);
                    } else {
                        mLLHuang.setVisibility(View.GONE);
                    }

                    v_yl.setVisibility(money.isUse() ? View.VISIBLE : View.GONE);
                    break;
                case 4:
                    if (money.isUse()) {
                        mLLLan.setVisibility(View.VISIBLE);
                        v_views.setVisibility(View.VISIBLE);
                    } else {
                        mLLLan.setVisibility(View.GONE);
                    }

                    v_tb.setVisibility(money.isUse() ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }

    @Override
    public void rebateInfo(RebateInfo rebateInfo) {
    }

    @Override
    public void showMsg(HomeMsg homeMsg) {

    }

    @Override
    public void showMoreMsg(HomeMsg homeMsg) {

    }


    @Override
    public void UpHeadSucceed(BaseGetTaskMode paresData) {
    }

    @Override
    public void UpHeadError(String msg) {
    }


    /**
     * 用户信息
     *
     * @param tv
     * @param headImage
     * @param bighead
     */
    private void initBar(String tv, String headImage, CircleImageView bighead) {
        // Always shows the points row. With an empty nickname, the phone number moves into the
        // name slot and the phone line goes blank; otherwise the name and phone show as usual. The
        // title bar takes the nickname even when it is empty.
        ll_integralnew.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(tv)) {
            mName.setText(PrefUtils.getString("tel", "", getApplicationContext()));
            mPhone.setText("");
        } else {
            mName.setText(tv);
            mPhone.setText(PrefUtils.getString("tel", "", getApplicationContext()));
        }
        tv_actionbar_title.setText(tv);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.icon_client_logo);
        // Loads the avatar into the given image view, with the client logo as the error image if
        // the load fails.
        Glide.with(getApplicationContext()).load(headImage).apply(options).into(bighead);

    }

    @Override
    public void EditInfoSucceed() {

    }

    @Override
    public void EditInfoError(String msg) {

    }


    @Override
    public void onPrivilege(PrivilegeList privilegeList) {
        // Any privilege reply makes the exit button visible.
        mExit.setVisibility(View.VISIBLE);
    }

    @Override
    public void LoginOut() {
        // Reads "tel" before the wipe so it can be restored afterwards. The post at the end makes
        // the bus handler reset the views with code 3.
        String tel = PrefUtils.getString("tel", "", getApplicationContext());
        UiUtils.showToast(getContext(), "退出成功");

        PrefUtils.clear(getApplicationContext());
        PrefUtils.putBoolean("fiest_app", false, getApplicationContext());
        PrefUtils.putString("tel", tel, getApplicationContext());
        PrefUtils.putBoolean("islogin", false, getApplicationContext());
        RxBus.getDefault().post(112, 3);
    }


    @Override
    public void LoginError() {
        // Same reset as LoginOut, but "islogin" is written before the clear rather than after it.
        // The same success toast is shown, and code 3 is posted.
        String tel = PrefUtils.getString("tel", "", getApplicationContext());
        PrefUtils.putBoolean("islogin", false, getApplicationContext());
        UiUtils.showToast(getContext(), "退出成功");
        PrefUtils.clear(getApplicationContext());
        PrefUtils.putBoolean("fiest_app", false, getApplicationContext());
        PrefUtils.putString("tel", tel, getApplicationContext());
        RxBus.getDefault().post(112, 3);

    }


    @Override
    public void showAllNotes(List<NotesBean.DataBean> lists) {
        // Rebuilds both notice lists from scratch. Each TextView carries the note id as its tag,
        // which the close button later sends. Tapping a note of type 1 opens SafeActivity; any
        // other type opens its H5 link in the web view.
        mNotilsBean = lists;
        mViewList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            //这里将元素设置成TextView，也可以设置ImageView.
            final TextView moreView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_nots_list, null);
            moreView.setText(lists.get(i).getContext());
            moreView.setTag(lists.get(i).getId());
            final NotesBean.DataBean note = lists.get(i);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (note.getType() == 1) {
                        startActivity(new Intent(getContext(), SafeActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), WebViewX5Activity.class).putExtra("url", note.getH5link()));
                    }
                }
            });
            mViewList.add(moreView);

        }
        // Only logged-in users get the close button.
        if (PrefUtils.getBoolean("islogin", false, getContext())) {
            iv_nots_close.setVisibility(View.VISIBLE);
        } else {
            iv_nots_close.setVisibility(View.GONE);
        }
        // The ticker gets views only when there are notes. Its item listener skips notes with an
        // empty link, while the per-view listener above opens the web view even with an empty
        // link.
        if (lists.size() != 0) {
            upMarqueeView.setViews(mViewList);
            ll_root_nots.setVisibility(View.VISIBLE);
            upMarqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (lists.get(position).getType() == 1) {
                        startActivity(new Intent(getContext(), SafeActivity.class));
                    } else {
                        if (!TextUtils.isEmpty(lists.get(position).getH5link())) {
                            startActivity(new Intent(getContext(), WebViewX5Activity.class).putExtra("url", lists.get(position).getH5link()));
                        }
                    }

                }
            });
        }
        // A single notice does not flip, and an empty list hides the whole notice bar.
        if (lists.size() == 1) {
            upMarqueeView.stopFlipping();
        }
        if (lists.size() == 0) {
            ll_root_nots.setVisibility(View.GONE);

        }


    }

    @Override
    public void CloseNoteSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription so later posts on channel 112 do not touch this fragment's
        // views.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }

    }

    @Override
    protected void lazyLoad() {
        // Runs setup only when the view is prepared and the fragment is visible. Clearing
        // isPrepared afterwards makes later visibility changes skip initDate.
        if (!isPrepared || !isVisible)
            return;

        MobclickAgent.onEvent(getContext(), "3");
        initDate();
        isPrepared = false;
    }

    @Override
    public void showMesage(HomeMessage homeMessage) {
        // Sums the badge counts of all rows. A total of 0 hides the badge, 4 shows "4", and 12
        // shows "9+". An empty row list gives 0.
        int i = 0;
        for (HomeMessage.DataBean.RowsBean row : homeMessage.getData().getRows()) {
            i = i + row.getBadge();
        }
        if (i == 0) {
            view_dot.setVisibility(View.GONE);
        } else if (i > 9) {
            view_dot.setVisibility(View.VISIBLE);
            view_dot.setText("9+");
        } else {
            view_dot.setVisibility(View.VISIBLE);
            view_dot.setText(i + "");
        }

    }

    @Override
    public void showExpOrBouns(ExpOrBouns expOrBouns) {
        // The int cast drops any fractional part of the bonus value, so 12.9 would show as 12.
        mIntegralNew.setText("积分   " + (int) expOrBouns.getData().getBonusValue());

    }
}
