/*
 * Form screen for adding a delivery address, or for editing one passed in as JSON under the data
 * extra. initToolBar fills the fields from that JSON, wires the label toggles and sets up submit.
 * Submit validates the text fields, then calls the presenter's addAddress or editAddress. The
 * location comes back from MapAddressLocationActivity as a PoiInfo in onActivityResult, and the
 * presenter reports through onFailed, showDialog, dismessDialog and resultSucceed. resultSucceed
 * rebuilds a bean from the form, returns it as JSON under address and finishes.
 */
package com.example.sjt.user.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.bean.ShopAddrListBean;
import com.example.sjt.user.shop.persenter.IAddAddressPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.AddAddressPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IAddAddressView;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.rm.rmswitch.RMSwitch;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddAddressActivity extends BaseActivity implements IAddAddressView {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.ll_choose_address)
    LinearLayout mChooseAddress;
    @BindView(R.id.et_address)
    EditText mAddress;
    @BindView(R.id.tv_label_home)
    TextView mLabelHome;
    @BindView(R.id.tv_label_company)
    TextView mLabelCompany;
    @BindView(R.id.tv_label_school)
    TextView mLabelSchool;
    @BindView(R.id.sw_isdefault)
    RMSwitch mIsDefault;
    @BindView(R.id.bt_submit)
    Button mSubmit;
    /**
     * Place picked on the map screen. It stays null until a result arrives, and in edit mode it
     * decides whether the new pick or the stored bean's location is sent.
     */
    private PoiInfo mPoiInfo;
    /**
     * Formats the current time as the timestamp sent with every add or edit and stored in the
     * returned bean.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Selected tag: 0 none, 1 home, 2 school, 3 company; the tag listeners keep at most one of
     * them highlighted.
     */
    int label = 0;
    private Dialog dialog;
    /**
     * Address being edited, parsed from the data extra. It stays null when adding, and
     * resultSucceed uses that to choose its toast and whether to post on RxBus.
     */
    private ShopAddrListBean.DataBean.ContentBeanX.ContentBean bean;
    @BindView(R.id.tv_choose_address)
    TextView tv_choose_address;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * Only the back button and the title are set here; the form data and all the other listeners
     * are set up in initToolBar.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(view -> finish());
        mTitle.setText("添加收货地址");
    }

    @Override
    protected void initToolBar() {
        // A non-empty data extra means edit mode; the submit listener captures this same json
        // value to choose between edit and add.
        String json = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(json)) {
             bean = new Gson().fromJson(json, ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class);
            mName.setText(bean.getName());
            mPhone.setText(bean.getMobile());
            mAddress.setText(bean.getAddr());
            // The stored address name is shown only when it is non-empty; otherwise the view keeps
            // its layout text.
            if (!TextUtils.isEmpty(bean.getAddressName())) {
                tv_choose_address.setText(bean.getAddressName());
            }
            if (bean.getIsdefault() == 1) {
                mIsDefault.setChecked(true);
            }else{
                mIsDefault.setChecked(false);
            }
            // Flags outside 1 to 3 leave label at 0 with no tag highlighted; for example, flag 5
            // behaves like 0.
            switch (bean.getFlag()) {
                case 0:
                    label = 0;
                    break;
                case 1:
                    label = 1;
                    mLabelHome.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mLabelHome.setBackground(getResources().getDrawable(R.drawable.red_stroke_rectangle));
                    break;
                case 2:
                    label = 2;
                    mLabelSchool.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mLabelSchool.setBackground(getResources().getDrawable(R.drawable.red_stroke_rectangle));
                    break;
                case 3:
                    label = 3;
                    mLabelCompany.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mLabelCompany.setBackground(getResources().getDrawable(R.drawable.red_stroke_rectangle));
                    break;
            }
        }
        IAddAddressPresenter iAddAddressPresenter = new AddAddressPresenterImpl(this);
        // Name, phone and address are checked in that order; the first empty one shows a toast and
        // no request is sent.
        mSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mName.getText())) {
                UiUtils.showToast(this, "请输入姓名");
            } else if (TextUtils.isEmpty(mPhone.getText())) {
                UiUtils.showToast(this, "请输入电话");
            } else if (TextUtils.isEmpty(mAddress.getText())) {
                UiUtils.showToast(this, "请输入地址");
            } else if (!TextUtils.isEmpty(json)) {
                // Editing without a new map pick reuses the stored bean's address name,
                // coordinates and area. If the stored name is empty, the choose field shows an
                // error instead of sending.
                if (mPoiInfo == null) {
                    if (TextUtils.isEmpty(bean.getAddressName())){
                        tv_choose_address.setError("请选择地址");
                    } else {
                        iAddAddressPresenter.editAddress(bean.getAddressName(), "" + bean.getLatitude(),
                                "" + bean.getLongitude(), mAddress.getText().toString(),
                                bean.getArea()
                                ,  "" + label, "" + bean.getId(),
                                mIsDefault.isChecked() ? "1" : "0", mPhone.getText().toString(), mName.getText().toString(),
                                simpleDateFormat.format(new Date()));
                    }
                }else {
                    // A new map pick replaces the location and uses the PoiInfo address as the
                    // area, but keeps the stored bean's id. Coordinates become strings by
                    // concatenation, e.g. 30.5 becomes "30.5".
                    iAddAddressPresenter.editAddress(mPoiInfo.name, "" + mPoiInfo.location.latitude, "" + mPoiInfo.location.longitude, mAddress.getText().toString(), mPoiInfo.address, "" + label, "" + bean.getId(),
                            mIsDefault.isChecked() ? "1" : "0", mPhone.getText().toString(), mName.getText().toString(), simpleDateFormat.format(new Date()));
                }
            } else {
                // Adding requires a map pick; without one the field shows an error and no request
                // is made.
                if (mPoiInfo == null) {
                    tv_choose_address.setError("请选择地址");
                } else {
                    iAddAddressPresenter.addAddress(mPoiInfo.name, "" + mPoiInfo.location.latitude,
                            "" + mPoiInfo.location.longitude, mAddress.getText().toString(), mPoiInfo.address,
                            "" + label, mIsDefault.isChecked() ? "1" : "0", mPhone.getText().toString(),
                            mName.getText().toString(), simpleDateFormat.format(new Date()));
                }
            }
        });
        // Tapping the selected tag clears label to 0. Tapping another tag selects it and turns the
        // other two gray. The company and home listeners below follow the same pattern with values
        // 3 and 1.
        mLabelSchool.setOnClickListener(view -> {
            if (label == 2) {
                label = 0;
                mLabelSchool.setTextColor(Color.parseColor("#727272"));
                mLabelSchool.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
            } else {
                label = 2;
                mLabelSchool.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                mLabelSchool.setBackground(getResources().getDrawable(R.drawable.red_stroke_rectangle));
                mLabelCompany.setTextColor(Color.parseColor("#727272"));
                mLabelCompany.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
                mLabelHome.setTextColor(Color.parseColor("#727272"));
                mLabelHome.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
            }
        });
        mLabelCompany.setOnClickListener(view -> {
            if (label == 3) {
                label = 0;
                mLabelCompany.setTextColor(Color.parseColor("#727272"));
                mLabelCompany.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
            } else {
                label = 3;
                mLabelCompany.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                mLabelCompany.setBackground(getResources().getDrawable(R.drawable.red_stroke_rectangle));
                mLabelSchool.setTextColor(Color.parseColor("#727272"));
                mLabelSchool.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
                mLabelHome.setTextColor(Color.parseColor("#727272"));
                mLabelHome.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
            }
        });
        mLabelHome.setOnClickListener(view -> {
            if (label == 1) {
                label = 0;
                mLabelHome.setTextColor(Color.parseColor("#727272"));
                mLabelHome.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
            } else {
                label = 1;
                mLabelHome.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                mLabelHome.setBackground(getResources().getDrawable(R.drawable.red_stroke_rectangle));
                mLabelCompany.setTextColor(Color.parseColor("#727272"));
                mLabelCompany.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
                mLabelSchool.setTextColor(Color.parseColor("#727272"));
                mLabelSchool.setBackground(getResources().getDrawable(R.drawable.gray_stroke_rectangle));
            }
        });
        // Both the row and the text view open the map picker with request code 1; onActivityResult
        // does not check that code.
        mChooseAddress.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, MapAddressLocationActivity.class), 1);
        });
        tv_choose_address.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, MapAddressLocationActivity.class), 1);
        });
    }

    /**
     * 数据显示部份
     */
    @Override
    protected void initDate() {

    }

    @Override
    public void onFailed(String msg) {
        UiUtils.showToast(this, msg);
    }

    @Override
    public void showDialog(String msg) {
        // The dialog is kept in a field so that dismessDialog closes this same instance.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void resultSucceed(int id) {
        // This local bean shadows the field, and the field is still what tells an edit from an add
        // below.
        ShopAddrListBean.DataBean.ContentBeanX.ContentBean bean = new ShopAddrListBean.DataBean.ContentBeanX.ContentBean();
        bean.setId(id);
        bean.setAddr(mAddress.getText().toString());
        // Only id, address text, flag, default state, phone, name and timestamp are filled in;
        // area is set to an empty string.
        bean.setArea("");
        bean.setFlag(label);
        bean.setIsdefault(mIsDefault.isChecked() ? 1 : 0);
        bean.setMobile(mPhone.getText().toString());
        bean.setName(mName.getText().toString());
        bean.setUpdatetime(simpleDateFormat.format(new Date()));
        // Only edits post the bean on RxBus with code 1111; both paths return it as JSON in the
        // address extra and finish.
        if (this.bean != null) {
            UiUtils.showToast(this, "修改成功");
            RxBus.getDefault().post(1111, bean);
        } else {
            UiUtils.showToast(this, "添加成功");
        }
        Intent intent = new Intent();
        intent.putExtra("address", new Gson().toJson(bean));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves mPoiInfo and the shown name unchanged.
        if (resultCode == RESULT_OK) {
            // The picker is expected to put a PoiInfo parcelable under poiInfo.
            mPoiInfo = data.getParcelableExtra("poiInfo");
            tv_choose_address.setText(mPoiInfo.name);
        }
    }
}
