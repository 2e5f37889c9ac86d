/*
 * Shows one child's sports card: its status, authentication state, background, purchasable
 * packages and linked family members, and lets the viewer buy a package, show a refreshing QR code
 * and submit a face photo. initViews starts three presenter requests whose results arrive through
 * the view callbacks showChildrenSports, showPackagesList and showFamilyList. The results can come
 * back in any order, so the card state and the package adapter share the isOpen flag. Face
 * authentication re-queries the card after a successful upload, either through the RxBus event 115
 * or through an activity result. While the QR dialog is open, a repeating Handler tick re-requests
 * the code every 60 seconds.
 */
package com.example.sjt.user.sports.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.sports.adapter.FamilyAdapter;
import com.example.sjt.user.sports.adapter.PackagesAdapter;
import com.example.sjt.user.sports.bean.ChildrenSportsBean;
import com.example.sjt.user.sports.bean.FamilyBean;
import com.example.sjt.user.sports.bean.PackagesBean;
import com.example.sjt.user.sports.persenter.IChildrenSportsMainPresenter;
import com.example.sjt.user.sports.persenter.IQRcodePresenter;
import com.example.sjt.user.sports.persenter.implPresenter.ChildrenSportsMainPresenterImpl;
import com.example.sjt.user.sports.persenter.implPresenter.QRcodePresenterImpl;
import com.example.sjt.user.sports.persenter.implView.IChildrenSportsMainView;
import com.example.sjt.user.sports.persenter.implView.IQRcodeView;
import com.example.sjt.user.sports.view.StateButton;
import com.example.sjt.user.sports.widget.QRcodeDialog;
import com.example.sjt.user.ui.avtivity.PrivillegePayActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The child record id comes from the "id" extra, defaulting to 1 when absent, and the viewer from
 * "userId", defaulting to 0. Every presenter call below re-reads the "id" extra instead of caching
 * it.
 */
public class ChildrenSportsMainActivity extends BaseActivity implements IChildrenSportsMainView, IQRcodeView {

    @BindView(R.id.rv_sports_card)
    RecyclerView rv_sports_card;
    @BindView(R.id.rv_intimacy_card)
    RecyclerView rv_intimacy_card;
    @BindView(R.id.tv_children_name)
    TextView tv_children_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_sports_card_type)
    TextView tv_sports_card_type;
    @BindView(R.id.iv_background)
    ImageView iv_background;
    @BindView(R.id.iv_not_intimacy_card)
    ImageView iv_not_intimacy_card;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.iv_no_open)
    ImageView iv_no_open;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.ll_family)
    LinearLayout ll_family;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.sb_add_children)
    StateButton sb_add_children;
    @BindView(R.id.ll_face)
    LinearLayout ll_face;
    @BindView(R.id.card_view)
    RelativeLayout card_view;
    private IChildrenSportsMainPresenter iChildrenSportsMainPresenter;
    private Dialog dialog;
    private PackagesAdapter packagesAdapter;
    private IQRcodePresenter iqRcodePresenter;
    private QRcodeDialog qRcodeDialog;
    /**
     * Card id taken from the last child query; the QR code requests, both the first one and the
     * timed refreshes, use it.
     */
    private int sid;

    private Subscription subscription;
    private Subscription subscription1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_children_sports_main;
    }

    /**
     * Photo files handed to setChildAuth; both the RxBus path and the activity-result path fill
     * this shared list.
     */
    List<File> files=new ArrayList<>();
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must be set before showChildrenSports runs, because that callback compares it with the
        // main user id to decide who may add or edit family members.
        UserID=getIntent().getIntExtra("userId",0);
        iqRcodePresenter=new QRcodePresenterImpl(this);
        iChildrenSportsMainPresenter=new ChildrenSportsMainPresenterImpl(this);
        iChildrenSportsMainPresenter.getChildQueryOne(getIntent().getIntExtra("id", 1));
        iChildrenSportsMainPresenter.getPackagesList(2);
        iChildrenSportsMainPresenter.getFamilyList(getIntent().getIntExtra("id", 1));
        // Any Integer posted under event code 113 re-fetches the child card, so another screen can
        // make this one refresh.
        subscription=RxBus.getDefault().toObservable(113, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                iChildrenSportsMainPresenter.getChildQueryOne(getIntent().getIntExtra("id", 1));
            }
        });
        //提交人脸照片进行认证
        subscription1=RxBus.getDefault().toObservable(115, String.class).subscribe(new Action1<String>() {
            // Event 115 carries one image path; DetectFaceResultActivity posts it on commit when
            // its "type" extra is anything other than 1.
            @Override
            public void call(String integer) {
                files.add(new File(integer));
                iChildrenSportsMainPresenter.setChildAuth(files,getIntent().getIntExtra("id", 1));
            }
        });

        ll_family.setOnClickListener(v -> {
        startActivity(new Intent(ChildrenSportsMainActivity.this, WebViewX5Activity.class).putExtra("url","https://content.kidscard.example/api/page/content.html?contentId=2"));
        });
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("亲密卡");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(ChildrenSportsMainActivity.this, getResources().getColor(R.color.colorTextYellow3), 100);
        // Request code 2 makes onActivityResult reload the family list whatever the result code.
        sb_add_children.setOnClickListener(v -> startActivityForResult(new Intent(ChildrenSportsMainActivity.this, AddFamilyActivity.class).putExtra("sid",getIntent().getIntExtra("id",1)),2));
    }

    @Override
    public void onFailed(String errorMsg) {
        UiUtils.showToast(ChildrenSportsMainActivity.this, errorMsg);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(ChildrenSportsMainActivity.this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    /**
     * 0 until a child query reports use status 1. It is passed to the package adapter and also
     * picks the purchase branch on a package click.
     */
    int isOpen=0;
    @Override
    public void showPackagesList(List<PackagesBean.DataBean> list) {
        LinearLayoutManager layoutManagerCenter = new LinearLayoutManager(ChildrenSportsMainActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_sports_card.setLayoutManager(layoutManagerCenter);
        // If the child query already returned an open card, the adapter is built with isOpen 1.
        // Otherwise showChildrenSports calls setType(1) on it later, so both arrival orders end in
        // the same state.
        packagesAdapter=new PackagesAdapter(list,isOpen);
        rv_sports_card.setAdapter(packagesAdapter);
        rv_sports_card.setNestedScrollingEnabled(false);
        rv_sports_card.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL));

        // Builds the payment payload from the clicked package. Its "money" string must parse as a
        // float or parseFloat throws.
        packagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            Privillegeupgrade.DataBean upgra = new Privillegeupgrade.DataBean();
            upgra.setPrice(Float.parseFloat(list.get(position).getMoney()));
            upgra.setPaymoneyidList(new ArrayList<>());
            // dikouTypes is a comma-separated list of integer ids. For example "3,5" yields two
            // PaymoneyidListBean entries with ids 3 and 5, and an empty or null value leaves the
            // list empty.
            if (!TextUtils.isEmpty(list.get(position).getDikouTypes())) {
                String[] dikouTypes = list.get(position).getDikouTypes().split(",");
                Privillegeupgrade.DataBean.PaymoneyidListBean mpaymoneyidListBean;
                for (int j = 0; j < dikouTypes.length; j++) {
                    mpaymoneyidListBean = new Privillegeupgrade.DataBean.PaymoneyidListBean();
                    mpaymoneyidListBean.setId(Integer.parseInt(dikouTypes[j]));
                    upgra.getPaymoneyidList().add(mpaymoneyidListBean);
                }
            }
            // The payload is sent to PrivillegePayActivity as Gson JSON under the "money" extra,
            // together with the package title and id and the child id.
            if(isOpen==0){
                startActivity(new Intent(ChildrenSportsMainActivity.this, PrivillegePayActivity.class)
                      .putExtra("cardType",2)
                        .putExtra("ChildId",getIntent().getIntExtra("id", 1))
                        .putExtra("name",list.get(position).getTitle())
                        .putExtra("cid",list.get(position).getId())
                        .putExtra("money", new Gson().toJson(upgra))
                        .putExtra("firstPrivilege",true)
                        .putExtra("paytype",2)
                        .putExtra("privillege_id", 0)
                );
            }else{
                startActivity(new Intent(ChildrenSportsMainActivity.this, PrivillegePayActivity.class)
                        .putExtra("cardType",2)
                        .putExtra("ChildId",getIntent().getIntExtra("id", 1))
                        .putExtra("name",list.get(position).getTitle())
                        .putExtra("cid",list.get(position).getId())
                        .putExtra("name",list.get(position).getTitle())
                        .putExtra("money", new Gson().toJson(upgra))
                        .putExtra("firstPrivilege",true)
                        .putExtra("paytype",2)
                        .putExtra("privillege_id", 0)
                );
            }




        });
    }

    long mainUserID=0;
    long UserID=0;
    @Override
    public void showChildrenSports(ChildrenSportsBean childrenSportsBean) {
        // Only the main user of the card sees the add-family button. The value is kept in
        // mainUserID for the family item clicks.
        mainUserID=childrenSportsBean.getData().getMainUserId();
        if(mainUserID==UserID){
            sb_add_children.setVisibility(View.VISIBLE);
        }else{
            sb_add_children.setVisibility(View.GONE);
        }
        // Use status 0 or 2 shows the not-open badge with the server message, and 1 hides it and
        // shows the end date. Any other value leaves both views as they were.
        switch (childrenSportsBean.getData().getUseState().getStatus()){
            case 0:
                iv_no_open.setVisibility(View.VISIBLE);
                tv_sports_card_type.setText(childrenSportsBean.getData().getUseState().getMsg());
                break;
            case 1:
                iv_no_open.setVisibility(View.GONE);
                tv_sports_card_type.setText("截至"+childrenSportsBean.getData().getEndDate()+"到期");
                break;
            case 2:
                iv_no_open.setVisibility(View.VISIBLE);
                tv_sports_card_type.setText(childrenSportsBean.getData().getUseState().getMsg());
                break;
        }
        if(childrenSportsBean.getData().getUseState().getStatus()==1){
            isOpen=1;
            if(packagesAdapter!=null){
                packagesAdapter.setType(1);
            }
        }

        tv_children_name.setText(childrenSportsBean.getData().getBabyName());
        tv_name.setText(childrenSportsBean.getData().getBabyName());
        // Auth status 3 marks the text red with a trailing ">" and is the only case that wires the
        // face area to launch detection.
        if(childrenSportsBean.getData().getAuthState().getStatus()==3){
            tv_type.setTextColor(getResources().getColor(R.color.colorbutten_red));
            tv_type.setText(childrenSportsBean.getData().getAuthState().getMsg()+">");
        }else{
            tv_type.setTextColor(getResources().getColor(R.color.black_text3));
            tv_type.setText(childrenSportsBean.getData().getAuthState().getMsg());
        }

        RequestOptions mOption1 = new RequestOptions();
        mOption1.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(childrenSportsBean.getData().getBgImgUrl()).apply(mOption1).into(iv_background);
        this.sid=childrenSportsBean.getData().getId();
        if(childrenSportsBean.getData().getAuthState().getStatus()==3){
            // Request code 1 makes onActivityResult read the "pictures" list from the result and
            // submit it for authentication.
            ll_face.setOnClickListener(v -> startActivityForResult(new Intent(ChildrenSportsMainActivity.this, DetectActivity.class).putExtra("type",2).putExtra("isback",false),1));
        }


        // The click only acts when use status is 1 and no QR dialog is open, so repeated taps do
        // not stack dialogs or timers.
        card_view.setOnClickListener(v -> {
            if(childrenSportsBean.getData().getUseState().getStatus()==1){
                if(qRcodeDialog==null){
                    qRcodeDialog=new QRcodeDialog(ChildrenSportsMainActivity.this,R.style.Dialog,ChildrenSportsMainActivity.this);
                    qRcodeDialog.show();
                    // On dismiss the timer is stopped and recLen reset to 0, so the next dialog
                    // starts a fresh 60-second cycle. qRcodeDialog is set to null so that
                    // showQRCode ignores late responses.
                    qRcodeDialog.setOnDismissListener(dialog -> {
                        handler.removeCallbacks(runnable);
                        recLen=0;
                        qRcodeDialog=null;

                    });
                    qRcodeDialog.setInfo(childrenSportsBean.getData().getBabyName(),"");
                    // The first code is fetched at once and the timer only refreshes it. Event
                    // type 2 is the same value used by the timed refreshes.
                    iqRcodePresenter.getQRCode(2,sid);
                    handler.postDelayed(runnable, 1000); // 开启定时器
                }
            }
        });
    }

    @Override
    public void showChildAuthSucceed() {
        // A successful upload re-queries the child so the authentication text and the face-area
        // click reflect the new state.
        iChildrenSportsMainPresenter.getChildQueryOne(getIntent().getIntExtra("id", 1));
    }

    @Override
    public void showFamilyList(List<FamilyBean.DataBean> data) {
        // An empty list shows the placeholder image instead of the horizontal list.
        if(data.size()==0){
            rv_intimacy_card.setVisibility(View.GONE);
            iv_not_intimacy_card.setVisibility(View.VISIBLE);
        }else{
            rv_intimacy_card.setVisibility(View.VISIBLE);
            iv_not_intimacy_card.setVisibility(View.GONE);
            LinearLayoutManager layoutManagerCenter = new LinearLayoutManager(ChildrenSportsMainActivity.this, LinearLayoutManager.HORIZONTAL, false);
            rv_intimacy_card.setLayoutManager(layoutManagerCenter);
            FamilyAdapter familyAdapter=new FamilyAdapter(data);
            rv_intimacy_card.setAdapter(familyAdapter);
            rv_intimacy_card.setNestedScrollingEnabled(false);
            familyAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Only the card's main user can open a member for editing. "maincard" is true when
                // that member's user id equals the main user id.
                if(UserID==mainUserID){
                    startActivityForResult(new Intent(ChildrenSportsMainActivity.this, AddFamilyActivity.class).putExtra("id",data.get(position).getId()).putExtra("sid",getIntent().getIntExtra("id",1)).putExtra("isDel",true).putExtra("name",data.get(position).getShipName()).putExtra("maincard",mainUserID==familyAdapter.getData().get(position).getUserId()).putExtra("phone",data.get(position).getPhone()),2);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if(resultCode==RESULT_OK){
                    // Clears the list first so that only this result's pictures are uploaded. A
                    // RESULT_OK result must carry a "pictures" list.
                    files.clear();
                    ArrayList<String> paths=data.getStringArrayListExtra("pictures");
                    for (String s : paths) {
                        files.add(new File(s));
                    }
                    iChildrenSportsMainPresenter.setChildAuth(files,getIntent().getIntExtra("id", 1));
                }
                break;
            case 2:
                iChildrenSportsMainPresenter.getFamilyList(getIntent().getIntExtra("id", 1));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating tick, which would otherwise keep posting itself and refreshing after
        // the screen is gone. The presenters and both RxBus subscriptions are released after it.
        handler.removeCallbacks(runnable);
        iChildrenSportsMainPresenter.unsubcrible();
        iqRcodePresenter.unsubcrible();
        if(!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        if(null!=subscription1){
            if(!subscription1.isUnsubscribed()){
                subscription1.unsubscribe();
            }
        }
    }

    /**
     * Counts seconds since the QR dialog opened and is reset on dismiss.
     */
    private int recLen = 0;
    Handler handler = new Handler();
   Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen++;
            // Fires on multiples of 60, so with a 1-second tick the code refreshes at about 60 s,
            // 120 s and so on.
            if(recLen%60==0){
                iqRcodePresenter.getQRCode(2,sid);
            }
            LogCat.e("reLen",""+recLen);
            // Reposts itself each second until removeCallbacks is called on dismiss or destroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void showQRCode(String src) {
           // A QR response may arrive after the dialog was dismissed. In that case it is dropped.
           if (qRcodeDialog != null) {
               qRcodeDialog.setQRCode(src);
        }
    }
}
