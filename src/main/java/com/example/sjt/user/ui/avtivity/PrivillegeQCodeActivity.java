/*
 * Shows one privilege membership card with a QR code, a one-dimensional barcode, the rank text,
 * the validity period, the card name and an icon. launch starts it with the privilege id.
 * initToolBar reads that id, and initDate asks the presenter for details and starts a one-second
 * ticker that requests them again every 60 ticks. Each result goes through showPrivilegeData,
 * which rebuilds both codes from the returned barcode value. onDestroy stops the ticker and
 * unsubscribes the presenter.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.utils.QRCodeUtil;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.PrivilegeDetail;
import com.example.sjt.user.presenter.IPrivilegeDetailPresenter;
import com.example.sjt.user.presenter.implPresenter.PrivilegeDtetailPresenterImpl;
import com.example.sjt.user.presenter.implView.IPrivilegeDetail;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.UiUtils;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PrivillegeQCodeActivity extends BaseActivity implements IPrivilegeDetail {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_rank)
    TextView mRank;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_barcode)
    ImageView mBarCode;
    @BindView(R.id.iv_qrcode)
    ImageView mQCode;
    @BindView(R.id.iv_pic)
    ImageView mPic;
    @BindView(R.id.iv_privillege)
    ImageView  mPrivillege;
    private int id;
    /**
     * Extra key shared by launch and initToolBar, and reused for the id passed on to the history
     * screen.
     */
    private static final String PRIVILL_ID = "id";
    private IPrivilegeDetailPresenter iPrivilegeDetailPresenter;

    public static void launch(Context activity, int key){
        Intent intent = new Intent(activity, PrivillegeQCodeActivity.class);
        intent.putExtra(PRIVILL_ID, key);
        activity.startActivity(intent);
    }


    @Override
    protected void initToolBar() {
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while the
        // codes are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mBack.setOnClickListener(v-> finish());
        mTitle.setText("我的会员卡");
        // The id is read here, before initDate uses it for the first request; it falls back to 0
        // if the extra is missing.
        id = getIntent().getIntExtra(PRIVILL_ID, 0);
        isStatusBarWhite = false;
        isStatusBar = false;
        // Colours the status bar with the yellow_3 resource at alpha 100.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.yellow_3), 100);
        mPrivillege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current card name is read from mName when the button is tapped, so it is the
                // last name shown by showPrivilegeData.
                startActivity(new Intent(PrivillegeQCodeActivity.this,PrivilegeUserHistoryActivity.class)
                .putExtra("id",id).putExtra("title",mName.getText().toString()));
            }
        });

    }

    @Override
    protected void initDate() {
        iPrivilegeDetailPresenter=new PrivilegeDtetailPresenterImpl(this);
        iPrivilegeDetailPresenter.getPreivillegeDetail(id);

        // Starts the ticker one second after the first request; it keeps re-posting itself until
        // onDestroy removes it.
        handler.postDelayed(runnable, 1000);//每秒执行一次runnable.
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privillegeqcode;
    }


    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    /**
     * Uses the app-specific external files directory when external storage is mounted and
     * available, otherwise internal app storage, so no shared-storage path is involved.
     */
    private String getFileRoot(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Counts ticks since initDate; it is never reset, so the modulo check below works on the
     * running total.
     */
    private int recLen = 0;
    SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen = recLen + 1;
            // True at ticks 60, 120, 180 and so on, so the detail data is refreshed about once a
            // minute after the first load.
            if (recLen % 60 == 0) {
               iPrivilegeDetailPresenter.getPreivillegeDetail(id);
            }
            LogCat.e("reLen", recLen + "");
            // Re-posting from inside run is what keeps the loop going; removing the callback in
            // onDestroy is the only way it stops.
            handler.postDelayed(this, 1000);// 1000为一秒
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must happen on destroy, or the pending Runnable would keep firing presenter calls for a
        // closed screen.
        handler.removeCallbacks(runnable);
        iPrivilegeDetailPresenter.unsubcrible();
    }

    @Override
    public void showPrivilegeData(PrivilegeDetail privilegeDetail) {
        //生成二维码图片保存路径
        String filePath = getFileRoot(PrivillegeQCodeActivity.this) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        //生成二维码
        boolean success = QRCodeUtil.createQRImage(privilegeDetail.getData().getBarcode(), mQCode.getWidth(), mQCode.getHeight(), null, filePath);
        if (success) {
            // The bitmap is only updated when the file was written; otherwise the previous QR
            // image stays.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mQCode.setImageBitmap(bitmap);
        }
        try {
            // The same barcode value drives both the QR image and the one-dimensional code; an
            // encoding failure leaves the old barcode image.
            mBarCode.setImageBitmap(QRCodeUtil.CreateOneDCode(privilegeDetail.getData().getBarcode(), mBarCode.getWidth(), mBarCode.getHeight()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        mRank.setText(privilegeDetail.getData().getRemark());
        try {
            // Both dates are parsed with the full date-time pattern and printed with only year,
            // month and day, joined by "--"; if either fails to parse, the previous text is kept.
            mTime.setText(df2.format(df1.parse(privilegeDetail.getData().getBegindate()))+ "--"
                    + df2.format(df1.parse(privilegeDetail.getData().getEnddate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mName.setText(privilegeDetail.getData().getPdetailName());
        RequestOptions options=new RequestOptions();
        // DiskCacheStrategy.ALL caches both the downloaded icon and its resized form on disk, so
        // later refreshes can reuse them.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(privilegeDetail.getData().getIcon()).apply(options).into(mPic);
    }
}
