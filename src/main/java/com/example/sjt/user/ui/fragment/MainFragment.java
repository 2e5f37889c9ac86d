/*
 * Drives the home screen fragment: on its first visible load it asks three presenters for
 * navigation tiles, member and money data, and messages, and gets their results back through the
 * view callbacks it implements. A pull-to-refresh list, wrapped in an LRecyclerViewAdapter, shows
 * a header grid of navigation tiles built by showNavigationResult and message rows handed to
 * MainAdapter. Other screens can post integer codes on RxBus to make it reload or reset, and that
 * subscription is released in onDestroy. Most buttons pass through the same gate: a start check,
 * then a detour to gesture login when gesture protection is set but not yet passed. Scrolling the
 * app bar fades coloured masks and swaps between the expanded and collapsed toolbars.
 */
package com.example.sjt.user.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MainAdapter;
import com.example.sjt.user.adapter.MainMenuAdapter;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.HomeMessage;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.MultipleMainItem;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.movie.activity.MovieMainAcitivty;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.IMessagePresenter;
import com.example.sjt.user.presenter.implPresenter.IMessagePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.IMessage;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.activity.WebViewX5ShopActivity;
import com.example.sjt.user.shop.persenter.IHomeNavigationPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.HomeNavigationPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IHomeNavigationView;
import com.example.sjt.user.sports.activity.SportsMainActivity;
import com.example.sjt.user.sports.bean.NavigationBean;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.ui.avtivity.CaptureActivity;
import com.example.sjt.user.ui.avtivity.GestureLoginActivity;
import com.example.sjt.user.ui.avtivity.MemberClientFavoriteActivity;
import com.example.sjt.user.ui.avtivity.MessageActivity;
import com.example.sjt.user.ui.avtivity.MyOrderActivity;
import com.example.sjt.user.ui.avtivity.PayQRCodeActivity;
import com.example.sjt.user.ui.avtivity.SearchActivity;
import com.example.sjt.user.ui.avtivity.VoideoVipListActivity;
import com.example.sjt.user.ui.view.MyGridView;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.leolin.shortcutbadger.ShortcutBadger;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the view for three presenters at once, so its callbacks such as onFailed, showMsg,
 * MemberInfo and showNavigationResult can be reached from any of the requests started in initData
 * or on refresh.
 */
public class MainFragment extends RxLazyFragment implements AppBarLayout.OnOffsetChangedListener, IMemberMoneyInfo, IMessage, IHomeNavigationView {

    /**
     * Base colour for the scroll masks, read from colorPrimary in initData; onOffsetChanged keeps
     * its red, green and blue values and only changes the alpha.
     */
    int mMaskColor;
    @BindView(R.id.iv_msg)
    ImageView mMsg;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecylerView;

    @BindView(R.id.v_collapse_mask)
    View v_collapse_mask;
    @BindView(R.id.v_pay_mask)
    View v_pay_mask;
    @BindView(R.id.v_expand_mask)
    View v_expand_mask;

    /**
     * tl_expand and tl_collapse are never visible together; onOffsetChanged shows exactly one of
     * them, depending on whether the bar has scrolled past half its range.
     */
    @BindView(R.id.tl_expand)
    View tl_expand;
    @BindView(R.id.tl_collapse)
    View tl_collapse;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.iv_pay)
    ImageView iv_pay;
    @BindView(R.id.iv_charge)
    ImageView iv_charge;
    @BindView(R.id.rl_scan)
    RelativeLayout rl_scan;
    @BindView(R.id.abl_bar)
    AppBarLayout abl_bar;
    /**
     * Unread badge label; showMesage sets its text and visibility, and RxBus code 3 hides it.
     */
    @BindView(R.id.view_dot)
    TextView dot;
    @BindView(R.id.rl_qr)
    RelativeLayout rl_qr;
    @BindView(R.id.rl_san)
    RelativeLayout rl_san;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    @BindView(R.id.ll_sign_menu)
    LinearLayout ll_sign_menu;

    /**
     * Held only so onDestroy can unsubscribe; it stays null if lazyLoad never got past its guard.
     */
    private Subscription rxSubscription;
    private IMemberMoneyInfoPresenter iMemberMoneyInfo;
    private IMessagePresenter iMessagePresenter;
    /**
     * Inner adapter for the message rows; mLRecyclerViewAdapter wraps it to add the navigation
     * header and the footer, so data changes are announced on the wrapper.
     */
    private MainAdapter myAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Created in initData and used again by the pull-to-refresh listener to reload the navigation
     * tiles.
     */
    private IHomeNavigationPresenter iHomeNavigationPresenter;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Marks the views as bound, then tries to load at once; lazyLoad still waits if the
        // fragment is not visible yet.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true: isPrepared is set in finishCreateView, and isVisible comes from
        // the base class.
        if (!isPrepared || !isVisible) {
            return;
        }
        MobclickAgent.onEvent(getContext(), "1");
        initData();
        // Clearing the flag makes later visibility changes return early, so the RxBus
        // subscription, click listeners and adapters are set up only once per created view.
        isPrepared = false;
    }

    private void initData() {
        iHomeNavigationPresenter = new HomeNavigationPresenterImpl(this);
        iHomeNavigationPresenter.getHomeNavigation();
        // Listens for RxBus events tagged 112 that carry an Integer code. The handler reads
        // iMessagePresenter, iMemberMoneyInfo and myAdapter when an event arrives, not when it
        // subscribes, so it uses whatever those fields hold at that moment.
        rxSubscription = RxBus.getDefault().toObservable(112, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        switch (code) {
                            // Code 2 reloads only the message list, which updates the unread badge
                            // through showMesage.
                            case 2:
                                iMessagePresenter.getMessage();
                                break;
                            // Code 3 resets local state: launcher badge to zero, dot hidden, every
                            // row of the money table deleted, the adapter rebuilt through create
                            // and the wrapper notified, then the message rows requested again.
                            case 3:
                                ShortcutBadger.applyCount(getApplicationContext(), 0);
                                dot.setVisibility(View.GONE);
                                GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().deleteAll();
                                myAdapter.create();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                                iMemberMoneyInfo.getMsg();
                                break;
                            // Code 5 is swallowed on purpose so it does not fall into the default
                            // reload.
                            case 5:
                                break;
                            // Any other code reloads member info, message rows and unread messages
                            // together, the same set the pull-to-refresh loads for a logged-in
                            // user.
                            default:
                                iMemberMoneyInfo.getMemberInfo();
                                iMemberMoneyInfo.getMsg();
                                iMessagePresenter.getMessage();
                                break;
                        }
                    }
                });
        iMemberMoneyInfo = new MemberMoneyInfoPresenterImpl(this);
        iMessagePresenter = new IMessagePresenterImpl(this);

        mMaskColor = getApplicationContext().getResources().getColor(R.color.colorPrimary);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        abl_bar.addOnOffsetChangedListener(this);
        // The same gate is repeated on most entries below. The target opens only if
        // CheckStartActivity allows it. If "setgesture" is true but "gesture" is false,
        // GestureLoginActivity opens instead with a type extra chosen for that target; in every
        // other case the target opens directly.
        mMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getContext(), "10");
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
        // Same gate and same gesture type as the message icon above, so tapping the row or the
        // icon behaves the same.
        rl_msg.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(), "10");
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

        });

        // The footer is added to the wrapper rather than to MainAdapter, so it stays after the
        // message rows however many there are.
        myAdapter = new MainAdapter(getContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myAdapter);
        mRecylerView.setAdapter(mLRecyclerViewAdapter);
        //设置下拉刷新样式
        mRecylerView.setRefreshProgressStyle(23);
        mRecylerView.setArrowImageView(R.mipmap.ic_pulltorefresh_arrow_v);
        //设置底部加载样式
        mRecylerView.setLoadingMoreProgressStyle(22);
        // Inflated without a parent, so its layout params come from the list when the wrapper
        // attaches it.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_footer_view, null, false);
        mLRecyclerViewAdapter.addFooterView(footer);
        // Navigation is reloaded on every pull. When logged in, the refresh indicator is left
        // running until showMsg or onFailed ends it. When logged out, no member request is made,
        // so the indicator is ended here straight away.
        mRecylerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                iHomeNavigationPresenter.getHomeNavigation();
                if (PrefUtils.getBoolean("islogin", false, getApplicationContext())) {
                    iMemberMoneyInfo.getMemberInfo();
                    iMemberMoneyInfo.getMsg();
                    iMessagePresenter.getMessage();
                } else {
                    mRecylerView.refreshComplete(10, 100, true);
                }

            }
        });
        // Opens the payment QR screen through the gesture gate with type 0; iv_pay below does
        // exactly the same.
        rl_qr.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(), "7");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), PayQRCodeActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 0));
                    }
                } else {
                    startActivity(new Intent(getActivity(), PayQRCodeActivity.class));

                }
            }
        });
        iv_pay.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(), "7");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), PayQRCodeActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 0));
                    }
                } else {
                    startActivity(new Intent(getActivity(), PayQRCodeActivity.class));
                }
            }
        });
        // Despite the view name, this row opens MemberClientFavoriteActivity, with gesture type
        // 11.
        rl_task.setOnClickListener(view -> {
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

        // Opens the scanner. On the gesture branch it passes type 0 plus goin 1, which sets it
        // apart from the QR entries that also use type 0.
        rl_san.setOnClickListener(view -> {

            MobclickAgent.onEvent(getContext(), "6");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), CaptureActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 0).putExtra("goin", 1));
                    }
                } else {
                    startActivity(new Intent(getActivity(), CaptureActivity.class));
                }
            }
        });

        iv_scan.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(), "6");
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        startActivity(new Intent(getActivity(), CaptureActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 0).putExtra("goin", 1));
                    }
                } else {
                    startActivity(new Intent(getActivity(), CaptureActivity.class));
                }
            }
        });
        // Opens the sign-in web page with App.token URL-encoded into the query. This entry records
        // no analytics event, and a gesture detour uses type 18.
        ll_sign_menu.setOnClickListener(view -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                    if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                        try {
                            // Java platforms must support UTF-8, so the catch is not expected to
                            // run; if it ever did, only a stack trace is printed and no screen
                            // opens.
                            startActivity(new Intent(getActivity(), WebViewX5ShopActivity.class).putExtra("url", "https://mall.example/#/sign?token=" + URLEncoder.encode(App.token, "utf-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 18));
                    }
                } else {
                    try {
                        startActivity(new Intent(getActivity(), WebViewX5ShopActivity.class).putExtra("url", "https://mall.example/#/sign?token=" + URLEncoder.encode(App.token, "utf-8")));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The search entries skip both the start check and the gesture gate.
        iv_charge.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(), "4");
            startActivity(new Intent(getActivity(), SearchActivity.class));

        });
        rl_scan.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(), "4");
            startActivity(new Intent(getActivity(), SearchActivity.class));

        });
        // Runs last, after the presenters, adapter and listeners exist, because its callbacks
        // write into them.
        initICONInfo();
    }


    /**
     * verticalOffset is 0 when the bar is fully expanded and grows more negative as it collapses,
     * so offset runs from 0 up to getTotalScrollRange().
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogCat.e("MainFragment", "verticalOffset=" + verticalOffset);
        int offset = Math.abs(verticalOffset);
        int total = appBarLayout.getTotalScrollRange();
        int alpha = offset;
        int alpha_o;
        // The collapsed-mask alpha falls as offset rises and is clamped at 0 from offset 200
        // onward.
        alpha_o = 200 - offset < 0 ? 0 : 200 - offset;
        // Example with total 400 and verticalOffset -120: offset 120 and alpha 120, so the pay
        // mask gets alpha 120. The expanded mask gets alpha 240, and since 120 <= 200 the expanded
        // toolbar is the one shown.
        int maskColor = Color.argb(alpha, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        int maskColor2 = Color.argb(alpha * 2, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        int maskColor_o = Color.argb(alpha_o * 2, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));

        // Example with total 400 and offset 250: 250 > 200, so the collapsed toolbar shows and its
        // mask alpha is max(0, 200-250)*2 = 0, which is fully transparent. The pay mask still gets
        // alpha 250.
        if (offset <= total / 2) {
            tl_expand.setVisibility(View.VISIBLE);
            tl_collapse.setVisibility(View.GONE);
            v_expand_mask.setBackgroundColor(maskColor2);
        } else {
            tl_expand.setVisibility(View.GONE);
            tl_collapse.setVisibility(View.VISIBLE);
            v_collapse_mask.setBackgroundColor(maskColor_o);
        }
        // The pay mask updates on every offset change, whichever toolbar is showing.
        v_pay_mask.setBackgroundColor(maskColor);
    }


    /**
     * Shared failure callback for the presenters: shows the error and ends any running
     * pull-refresh so the list is not left spinning.
     */
    @Override
    public void onFailed(String error) {
        UiUtils.showToast(getApplicationContext(), error);
        mRecylerView.refreshComplete(10, 100, true);
    }

    /**
     * Left empty, so presenter requests show no progress dialog here.
     */
    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showMsg(HomeMsg homeMsg) {
        for (HomeMsg.DataBean.RowsBean rowsBean : homeMsg.getData().getRows()) {
            MultipleMainItem multipleItem;
            if (rowsBean.getType() == 1 || rowsBean.getType() == 3 || rowsBean.getType() == 4) {
                multipleItem = new MultipleMainItem(3, 8);
            } else {
                multipleItem = new MultipleMainItem(2, 8);
            }
            multipleItem.setDate(rowsBean);
        }
        // The whole row list from the response goes to MainAdapter, and the refresh indicator is
        // then ended.
        myAdapter.setMsg(homeMsg.getData().getRows());
        mRecylerView.refreshComplete(10, 100, true);
    }

    @Override
    public void showMoreMsg(HomeMsg homeMsg) {

    }

    @Override
    public void showNavigationResult(NavigationBean navigationBean) {
        // The header is inflated against the list so it gets the list's layout params, without
        // attaching it yet.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_header_main, mRecylerView, false);
        MyGridView myGridView = (MyGridView) view.findViewById(R.id.my_gridview);
        MainMenuAdapter mainMenuAdapter = new MainMenuAdapter(getContext(), navigationBean.getData());
        myGridView.setAdapter(mainMenuAdapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches on the tile id from the server data, not on its grid position, so
                // reordered tiles still open the right screen. Ids outside 1 to 9 do nothing.
                switch (navigationBean.getData().get(position).getId()) {
                    // Sports (id 1), the two web shop pages (ids 2 and 3) and the game page (id 7)
                    // open with no start check and no gesture gate.
                    case 1:
                        startActivity(new Intent(getContext(), SportsMainActivity.class));
                        break;
                    case 2:
                        //电商
                        try {
                            // The token is URL-encoded into the page URL the shop activity loads.
                            startActivity(new Intent(getContext(), WebViewX5ShopActivity.class).putExtra("url", "https://mall.example//#/index/" + URLEncoder.encode(App.token, "utf-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        //积分商城
                        try {
                            startActivity(new Intent(getContext(), WebViewX5ShopActivity.class).putExtra("url", "https://mall.example//#/integralIndex?token=" + URLEncoder.encode(App.token, "utf-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        //电影
                        if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                            if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                                if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                                    startActivity(new Intent(getContext(), MovieMainAcitivty.class).putExtra("isticket", true));
                                } else {
                                    startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 14));
                                }
                            } else {
                                startActivity(new Intent(getContext(), MovieMainAcitivty.class).putExtra("isticket", true));
                            }
                        }
                        break;
                    case 5:
                        // Order list: gated, with gesture type 10.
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
                        break;
                    case 6:
                        //扫一扫
                        if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                            Intent intent = new Intent(getContext(), CaptureActivity.class)
                                    .putExtra("type", 1);
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        //游戏
                        try {
                            startActivity(new Intent(getContext(), WebViewX5ShopActivity.class).putExtra("url", "https://mall.example//#/game?token=" + URLEncoder.encode(App.token, "utf-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        //视听VIP
                        if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                            if (PrefUtils.getBoolean("setgesture", false, getApplicationContext())) {
                                if (PrefUtils.getBoolean("gesture", false, getApplicationContext())) {
                                    startActivity(new Intent(getActivity(), VoideoVipListActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), GestureLoginActivity.class).putExtra("type", 21));
                                }
                            } else {
                                startActivity(new Intent(getActivity(), VoideoVipListActivity.class));
                            }
                        }
                        break;
                    case 9:
                        //任务列表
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
                        break;
                }
            }
        });
        // The old header is removed before the new one is added, so each refresh that reloads
        // navigation replaces the grid instead of stacking another one above the rows.
        mLRecyclerViewAdapter.removeHeaderView();
        mLRecyclerViewAdapter.addHeaderView(view);

        mLRecyclerViewAdapter.notifyDataSetChanged();
        for (NavigationBean.DataBean dataBean : navigationBean.getData()) {
            MultipleMainItem multipleMenuItem = new MultipleMainItem(1, 2);
            multipleMenuItem.setDate(dataBean);
        }
    }

    /**
     * Saves the icon data and the pay-password flag, then chains the rebate request, whose result
     * arrives in rebateInfo. Rebate data is therefore only fetched after member info succeeds.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        Utils.saveICON(payNotPwdInfo);
        PrefUtils.putBoolean("haspaypassword", payNotPwdInfo.getData().isHasPayPassword(), getApplicationContext());
        iMemberMoneyInfo.getRebateInfo();
    }

    /**
     * Stores yesterday's earnings and the running total as formatted strings in preferences, where
     * other screens can read them without another request.
     */
    @Override
    public void rebateInfo(RebateInfo rebateInfo) {
        PrefUtils.putString("yesterdaymoney", Utils.moneyFormat(rebateInfo.getData().getYesterdayMoney()), getApplicationContext());
        PrefUtils.putString("allamount", Utils.moneyFormat(rebateInfo.getData().getAllAmount()), getApplicationContext());
    }


    /**
     * The message rows are requested even when logged out. Member info and unread messages are
     * requested only when the "islogin" preference is true.
     */
    private void initICONInfo() {

        iMemberMoneyInfo.getMsg();
        if (PrefUtils.getBoolean("islogin", false, getContext())) {
            iMemberMoneyInfo.getMemberInfo();
            iMessagePresenter.getMessage();
        }
    }

    @Override
    public void showMesage(HomeMessage homeMessage) {
        int num = 0;
        // Adds up the badge of every row to get the unread count.
        for (HomeMessage.DataBean.RowsBean rowsBean : homeMessage.getData().getRows()) {
            num = num + rowsBean.getBadge();
        }
        // Example: rows with badges 4 and 7 give 11, so the dot shows "9+". With 0 the dot is
        // hidden, and with 5 it shows "5".
        if (num == 0) {
            dot.setVisibility(View.GONE);
        } else if (num > 9) {
            dot.setVisibility(View.VISIBLE);
            dot.setText("9+");
        } else {
            dot.setVisibility(View.VISIBLE);
            dot.setText(num + "");
        }
        // The launcher icon gets the exact total, 11 in the example above, and is not capped at 9
        // like the dot text.
        ShortcutBadger.applyCount(getApplicationContext(), num);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Returns early when lazyLoad never subscribed or the subscription has already ended, so
        // unsubscribe runs at most once.
        if (rxSubscription == null || rxSubscription.isUnsubscribed()) {
            return;
        }
        rxSubscription.unsubscribe();

    }
}
