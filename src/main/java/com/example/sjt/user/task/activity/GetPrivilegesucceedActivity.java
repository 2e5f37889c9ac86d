/*
 * Shows the result of claiming a membership card. It reads the int "id" extra, asks the
 * privilege-detail presenter for that card and fills in the card's name, the open time and its
 * validity range once the detail arrives. Failures only show a toast and leave the fields
 * unfilled.
 */
package com.example.sjt.user.task.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.vipcard.bean.VipCardInfo;
import com.example.sjt.user.vipcard.presenter.IQueryAsPreivilegeDetailPresenter;
import com.example.sjt.user.vipcard.presenter.implPresenter.QueryAsPreivilegePresenterImpl;
import com.example.sjt.user.vipcard.presenter.implView.IQueryAsPreivilegeDetailView;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetPrivilegesucceedActivity extends BaseActivity implements IQueryAsPreivilegeDetailView {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_opendate)
    TextView mOpenDate;
    @BindView(R.id.tv_usedate)
    TextView mUseDate;
    private Dialog dialog;

    /**
     * Minute-precision format in the device's default locale and time zone; it is used only from
     * the detail callback.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");


    @Override
    protected int getLayoutId() {
        return R.layout.activity_getprivilegesucceed;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("获取会员卡");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        IQueryAsPreivilegeDetailPresenter iQueryAsPreivilegeDetailPresenter=new QueryAsPreivilegePresenterImpl(this);
        // getIntExtra falls back to 0 when the extra is absent or was stored as another type;
        // GetPrivilegeListActivity puts an int, which matches.
        iQueryAsPreivilegeDetailPresenter.getPreivilegeDetail(getIntent().getIntExtra("id",0));
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
    }

    @Override
    public void showDialog(String msg) {
        // Kept so dismessDialog closes the same dialog instance.
        dialog= LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showVipCardDetail(VipCardInfo vipCardInfo) {
        mName.setText(vipCardInfo.getData().getName());
        // The open time is the device clock at the moment the detail arrives, not a value from the
        // server.
        mOpenDate.setText(simpleDateFormat.format(new Date()));
        // Begin and end dates are shown exactly as returned, joined by "至" with two spaces on each
        // side.
        mUseDate.setText(vipCardInfo.getData().getBeginDate()+"  至  "+vipCardInfo.getData().getEndDate());
    }
}
