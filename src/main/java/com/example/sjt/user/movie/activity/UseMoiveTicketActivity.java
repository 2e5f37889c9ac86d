/*
 * Shows one ticket. It loads the image URL from the intent with Glide and renders the intent's
 * barcode string twice: as a QR image written to a file and decoded back, and as a 1D code bitmap.
 * Tapping either image passes it as PNG bytes to CodeDetailActivity. The ticket state lives in
 * mType, read from the intent extra type. Opening a state-0 ticket asks the presenter to set state
 * 1, and the use button, after a confirm dialog, asks for state 2. The presenter answers through
 * the IUseMoiveTicket callbacks here, and ChangeTicketTypeSucceed advances the local state and
 * posts an RxBus event.
 */
package com.example.sjt.user.movie.activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.utils.QRCodeUtil;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.movie.presenter.IUseMoiveTicketPresenter;
import com.example.sjt.user.movie.presenter.implPresenter.UseMoiveTicketPresenterImpl;
import com.example.sjt.user.movie.presenter.implView.IUseMoiveTicket;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.UiUtils;
import com.google.zxing.WriterException;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class UseMoiveTicketActivity extends BaseActivity implements IUseMoiveTicket {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_image)
    ImageView mImage;
    @BindView(R.id.iv_qrcode)
    ImageView mQCode;
    @BindView(R.id.iv_barcode)
    ImageView mBarCode;
    @BindView(R.id.bt_use)
    Button mUse;
    /**
     * Created in initDate with this activity as its view, so its results come back through
     * onFailed, showDialog, dismessDialog and ChangeTicketTypeSucceed.
     */
    private IUseMoiveTicketPresenter iUseMoiveTicketPresenter;
    /**
     * Set by showDialog and passed to LoadingDialog.closeDialog by dismessDialog; the msg argument
     * is not used.
     */
    private Dialog dialog;
    /**
     * Set by initBar to the path of the QR image file it just tried to write.
     */
    private String mBarfilePath;
    /**
     * Ticket state taken from the intent, 0 if the extra is absent; the code handles 0, 1 and 2.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_moive_ticket;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mTitle.setText("观影券");
        mBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initDate() {
        RequestOptions options=new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(getIntent().getStringExtra("image")).
                apply(options).into(mImage);//加载网络电影图片
        iUseMoiveTicketPresenter=new UseMoiveTicketPresenterImpl(this);
        mType = getIntent().getIntExtra("type", 0);
        // Expiry takes precedence: the button is hidden whatever the type, and no state-1 update
        // is sent.
        if (getIntent().getBooleanExtra("isExpired", false)) {
            mUse.setText("已过期");
            mUse.setEnabled(false);
            mUse.setVisibility(View.GONE);
        } else {
            // The id defaults to 0 if the extra is absent. For example, with type 0 the update
            // succeeds and ChangeTicketTypeSucceed turns mType into 1. A later confirm then sends
            // state 2, and that success hides the button.
            if(mType==0) {
                //首次打开未查看过的券时，将券状态更新为1
                iUseMoiveTicketPresenter.UpdateMeMemberCinemaTicketType(1, getIntent().getIntExtra("id",0));
            }
            if(mType==2){
                mUse.setText("已使用");
                mUse.setEnabled(false);
                mUse.setVisibility(View.GONE);
            }
        }
        //把条形码展示出来
        mBarCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before initBar has set a bitmap, or after barcode generation failed, finds
                // no bitmap and does nothing.
                if (!(mBarCode.getDrawable() instanceof BitmapDrawable)
                        || ((BitmapDrawable) mBarCode.getDrawable()).getBitmap() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) mBarCode.getDrawable()).getBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // For PNG, Android ignores the quality value, so the bytes are a lossless copy of
                // the displayed bitmap.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();
                // The barcode tap sends isCode true together with the raw barcode string; the QR
                // tap below sends isCode false and no code.
                Intent intent = new Intent(UseMoiveTicketActivity.this, CodeDetailActivity.class).putExtra("bitmap", bitmapByte).putExtra("isCode", true).putExtra("code", getIntent().getStringExtra("barcode"));
                // Scene transitions need API 21 or higher, so older devices start the activity
                // without the shared-element animation.
                if (Build.VERSION.SDK_INT > 20) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(UseMoiveTicketActivity.this, mBarCode, "transitionImg").toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });
        //传送二维码
        mQCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(mQCode.getDrawable() instanceof BitmapDrawable)
                        || ((BitmapDrawable) mQCode.getDrawable()).getBitmap() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) mQCode.getDrawable()).getBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();
                // Apart from the missing code extra and isCode being false, this mirrors the
                // barcode handler, including its early return while no bitmap is set.
                Intent intent = new Intent(UseMoiveTicketActivity.this, CodeDetailActivity.class).putExtra("bitmap", bitmapByte).putExtra("isCode", false);
                if (Build.VERSION.SDK_INT > 20) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(UseMoiveTicketActivity.this, mQCode, "transitionImg").toBundle());
                } else {
                    startActivity(intent);
                }
            }
        });
        // Posting defers initBar until after layout, when getWidth and getHeight return real sizes
        // instead of 0 for the code images.
        mBarCode.post(new Runnable() {
            @Override
            public void run() {
                initBar();//加载条形码与二维码
            }
        });
        // show() on the builder builds and shows a new dialog on each tap of the use button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("是否将此券标记为已使用状态？（此状态仅为标识作用，不影响您的真实使用）");
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.create();
            }
        });
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Requests state 2 for this ticket id; the button changes only when
                // ChangeTicketTypeSucceed runs with mType already at 1.
                iUseMoiveTicketPresenter.UpdateMeMemberCinemaTicketType(2, getIntent().getIntExtra("id", 0));
            }
        });
        mUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.show();
            }
        });
    }

    //请求失败时提示错误信息
    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    //显示dialog
    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, "请稍后");
    }

    //关闭dialog
    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    //券状态修改成功
    @Override
    public void ChangeTicketTypeSucceed() {
        // If a confirm succeeds while mType is still 0 (the state-1 request had not finished),
        // this only raises mType to 1 and the button stays. A second confirm is then needed to
        // hide it.
        if (mType == 0) {
            mType = 1;
        } else if (mType == 1) {
            mUse.setText("已使用");
            mUse.setEnabled(false);
            mUse.setVisibility(View.GONE);
        }
        // Event code 2111 with payload 0 is posted after every successful state change, whichever
        // state was set.
        RxBus.getDefault().post(2111, 0);//通知电影
    }

    //获取保存图片的根目录
    private String getFileRoot() {
        // External app storage is used only when it is mounted and getExternalFilesDir returns a
        // directory; otherwise the internal files directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return getFilesDir().getAbsolutePath();
    }

    private void initBar() {
        // The timestamp in the name gives each call its own file, so an earlier image is never
        // overwritten.
        String filePath = getFileRoot() + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        // The QR image is set only if writing the file succeeded; otherwise mQCode has no bitmap
        // and its tap handler returns early.
        boolean success = QRCodeUtil.createQRImage(getIntent().getStringExtra("barcode"), mQCode.getWidth(), mQCode.getHeight(), null, filePath);
        if (success) {
            mQCode.setImageBitmap(BitmapFactory.decodeFile(filePath));
        }
        try {
            mBarfilePath = filePath;
            // If 1D encoding throws WriterException, mBarCode keeps no bitmap and taps on it do
            // nothing. mBarfilePath has already been set either way.
            mBarCode.setImageBitmap(QRCodeUtil.CreateOneDCode(getIntent().getStringExtra("barcode"), mBarCode.getWidth(), mBarCode.getHeight()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
