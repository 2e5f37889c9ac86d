/*
 * Shows one video membership product: its logo, title, description, rich-text notes and a list of
 * purchasable packages. The id and a package flag come from the starting Intent and go to the
 * presenter, which answers through showVideoDetail. The user selects a package in the list, which
 * updates the pay label, then enters an 11-digit phone number and taps pay. That opens the payment
 * screen with the chosen package as JSON. The RichText instance created for the notes is cleared
 * in onDestroy.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.VoideoVipDetailAdpater;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.GetVideoDetailBase;
import com.example.sjt.user.presenter.contract.IVoideoVipDetailContract;
import com.example.sjt.user.presenter.implPresenter.VoideoVipDetailPresenterImpl;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class VoideoVipDetailActivity extends BaseActivity implements IVoideoVipDetailContract.View {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_note_content)
    TextView mNoteContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.et_phone)
    EditText et_phone;
    private VoideoVipDetailAdpater voideoVipDetailAdpater;
    /**
     * The adapter is built on this same list, so it is refilled in place rather than replaced, and
     * the adapter is notified after each change.
     */
    List<GetVideoDetailBase.DataBean.PackagesBean> mData = new ArrayList<>();
    private Dialog dialog;
    private RichText richText;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_voideo_vip_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mTitle.setText("视频会员");
        mBack.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    protected void initDate() {
        // The RichText cache directory is set here, before showVideoDetail later calls
        // RichText.from.
        RichText.initCacheDir(this);
        IVoideoVipDetailContract.resenter mPresenter = new VoideoVipDetailPresenterImpl(this);
        // When an extra is missing it defaults to id 0 and isPackageId false.
        mPresenter.GetVideoDetail(getIntent().getIntExtra("id",0),getIntent().getBooleanExtra("isPackageId",false));

        recyclerview.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false ));
        voideoVipDetailAdpater = new VoideoVipDetailAdpater(mData);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, Color.parseColor("#f2f2f2")));

        recyclerview.setAdapter(voideoVipDetailAdpater);
        recyclerview.setNestedScrollingEnabled(false);

        // The adapter stores the tapped position, which the pay handler reads later; the label
        // shows the price, e.g. a price of 30 gives "30  立即开通".
        voideoVipDetailAdpater.setOnItemClickListener((adapter, view, position) -> {
            voideoVipDetailAdpater.setPosition(position);
            tv_pay.setText(mData.get(position).getPrice()+"  立即开通");
        });


    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showVideoDetail(GetVideoDetailBase.DataBean data) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this)
                .load(data.getLogo())
                .apply(options)
                .into(iv_pic);
        tv_name.setText(data.getTitle());
        tv_content.setText(data.getDesc());
        // Clearing first means a second response replaces the packages instead of appending to
        // them.
        mData.clear();
        mData.addAll(data.getPackages());
        // With no packages the pay label keeps its layout text, and the pay handler reports that
        // none can be opened.
        if(mData.size()>0){
            tv_pay.setText(mData.get(0).getPrice()+"  立即开通");
        }
        voideoVipDetailAdpater.notifyDataSetChanged();
        assert mNoteContent != null;
        // Kept in a field so that onDestroy can release it.
        richText = RichText.from(data.getContent())
                .imageClick((imageUrls, position) -> {
                })
                .into(mNoteContent);

        // tv_pay only gets this handler once detail data has arrived.
        tv_pay.setOnClickListener(v -> {
            // Only the length is checked: any 11-character input passes, and anything else shows
            // the 11-digit toast.
            if(et_phone.getText().toString().length()==11) {
                if(mData.size() ==0){
                    UiUtils.showToast(this, "无可开通套餐");
                }else{
                    // The selected package is passed as JSON together with the phone number and
                    // the flag ismoney = true.
                    startActivity(new Intent(this, PayVoideoVIPActivity.class).putExtra("ismoney", true)
                            .putExtra("ICO", new Gson().toJson(mData.get(voideoVipDetailAdpater.getPosition())))
                            .putExtra("phone", et_phone.getText().toString()));
                }
            }else{
                UiUtils.showToast(this, "请输入11位手机号");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before any detail data arrived, when richText was
        // never assigned.
        if(richText != null){
            richText.clear();
            richText = null;
        }
    }
}
