/*
 * A referral-sharing dialog that shows the user's name and avatar from stored preferences and asks
 * a presenter for the member's recommender ID. Once showMemberId delivers the ID, the dialog
 * displays it, renders it into a QR code image and wires the copy and save actions. onCreate
 * inflates the layout, fills the profile fields, starts the presenter request and sizes the
 * window. The copy and save buttons get handlers only when showMemberId runs. Saving snapshots the
 * code area into a fixed JPEG in external storage and asks the media scanner to index it.
 */
package com.example.sjt.user.ui.view.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.utils.QRCodeUtil;
import com.example.sjt.user.R;
import com.example.sjt.user.model.MemberId;
import com.example.sjt.user.presenter.IBarCodeRecommendSharePresenter;
import com.example.sjt.user.presenter.implPresenter.BarCodeRecommendSharePresenterlmpl;
import com.example.sjt.user.presenter.implView.IBarCodeRecommendShare;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class RecommendDialog extends Dialog implements IBarCodeRecommendShare {

    private TextView mTCode;
    ImageView mCode;
    Button mSave;
    /**
     * Result of the latest save attempt, read right after the compress call to choose the success
     * or failure toast.
     */
    private boolean isSave;

    private RelativeLayout mSavecode;
    public RecommendDialog(@NonNull Context context) {
        super(context);
    }

    public RecommendDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RecommendDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_barcoderecommendshare,null);
        setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mCode= (ImageView) findViewById(R.id.iv_qrcode);
        mSave= (Button) findViewById(R.id.bt_save);
        mTCode = (TextView) findViewById(R.id.tv_code);
        CircleImageView mHead = (CircleImageView) findViewById(R.id.iv_head);
        String nickname = PrefUtils.getString("nickname", "", getContext());
        // An empty or missing nickname falls back to the stored phone number, so the name line
        // shows the phone when no nickname is saved.
        if(TextUtils.isEmpty(nickname)){
            ((TextView)findViewById(R.id.tv_name)).setText(PrefUtils.getString("tel", "", getContext()));
        }else{
            ((TextView)findViewById(R.id.tv_name)).setText(nickname);
        }
        String headurl = PrefUtils.getString("herd", "", getContext());
        // Without a stored avatar URL the avatar view keeps what the layout gives it. With one,
        // Glide caches both source and resized images on disk and shows the client logo if the
        // load fails.
        if (!TextUtils.isEmpty(headurl)) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.error(R.mipmap.icon_client_logo);
            Glide.with(getContext())
                    .load(headurl)
                    .apply(options)
                    .into(mHead);
        }
        mSavecode = (RelativeLayout) findViewById(R.id.rl_save_code);
        findViewById(R.id.iv_close).setOnClickListener(v -> RecommendDialog.this.dismiss());
        // This dialog is handed to the presenter as its view, and getCardTypeInfo starts the
        // lookup whose result is expected in showMemberId.
        IBarCodeRecommendSharePresenter iBarCodeRecommendSharePresenter = new BarCodeRecommendSharePresenterlmpl(this);
        iBarCodeRecommendSharePresenter.getCardTypeInfo();
        Window window = getWindow();
        window.setWindowAnimations(R.style.out_in_animstyle);
        // The attribute object is edited in place and then passed to onWindowAttributesChanged,
        // making the dialog span the full width while its height wraps the content.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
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
    public void showMemberId(MemberId memberId) {
        // Copies the recommender ID string, not the QR image, to the clipboard.
        findViewById(R.id.copy_code).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) RecommendDialog.this.getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
            cm.setText(memberId.getData().getRecommenderIdStr());
            Toast.makeText(RecommendDialog.this.getContext(), "邀请码已复制", Toast.LENGTH_LONG).show();
        });
        // The QR file gets a millisecond-timestamp name under the app file root, so each call
        // writes a new file. The saved snapshot always uses one fixed name in the external storage
        // root and is overwritten by each save.
        String filePath = getFileRoot(RecommendDialog.this.getContext()) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        String sjtfilePath=Environment.getExternalStorageDirectory().getPath() + File.separator + "qr_STJCODE.jpg";
        //生成二维码到某路径下
        QRCodeUtil.createQRImage("https://app.example/mobile/index/activity/" + memberId.getData().getRecommenderIdStr(), 500, 500, null,
                filePath);
        mTCode.setText(memberId.getData().getRecommenderIdStr());
        // Decodes the file the QR call above just wrote, so both use filePath and the write must
        // come first.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        mCode.setImageBitmap(bitmap);
        mSave.setOnClickListener(v -> {
            mSavecode.setDrawingCacheEnabled(true);
            Bitmap tBitmap = null;
            // The drawing cache is copied before it is disabled, because turning the cache off
            // destroys the cached bitmap that the snapshot would otherwise still reference.
            tBitmap = mSavecode.getDrawingCache();
            tBitmap = Bitmap.createBitmap(tBitmap);
            mSavecode.setDrawingCacheEnabled(false);
            if (tBitmap != null) {
                try {
                   // JPEG at quality 100 keeps the snapshot as sharp as the format allows. A
                   // missing or unwritable target throws FileNotFoundException, which is only
                   // printed.
                   isSave = tBitmap != null && tBitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(
                            sjtfilePath));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (isSave) {
                    // 通知图库更新
                    UiUtils.showToast(RecommendDialog.this.getContext(), "图片保存成功，路径为：" + sjtfilePath);
                    // The media scanner broadcast is sent only after a successful write, with a
                    // file URI built from the same fixed path.
                    RecommendDialog.this.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(sjtfilePath))));
                } else {
                    UiUtils.showToast(RecommendDialog.this.getContext(), "图片保存失败");
                }
            } else {
                Toast.makeText(RecommendDialog.this.getContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Prefers the app-specific external files directory when external storage is mounted and that
     * directory is available, and otherwise falls back to internal app storage, so a path is
     * always returned.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    private Bitmap zoomImage(Bitmap bgimage, double newWidth,
                             double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }
}
