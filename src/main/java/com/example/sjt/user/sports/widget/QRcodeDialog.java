/*
 * Dialog that shows a name, an avatar and two renderings of one code string, and opens
 * CodeDetailActivity with an enlarged copy of either rendering. onCreate inflates the layout and
 * binds the views, so setTv_name, setInfo and setQRCode only work after the dialog has been
 * created. setQRCode stores the code and draws it twice: bar_code gets the image
 * QRCodeUtil.createQRImage writes to a file, and one_code gets the bitmap from CreateOneDCode. A
 * click on either image does nothing until a non-empty code is stored; otherwise it scales that
 * image's bitmap, encodes it as PNG bytes and passes it in the Intent.
 */
package com.example.sjt.user.sports.widget;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.utils.QRCodeUtil;
import com.example.sjt.user.R;
import com.example.sjt.user.movie.activity.CodeDetailActivity;
import com.example.sjt.user.ui.view.CircleImageView;
import com.google.zxing.WriterException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class QRcodeDialog extends Dialog {

    private TextView tv_name;
    private CircleImageView pic;
    private ImageView one_code, bar_code;
    /**
     * Set only by the three-argument constructor; it is the source activity for the scene
     * transition in both click handlers.
     */
    private Activity mActivity;
    /**
     * Written by setQRCode; the click handlers use it as the gate for opening the detail screen,
     * and the one_code handler also passes it on as the "code" extra.
     */
    private String mCode;

    public QRcodeDialog(@NonNull Context context) {
        super(context);
    }

    public QRcodeDialog(@NonNull Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        mActivity = activity;
    }

    protected QRcodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.qr_code_dialog, null);
        setContentView(view);
        // Both window dimensions are set to WRAP_CONTENT so the dialog sizes itself to the
        // inflated layout.
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        pic = (CircleImageView) view.findViewById(R.id.iv_pic);
        one_code = (ImageView) view.findViewById(R.id.one_code);
        bar_code = (ImageView) view.findViewById(R.id.bar_code);
        // The one_code handler sends the plain code as well as the image, with isCode and
        // isShowPlainCode both true.
        one_code.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCode)) {
                //获得图片的宽高
                Bitmap imageBitmap = ((BitmapDrawable) one_code.getDrawable()).getBitmap();
                // The cast above relies on the drawable being a BitmapDrawable, which
                // setImageBitmap in setQRCode installs.
                int width = imageBitmap.getWidth();
                int height = imageBitmap.getHeight();
                // The factor is fixed at 3: a 200×100 bitmap gives 600×300, so both scales are
                // 600/200 = 3.0 and 300/100 = 3.0.
                int newWidth = width * 3;
                int newHeight = height * 3;
                // 计算缩放比例
                float scaleWidth = ((float) newWidth) / width;
                float scaleHeight = ((float) newHeight) / height;
                // 取得想要缩放的matrix参数
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                // createBitmap applies the matrix with filtering, which produces the enlarged
                // copy; the source bitmap shown in the view is left in place.
                Bitmap newbm = Bitmap.createBitmap(imageBitmap, 0, 0, width, height, matrix, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                newbm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();
                Intent intent = new Intent(getContext(), CodeDetailActivity.class)
                        .putExtra("bitmap", bitmapByte)
                        .putExtra("isCode", true)
                        .putExtra("isShowPlainCode", true)
                        .putExtra("code", mCode);
                // Scene transitions need API 21 or later, so older devices start the activity
                // without the shared-element animation named "transitionImg".
                if (Build.VERSION.SDK_INT > 20) {
                    getContext().startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity, one_code, "transitionImg").toBundle());
                } else {
                    getContext().startActivity(intent);
                }
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        });
        // The bar_code handler sends only the bitmap and isCode false, without the code string.
        bar_code.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCode)) {
                //获取bitmap宽高
                Bitmap imageBitmap = ((BitmapDrawable) bar_code.getDrawable()).getBitmap();
                int width = imageBitmap.getWidth();
                int height = imageBitmap.getHeight();
                // The factor here is 1.5: a 200×200 bitmap becomes 300.0×300.0, so each scale is
                // 300/200 = 1.5.
                float newWidth = width * 1.5f;
                float newHeight = height * 1.5f;
                // 计算缩放比例
                float scaleWidth = (newWidth) / width;
                float scaleHeight = (newHeight) / height;
                // 取得想要缩放的matrix参数
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap newbm = Bitmap.createBitmap(imageBitmap, 0, 0, width, height, matrix, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                newbm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();
                Intent intent = new Intent(getContext(), CodeDetailActivity.class)
                        .putExtra("bitmap", bitmapByte)
                        .putExtra("isCode", false);
                if (Build.VERSION.SDK_INT > 20) {
                    getContext().startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity, bar_code, "transitionImg").toBundle());
                } else {
                    getContext().startActivity(intent);
                }
            }

        });
    }

    /**
     * Sets only the name text; it needs onCreate to have bound tv_name.
     */
    public void setTv_name(String tv_name) {
        this.tv_name.setText(tv_name);
    }

    /**
     * Sets the name and loads url into the circular image through Glide, caching on disk with
     * DiskCacheStrategy.ALL.
     */
    public void setInfo(String tv_name, String url) {
        this.tv_name.setText(tv_name);
        RequestOptions options1 = new RequestOptions();
        options1.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext()).load(url).apply(options1).into(pic);
    }

    /**
     * The image sizes come from the views' current widths and heights, so the views need to have
     * been laid out when this runs.
     */
    public void setQRCode(String code) {
        mCode = code;
        // Every call writes a new file named with the current time in milliseconds, under the
        // directory getFileRoot picks.
        String filePath = getFileRoot(getContext()) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        // bar_code changes only if createQRImage reports success; on failure it keeps whatever
        // image it had before.
        boolean success = QRCodeUtil.createQRImage(code, bar_code.getWidth(), bar_code.getHeight(), null, filePath);
        if (success) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            bar_code.setImageBitmap(bitmap);
        }
        // If encoding throws WriterException, the trace is printed and one_code keeps its previous
        // image.
        try {
            one_code.setImageBitmap(QRCodeUtil.CreateOneDCode(code, one_code.getWidth(), one_code.getHeight()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the app's external files directory when external storage is mounted and that directory
     * is available, and otherwise the internal files directory.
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


}
