/*
 * Drives the membership-card home screen by asking SportsMainViewPresenterImpl for banner ads, the
 * adult member's profile, card packages, children and extra VIP cards, with each presenter
 * callback filling one part of the layout. Which loads run depends on the stored "islogin" flag,
 * and an RxBus event on key 112 with value 1 switches the screen to the logged-in state later.
 * AdultInfo stores userId, pid and the open state that the package, children and QR flows read
 * afterwards. Tapping the card while it is in use opens a QRcodeDialog whose code comes from
 * QRcodePresenterImpl and is refreshed by a one-second Handler ticker until the dialog is
 * dismissed or the activity is destroyed.
 */
package com.example.sjt.user.sports.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.base.GlideImageLoader;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.sports.adapter.ChilrenAdapter;
import com.example.sjt.user.sports.adapter.MoreVipCardAdapter;
import com.example.sjt.user.sports.adapter.PackagesAdapter;
import com.example.sjt.user.sports.bean.AdImgInfoListBean;
import com.example.sjt.user.sports.bean.AdultBean;
import com.example.sjt.user.sports.bean.AdultInfoBean;
import com.example.sjt.user.sports.bean.ChildListBean;
import com.example.sjt.user.sports.bean.PackagesBean;
import com.example.sjt.user.sports.persenter.IQRcodePresenter;
import com.example.sjt.user.sports.persenter.ISportsMainViewPresenter;
import com.example.sjt.user.sports.persenter.implPresenter.QRcodePresenterImpl;
import com.example.sjt.user.sports.persenter.implPresenter.SportsMainViewPresenterImpl;
import com.example.sjt.user.sports.persenter.implView.IQRcodeView;
import com.example.sjt.user.sports.persenter.implView.ISportsMainView;
import com.example.sjt.user.sports.view.StateButton;
import com.example.sjt.user.sports.widget.QRcodeDialog;
import com.example.sjt.user.ui.avtivity.CaptureActivity;
import com.example.sjt.user.ui.avtivity.CardImportActivity;
import com.example.sjt.user.ui.avtivity.LoginActivity;
import com.example.sjt.user.ui.avtivity.PrivillegePayActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.vipcard.activity.VipCardInfoActivity;
import com.example.sjt.user.vipcard.bean.VipCardInfo;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the view for both presenters, which are built with this activity and report back
 * through the interface methods below.
 */
public class SportsMainActivity extends BaseActivity implements ISportsMainView, IQRcodeView {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.banner)
    Banner mBannerView;
    @BindView(R.id.sb_add_children)
    StateButton mChildren;
    @BindView(R.id.iv_background)
    ImageView iv_background;

    @BindView(R.id.iv_pic)
    CircleImageView iv_pic;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.card_type)
    StateButton card_type;

    @BindView(R.id.tv_sports_card_type)
    TextView tv_sports_card_type;

    @BindView(R.id.iv_no_open)
    ImageView iv_no_open;


    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.ll_import_card_number)
    LinearLayout ll_import_card_number;

    @BindView(R.id.ll_scan_card)
    LinearLayout ll_scan_card;


    @BindView(R.id.card_view)
    RelativeLayout card_view;

    @BindView(R.id.rv_sports_card)
    RecyclerView rv_sports_card;

    @BindView(R.id.rv_intimacy_card)
    RecyclerView rv_intimacy_card;

    @BindView(R.id.iv_not_intimacy_card)
    ImageView iv_not_intimacy_card;

    @BindView(R.id.rv_more_vip_card)
    RecyclerView rv_more_vip_card;

    @BindView(R.id.rl_show_info)
    RelativeLayout rl_show_info;

    @BindView(R.id.bt_login)
    Button bt_login;

    @BindView(R.id.ll_login)
    LinearLayout ll_login;

    @BindView(R.id.ll_more_card)
    LinearLayout ll_more_card;

    @BindView(R.id.sports_index_menu1)
    ImageView sports_index_menu1;

    @BindView(R.id.sports_index_menu2)
    ImageView sports_index_menu2;

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.tv_family_card)
    TextView tv_family_card;

    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;


    /**
     * Non-null only while the QR dialog is open: the dismiss listener clears it, and both click
     * paths check for null so a second dialog is never stacked on the first.
     */
    private QRcodeDialog qRcodeDialog;
    private IQRcodePresenter iqRcodePresenter;
    /**
     * Holds the adapter from the latest showPackagesList call, so AdultInfo can switch its type if
     * the packages arrived first.
     */
    private PackagesAdapter packagesAdapter;
    private ISportsMainViewPresenter sportsMainViewPresenter;
    /**
     * Picture files sent to VerificationPicture; the key-114 bus event appends to it, and a
     * request-code-1 result clears and refills it.
     */
    List<File> files = new ArrayList<>();
    /**
     * Becomes 1 once AdultInfo reports use status 1, otherwise stays 0; each new PackagesAdapter
     * is built with this value.
     */
    int isOpen = 0;
    /**
     * userId and pid come from AdultInfo and stay 0 until it arrives; pid goes into QR requests
     * and payment extras, userId into the child screen.
     */
    int userId = 0;
    int pid = 0;
    String mHeadImage, mName;
    /**
     * Kept so onDestroy can end each bus subscription.
     */
    private Subscription subscription;
    private Subscription subscription1;
    private Subscription subscription2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("会员卡");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        tv_help.setVisibility(View.VISIBLE);
        tv_help.setText("消费记录");
        // Opens the records screen only when CheckStartActivity.checkStartActivity returns true.
        tv_help.setOnClickListener(view -> {
            if (CheckStartActivity.checkStartActivity(this)){
                startActivity(new Intent(this, RecordActivity.class));
            }
        });

        // These bus callbacks use sportsMainViewPresenter at the moment they fire, and it is
        // assigned further down in this method. Key 113 with an Integer reloads the adult profile
        // whatever the value.
        subscription = RxBus.getDefault().toObservable(113, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        sportsMainViewPresenter.getAdultInfo();
                    }
                });

        // Key 114 carries one file path; it is appended to files, and the whole list, including
        // any paths still held from earlier, is sent for verification.
        subscription2 = RxBus.getDefault().toObservable(114, String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String integer) {
                        files.add(new File(integer));
                        sportsMainViewPresenter.VerificationPicture(files);
                    }
                });

        // Key 112 acts only on the value 1, repeating the logged-in loads done below; any other
        // value is ignored.
        subscription1 = RxBus.getDefault().toObservable(112, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        switch (integer) {
                            case 1:
                                ll_login.setVisibility(View.GONE);
                                rl_show_info.setVisibility(View.VISIBLE);
                                sportsMainViewPresenter.GetAdImgInfoList();
                                sportsMainViewPresenter.getAdultInfo();
                                sportsMainViewPresenter.getPackagesList(1);
                                sportsMainViewPresenter.getChildrenList();
                                sportsMainViewPresenter.getMoreVipCard();
                                break;
                        }
                    }
                });

        bt_login.setOnClickListener(view -> {
            startActivity(new Intent(this, LoginActivity.class));
        });

        // The agreement and family-card entries open fixed pages in WebViewX5Activity through the
        // "url" extra.
        tv_agreement.setOnClickListener(view -> startActivity(new Intent(this,WebViewX5Activity.class)
        .putExtra("url","https://sport.vendor.example/api/page/content.html?contentId=1")));

        // Both presenters are created after the bus subscriptions and released in onDestroy.
        iqRcodePresenter = new QRcodePresenterImpl(this);
        sportsMainViewPresenter = new SportsMainViewPresenterImpl(this);

        // The flag defaults to false when absent. Logged-in users get all five loads, while guests
        // get only the banner and packages, so AdultInfo never runs for them and isOpen, userId
        // and pid stay 0.
        if (PrefUtils.getBoolean("islogin", false, this)) {
            ll_login.setVisibility(View.GONE);
            rl_show_info.setVisibility(View.VISIBLE);
            sportsMainViewPresenter.GetAdImgInfoList();
            sportsMainViewPresenter.getAdultInfo();
            sportsMainViewPresenter.getPackagesList(1);
            sportsMainViewPresenter.getChildrenList();
            sportsMainViewPresenter.getMoreVipCard();
        } else {
            ll_login.setVisibility(View.VISIBLE);
            rl_show_info.setVisibility(View.GONE);
            sportsMainViewPresenter.GetAdImgInfoList();
            sportsMainViewPresenter.getPackagesList(1);
        }

        // Card import and card scanning start only when CheckStartActivity.checkStartActivity
        // returns true; the scanner also receives type 1.
        ll_import_card_number.setOnClickListener(view -> {
            if (CheckStartActivity.checkStartActivity(this)){
                startActivity(new Intent(this,CardImportActivity.class));
            }
        });

        ll_scan_card.setOnClickListener(view -> {
            if (CheckStartActivity.checkStartActivity(this)){
                Intent intent=new Intent(this, CaptureActivity.class).putExtra("type",1);
                startActivity(intent);
            }
        });

        // Request code 2 makes onActivityResult reload the children list when AddChildrenActivity
        // returns, whatever its result code.
        mChildren.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                Intent intent = new Intent(this, AddChildrenActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        // Turns off both disk and memory caching, so these two menu images are fetched again each
        // time the screen loads.
        RequestOptions options1 = new RequestOptions();
        options1.diskCacheStrategy(DiskCacheStrategy.NONE);
        options1.skipMemoryCache(true);

        Glide.with(this).load("http://file.vendor.example/wx_xcx/sports/sports_index_menu1.png").apply(options1).into(sports_index_menu1);

        Glide.with(this).load("http://file.vendor.example/wx_xcx/sports/sports_index_menu2.png").apply(options1).into(sports_index_menu2);

        ll_agreement.setOnClickListener(view -> startActivity(new Intent(this,WebViewX5Activity.class)
                .putExtra("url","https://sport.vendor.example/api/page/content.html?contentId=3")));

        tv_family_card.setOnClickListener(view -> startActivity(new Intent(this,WebViewX5Activity.class)
                .putExtra("url","https://sport.vendor.example/api/page/content.html?contentId=2")));
    }

    @Override
    public void onFailed(String error) {
        // Presenter errors are shown as a toast with the given text.
        UiUtils.showToast(this, error);
    }


    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    /**
     * An empty list hides the banner. Otherwise the background URLs are added in list order, so a
     * tapped banner position indexes the same entry in data.
     */
    @Override
    public void AdImgInfoGetList(List<AdImgInfoListBean.DataBean> data) {
        if (data.size() == 0) {
            mBannerView.setVisibility(View.GONE);
        } else {
            mBannerView.setVisibility(View.VISIBLE);
            mBannerView.setImageLoader(new GlideImageLoader());
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getBgImgUrl());
            }
            mBannerView.setImages(list);
            mBannerView.setOnBannerListener(position -> {
                // Type 1 opens the ticket screen with the first element of getImages cast to
                // String, so such entries need at least one image. Any other type opens getUrlH5
                // in the web view with its title.
                if (data.get(position).getType() == 1) {//type为1跳转票券页，其他跳转网页详情
                  startActivity(new Intent(this, SportsTicketActivity.class).putExtra("images", (String) data.get(position).getImages().get(0)));
                } else {
                    startActivity(new Intent(this, WebViewX5Activity.class)
                            .putExtra("url", data.get(position).getUrlH5())
                            .putExtra("title", data.get(position).getTitle()));
                }
            });
            mBannerView.start();
        }
    }

    /**
     * Stores the identifiers later flows need, renders name, avatar, background and auth label,
     * and binds the card and auth-label click handlers to this bean; each new profile replaces
     * those handlers.
     */
    @Override
    public void AdultInfo(AdultInfoBean.DataBean bean) {
        userId = bean.getUserId();
        pid = bean.getId();
        mHeadImage = bean.getHeadImage();
        mName = bean.getLoginName();

        tv_name.setText(bean.getLoginName());
        // When the auth message is null, the label keeps its previous text.
        if (bean.getAuthState().getMsg() != null) {
            card_type.setText(bean.getAuthState().getMsg());
        }
        // Profile images use full disk caching, unlike the uncached menu images.
        RequestOptions options1 = new RequestOptions();
        options1.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(bean.getBgImgUrl()).apply(options1).into(iv_background);
        Glide.with(this).load(bean.getHeadImage()).apply(options1).into(iv_pic);

        // Covers both arrival orders: if packages are already shown, their adapter switches to
        // type 1, and if they load later, showPackagesList reads isOpen.
        if (bean.getUseState().getStatus() == 1) {
           isOpen=1;
           if (packagesAdapter!=null){
               packagesAdapter.setType(1);
           }
        }

        // Opens the QR dialog only while use status is 1 and no dialog is open. The first code is
        // requested at once, and the ticker's first run comes one second later.
        card_view.setOnClickListener(view -> {
            if (bean.getUseState().getStatus() == 1) {
                if (qRcodeDialog == null) {
                    qRcodeDialog = new QRcodeDialog(this, R.style.Dialog, this);
                    qRcodeDialog.show();
                    // Dismissing stops the ticker, resets the tick count so the next dialog again
                    // refreshes 60 seconds after opening, and clears the field so the card can
                    // open a new dialog.
                    qRcodeDialog.setOnDismissListener(dialog -> {
                        handler.removeCallbacks(runnable);
                        recLen = 0;
                        qRcodeDialog = null;
                    });
                    qRcodeDialog.setInfo(bean.getLoginName(), bean.getHeadImage());
                    iqRcodePresenter.getQRCode(1, pid);
                    handler.postDelayed(runnable, 1000);
                }
            }
        });

        card_type.setOnClickListener(view -> {
            // Auth status picks the action: 0 (first time) and 3 (last attempt failed) offer
            // DetectActivity with request code 1, whose pictures are verified in onActivityResult;
            // 1 (in progress) only informs; 2 (verified) opens the same QR dialog as the card when
            // use status is 1. Other values do nothing.
            switch (bean.getAuthState().getStatus()) {
                case 0:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("您是首次开通会员卡的用户，请前往认证");
                    builder.setPositiveButton("去认证", (dialog, which) ->
                            startActivityForResult(new Intent(this, DetectActivity.class)
                                    .putExtra("type", 1).putExtra("isback", false), 1));
                    builder.setNegativeButton("放弃", (dialog, which) -> {
                        builder.create();
                    });
                    builder.show();
                    break;
                case 1:
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    builder2.setTitle("提示");
                    builder2.setMessage("您是还在认证中，认证完成即可使用");
                    builder2.setPositiveButton("确定", (dialog, which) -> {
                        builder2.create();
                    });
                    builder2.show();
                    break;
                case 2:
                    if (bean.getUseState().getStatus() == 1) {
                        if (qRcodeDialog == null) {
                            qRcodeDialog = new QRcodeDialog(this, R.style.Dialog, this);
                            qRcodeDialog.show();
                            qRcodeDialog.setOnDismissListener(dialog -> {
                                handler.removeCallbacks(runnable);
                                recLen = 0;
                                qRcodeDialog = null;
                            });
                            qRcodeDialog.setInfo(bean.getLoginName(), bean.getHeadImage());
                            iqRcodePresenter.getQRCode(1, pid);
                            handler.postDelayed(runnable, 1000);
                        }
                    }
                    break;
                case 3:
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setTitle("提示");
                    builder1.setMessage("您上次认证失败，需要重新认证");
                    builder1.setPositiveButton("去认证", (dialog, which) -> startActivityForResult(new Intent(this, DetectActivity.class)
                            .putExtra("type", 1).putExtra("isback", false), 1));
                    builder1.setNegativeButton("放弃", (dialog, which) -> {
                        builder1.create();
                    });
                    builder1.show();
                    break;
            }

        });

        // Use status 0 and 2 show the not-open badge with the server message; 1 hides it and shows
        // the end date. Any other value leaves the badge and text as they were.
        switch (bean.getUseState().getStatus()) {
            case 0:
                iv_no_open.setVisibility(View.VISIBLE);
                tv_sports_card_type.setText(bean.getUseState().getMsg());
                break;
            case 1:
                iv_no_open.setVisibility(View.GONE);
                tv_sports_card_type.setText("截至" + bean.getEndDate() + "到期");
                break;
            case 2:
                iv_no_open.setVisibility(View.VISIBLE);
                tv_sports_card_type.setText(bean.getUseState().getMsg());
                break;
        }
    }

    /**
     * Each call builds a new vertical adapter from the current isOpen and replaces
     * packagesAdapter, so AdultInfo's later setType reaches the list on screen.
     */
    @Override
    public void showPackagesList(List<PackagesBean.DataBean> list) {
        LinearLayoutManager layoutManagerCenter = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_sports_card.setLayoutManager(layoutManagerCenter);
        packagesAdapter = new PackagesAdapter(list, isOpen);
        rv_sports_card.setAdapter(packagesAdapter);
        rv_sports_card.setNestedScrollingEnabled(false);
        rv_sports_card.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL));

        // A tap first passes CheckStartActivity, then builds the payment bean: the price is parsed
        // from the money string with Float.parseFloat, which throws NumberFormatException on
        // non-numeric text.
        packagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (CheckStartActivity.checkStartActivity(this)) {
                Privillegeupgrade.DataBean bean = new Privillegeupgrade.DataBean();
                bean.setPrice(Float.parseFloat(list.get(position).getMoney()));

                bean.setPaymoneyidList(new ArrayList<>());

                // A null or empty dikouTypes leaves the id list empty. Example: "3,7" splits into
                // two parts and gives two PaymoneyidListBean entries with ids 3 and 7; a part that
                // is not an integer throws NumberFormatException.
                if (!TextUtils.isEmpty(list.get(position).getDikouTypes())) {
                    String[] strings = null;
                    strings = list.get(position).getDikouTypes().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        Privillegeupgrade.DataBean.PaymoneyidListBean paymoneyidListBean = new Privillegeupgrade.DataBean.PaymoneyidListBean();
                        paymoneyidListBean.setId(Integer.parseInt(strings[i]));
                        bean.getPaymoneyidList().add(paymoneyidListBean);
                    }
                }

                // Both branches open PrivillegePayActivity with the package title and id, the bean
                // as JSON under "money", firstPrivilege true, paytype 1 and pid.
                if (isOpen==0){
                    startActivity(new Intent(this, PrivillegePayActivity.class)
                            .putExtra("name", list.get(position).getTitle())
                            .putExtra("cid", list.get(position).getId())
                            .putExtra("money", new Gson().toJson(bean))
                            .putExtra("firstPrivilege", true)
                            .putExtra("paytype",1)
                            .putExtra("privillege_id", pid));
                }else {
                    startActivity(new Intent(this, PrivillegePayActivity.class).putExtra("cid", list.get(position).getId()).putExtra("name", list.get(position).getTitle())
                            .putExtra("money", new Gson().toJson(bean)).putExtra("firstPrivilege", true).putExtra("paytype",1).putExtra("privillege_id", pid));
                }
            }

        });
    }

    /**
     * An empty list shows the placeholder image in place of the horizontal list.
     */
    @Override
    public void showChildrenList(List<ChildListBean.DataBean> list) {
        if (list.size() == 0) {
            iv_not_intimacy_card.setVisibility(View.VISIBLE);
            rv_intimacy_card.setVisibility(View.GONE);
        } else {
            iv_not_intimacy_card.setVisibility(View.GONE);
            rv_intimacy_card.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManagerCenter = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rv_intimacy_card.setLayoutManager(layoutManagerCenter);
            ChilrenAdapter chilrenAdapter = new ChilrenAdapter(list);
            rv_intimacy_card.setAdapter(chilrenAdapter);
            rv_intimacy_card.setNestedScrollingEnabled(false);
            // Opens the child's screen with the child id and the adult userId, which is still 0 if
            // AdultInfo has not arrived.
            chilrenAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, ChildrenSportsMainActivity.class).putExtra("id", list.get(position).getId()).putExtra("userId", userId);
                startActivity(intent);
            });
        }
    }

    @Override
    public void showMoreVipCard(List<AdultBean.DataBean> list) {
        // With no extra cards, both the header row and the list are hidden.
        if (list.size() == 0) {
            ll_more_card.setVisibility(View.GONE);
            rv_more_vip_card.setVisibility(View.GONE);
        } else {
            ll_more_card.setVisibility(View.VISIBLE);
            rv_more_vip_card.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManagerCenter = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rv_more_vip_card.setLayoutManager(layoutManagerCenter);
            MoreVipCardAdapter chilrenAdapter = new MoreVipCardAdapter(list);
            rv_more_vip_card.setAdapter(chilrenAdapter);
            rv_more_vip_card.setNestedScrollingEnabled(false);
            // Hands the tapped card to VipCardInfoActivity as a VipCardInfo.DataBean holding only
            // its detail id and background, serialized to JSON under "json".
            chilrenAdapter.setOnItemClickListener((adapter, view, position) -> {
                VipCardInfo.DataBean bean = new VipCardInfo.DataBean();
                bean.setId(list.get(position).getPrivilegedetailid());
                bean.setPicturebg(list.get(position).getBgImg());
                Intent intent = new Intent(this, VipCardInfoActivity.class).putExtra("json", new Gson().toJson(bean));
                startActivity(intent);
            });
        }
    }

    @Override
    public void showPictureVerificationSucceed() {
        // After pictures verify, the profile reloads so AdultInfo shows the new auth state and
        // rebinds the handlers.
        sportsMainViewPresenter.getAdultInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from DetectActivity: on RESULT_OK, the "pictures" path list
        // replaces the contents of files before verification. Request code 2 comes from
        // AddChildrenActivity.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    files.clear();
                    ArrayList<String> paths = data.getStringArrayListExtra("pictures");
                    for (String path : paths) {
                        files.add(new File(path));
                    }
                    sportsMainViewPresenter.VerificationPicture(files);
                }

                break;
            case 2:
                sportsMainViewPresenter.getChildrenList();
                break;
        }
    }

    /**
     * Seconds counted by the ticker while the QR dialog is open; the dismiss listener resets it to
     * 0.
     */
    private int recLen = 0;

    /**
     * Created when the activity is constructed, on the main thread, so the ticker runs on the main
     * looper and may touch the dialog and presenter.
     */
    Handler handler = new Handler();
    // Ticks every second while the QR dialog is shown; refreshes the code every 60 ticks
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: the first run comes one second after the dialog opens; when recLen reaches
            // 60, 120 and so on, about once a minute, a fresh code is requested.
            recLen++;
            if (recLen % 60 == 0) {
                iqRcodePresenter.getQRCode(1, pid);
            }
            LogCat.e("reLen", recLen + "");
            // Reposts itself on every run; only removeCallbacks, on dismiss or in onDestroy, stops
            // the chain.
            handler.postDelayed(this, 1000);
        }
    };


    @Override
    public void showQRCode(String code) {
        // The dialog may be dismissed before the response arrives, and a late code is then
        // dropped.
        if (qRcodeDialog != null) {
            qRcodeDialog.setQRCode(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases presenter work, stops the QR ticker and ends the three bus subscriptions, so
        // none of them call into the destroyed activity.
        sportsMainViewPresenter.unsubcrible();
        iqRcodePresenter.unsubcrible();
        handler.removeCallbacks(runnable);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        if (subscription1 != null && !subscription1.isUnsubscribed()) {
            subscription1.unsubscribe();
        }

        if (subscription2 != null && !subscription2.isUnsubscribed()) {
            subscription2.unsubscribe();
        }
    }
}
