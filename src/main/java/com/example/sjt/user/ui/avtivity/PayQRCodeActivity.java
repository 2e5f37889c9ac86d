/*
 * Shows a payment QR code with the user's avatar and name and keeps the code current. initDate
 * creates PayQRCodePresenterImpl, requests a code at once and starts a one-second runnable that
 * requests a new one every 60 ticks. The presenter answers through showQRCode, which draws the
 * code into a temporary JPEG sized to the ImageView, shows it and deletes the file. FLAG_SECURE
 * keeps this screen out of screenshots, and onDestroy removes the runnable so the ticks stop with
 * the activity.
 */
package com.example.sjt.user.ui.avtivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.utils.QRCodeUtil;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.presenter.IPayQRCodePresenter;
import com.example.sjt.user.presenter.implPresenter.PayQRCodePresenterImpl;
import com.example.sjt.user.presenter.implView.IPayQRCode;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.File;

public class PayQRCodeActivity extends BaseActivity implements IPayQRCode {

    @BindView(R.id.linea_back)
    LinearLayout    mBack;
    @BindView(R.id.tv_title)
    TextView        mTitle;
    @BindView(R.id.iv_QRCode)
    ImageView       mQECode;
    @BindView(R.id.tv_showmsg)
    TextView        mShowMsg;
    @BindView(R.id.iv_pic)
    CircleImageView mPic;
    @BindView(R.id.tv_name)
    TextView        mName;
    private IPayQRCodePresenter mPayQRCodePresenter;

    @Override
    protected void initToolBar() {
        isStatusBarWhite = false;
        isStatusBar = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("付款码");
        StatusBarUtil.setTransparent(this);
    }

    /**
     * Ticks since initDate. It is never reset, so refreshes fall at ticks 60, 120, 180 and so on,
     * about once a minute after the first immediate request.
     */
    private int recLen = 0;

    Handler handler = new Handler();
    // ticks once a second and requests a new QR code every 60 seconds
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            recLen++;
            if (recLen % 60 == 0) {
                mPayQRCodePresenter.getQRCode();
            }
            LogCat.e("reLen", recLen + "");
            // The runnable reposts itself; only the removeCallbacks call in onDestroy ends the
            // chain.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 100);
        mPayQRCodePresenter = new PayQRCodePresenterImpl(this);
        mPayQRCodePresenter.getQRCode();
        // The first tick comes one second after start, so the code from the immediate request is
        // not fetched again until tick 60.
        handler.postDelayed(runnable, 1000);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_client_logo);
        // Loads the avatar from the URL or path stored under "herd" with full disk caching;
        // icon_client_logo is shown if loading fails.
        Glide.with(this)
                .load(PrefUtils.getString("herd", "", this))
                .apply(options)
                .into(mPic);
        // The nickname is preferred; an empty or missing nickname falls back to the account value.
        if (TextUtils.isEmpty(PrefUtils.getString("nickname", "", this))) {
            mName.setText(PrefUtils.getString("account", "", this));
        } else {
            mName.setText(PrefUtils.getString("nickname", "", this));
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payqrcode;
    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showQRCode(String code) {
        // A timestamp in the file name gives each refresh its own file. The file is deleted once
        // it has been decoded, so none accumulate.
        String filePath = getFilesDir().getAbsolutePath() + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        // The image is sized from the ImageView's current measured size: before the first layout
        // pass that size is 0, so the code is drawn once the view has been laid out.
        if (mQECode.getWidth() == 0 && !isFinishing()) {
            // Retries with the same code every 100 ms while the view is unmeasured and the
            // activity is not finishing.
            mQECode.postDelayed(() -> showQRCode(code), 100);
            return;
        }
        boolean success = QRCodeUtil.createQRImage(code, mQECode.getWidth(), mQECode.getHeight(), null, filePath);
        // If drawing fails, the previous image stays on screen.
        if (success) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mQECode.setImageBitmap(bitmap);
        }
        // Runs whether or not drawing succeeded, so a partly written file is removed too.
        new File(filePath).delete();
    }


    @Override
    public void showNotPwdPay(PayOrMoneyInfo payNotPwdInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }
}
