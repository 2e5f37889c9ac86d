/*
 * Runs the startup screen: it starts push, asks for an app update, fades in the background and
 * logo, then chains skin setup, a token fetch and an ad countdown before opening the next screen.
 * After the two-second fade, permissions are requested and the update presenter is asked for a
 * skin. onDownSkin either reuses a skin file whose MD5 matches or downloads it, and
 * DefaultLoadingSkin restores the default theme. Both continue in IntentMainActivity, which gets a
 * token when App.token is empty and then calls initAd. The fields outputFile, mSkinName and
 * mSkinMd5 carry state between onDownSkin, the update dialog and the download listener.
 */
package com.example.sjt.user.ui.avtivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.api.download.DownInfo;
import com.example.sjt.user.api.download.HttpDownManager;
import com.example.sjt.user.base.BaseOptimalActivity;
import com.example.sjt.user.model.UpDataApp;
import com.example.sjt.user.presenter.IADPresenter;
import com.example.sjt.user.presenter.IGetTokenPresenter;
import com.example.sjt.user.presenter.IUpdataAppPresenter;
import com.example.sjt.user.presenter.implPresenter.ADPresenterlmpl;
import com.example.sjt.user.presenter.implPresenter.IGetTokenPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.UpdataAppPresenterImpl;
import com.example.sjt.user.presenter.implView.IAD;
import com.example.sjt.user.presenter.implView.IGetToken;
import com.example.sjt.user.presenter.implView.IUpdataApp;
import com.example.sjt.user.presenter.listener.HttpProgressOnNextListener;
import com.example.sjt.user.servier.PushIntentService;
import com.example.sjt.user.servier.PushService;
import com.example.sjt.user.ui.view.UUID.DeviceUuidFactory;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.Utils;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import rx.functions.Action1;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinFileUtils;

public class SplashActivity extends BaseOptimalActivity implements IUpdataApp, IGetToken,IAD {
    /**
     * Countdown seconds for the ad screen. showAD displays 6, and the runnable takes one off per
     * second, so navigation happens on its sixth run, when this reaches 0.
     */
    private int recLen = 6;
    /**
     * The request code that onRequestPermissionsResult reacts to; any other code is passed to the
     * superclass.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 100;
    @BindView(R.id.iv_bg)
    ImageView mBg_image;
    private IUpdataAppPresenter mUpdataAppPresenter;
    HttpDownManager mDownManager;
    /**
     * Target of the current download. onDownSkin points it into the skin directory, and the update
     * dialog points it into the public Downloads directory instead.
     */
    private File outputFile;
    /**
     * Stays null until onDownSkin runs, which is how the download listener tells a skin download
     * from the app update.
     */
    private String mSkinName;
    /**
     * Expected MD5 saved by onDownSkin, for the listener to check the finished file against.
     */
    private String mSkinMd5;
    @BindView(R.id.jump_btn)
    Button mJump;
    private IADPresenter iadPresenter;
    @BindView(R.id.logo)
    ImageView mLogo;
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * Posts the countdown runnable on the main thread; onDestroy removes the runnable from it.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    protected void initDate() {
        // The push SDK is set up with the application context and the app's own service classes
        // before anything else starts.
        PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), PushIntentService.class);
        mUpdataAppPresenter = new UpdataAppPresenterImpl(this);
        // The update check runs alongside the fade. Its result only sets the isupdata flag or
        // shows the update dialog; it does not drive navigation.
        mUpdataAppPresenter.getUpDateInfo(360);
        // One animation object is shared by both views, so they fade together from 20% to full
        // opacity over 2000 ms.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(2000);
        mBg_image.setAnimation(alphaAnimation);
        mLogo.setAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //请求权限
                RxPermissions.getInstance(SplashActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE
                                , Manifest.permission.CALL_PHONE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECEIVE_SMS,
                                Manifest.permission.READ_SMS,
                                Manifest.permission.ACCESS_WIFI_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {

                                // The Boolean result is not checked, so the skin request is made
                                // whatever the user grants, and denying permissions does not stop
                                // startup.
                                mUpdataAppPresenter.getSkin();
                            }
                        });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Next step once a token exists. The isFinishing check stops a late callback from acting after
     * the screen has closed. fiest_app defaults to true, so a fresh install goes to GuideActivity.
     * Otherwise the ad is requested and the skip button is set to open MainActivity at once.
     */
    private void initAd() {
        if (isFinishing()) {
            return;
        }
        if (PrefUtils.getBoolean("fiest_app", true, this)) {

            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            finish();

        } else {
            iadPresenter = new ADPresenterlmpl(this);
            iadPresenter.getAD();
            // Both login states open MainActivity; finish takes the splash screen off the back
            // stack.
            mJump.setOnClickListener(v -> {
                if (PrefUtils.getBoolean("islogin", false, getApplication())) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            });

        }


    }

    /**
     * Ticks once per second. Starting from recLen 6, the runs show 5, 4, 3, 2 and 1. The sixth run
     * reaches 0, opens MainActivity unless the screen is already finishing, and finishes. It
     * reposts itself after every run, so removeCallbacks in onDestroy is what ends the loop.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen == 0) {
                if (!isFinishing()) {
                    if (PrefUtils.getBoolean("islogin", false, getApplication())) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }

                }
                finish();
            } else {
                // The font tag draws only the number in the accent colour.
                mJump.setText(Html.fromHtml("跳过  " + "<font color='#dd4e40'>" + recLen + "</font>"));
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending runs stops a tick from touching mJump or starting an activity after the
        // screen is gone.
        handler.removeCallbacks(runnable);
    }

    /**
     * 检查更新
     *
     * @param upDataApp
     */
    @Override
    public void onUpdate(UpDataApp upDataApp) {
        LogCat.e("onUpdate", "onUpdate");
        // Stores in preferences that an update exists, then shows the dialog.
        PrefUtils.putBoolean("isupdata", true, SplashActivity.this);
        UpdateDialog(upDataApp);
    }

    /**
     * 下载换肤包
     *
     * @param app
     */
    @Override
    public void onDownSkin(String app, String md5) {

        // Takes the text after the last slash as the file name, so a path ending in
        // skins/night.skin gives night.skin. With no slash, lastIndexOf is -1, the start becomes
        // 0, and the whole string is used.
        mSkinName = app.substring((app.lastIndexOf("/") + 1), app.length());
        mSkinMd5 = md5;
        // The listener's onComplete rebuilds the same directory and name to check the download.
        outputFile = new File(SkinFileUtils.getSkinDir(this), mSkinName);
        if (outputFile.exists()) {
            //判断文件完整性
            if (getFileMD5(outputFile).equals(md5)) {
                //完整则直接应用
                if (SkinCompatResources.getInstance().isDefaultSkin()) {
                    SkinCompatManager.getInstance().loadSkin(mSkinName, new SkinCompatManager.SkinLoaderListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess() {
                            IntentMainActivity();
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            // A failed load is handled like a success, so startup still reaches
                            // IntentMainActivity with the current skin.
                            onSuccess();
                        }
                    }, Integer.MAX_VALUE);
                }else {
                    IntentMainActivity();
                }
            } else {
                // Both download branches hand over the shared listener, which checks the MD5 again
                // and applies the skin when the download finishes.
                DownInfo apkApi = new DownInfo(app);

                if (mDownManager == null) {
                    mDownManager = HttpDownManager.getInstance();
                }
                apkApi.setListener(((HttpProgressOnNextListener<DownInfo>) httpProgressOnNextListener));
                apkApi.setSavePath(outputFile.getAbsolutePath());
                mDownManager.startDown(apkApi);

            }
        } else {
            DownInfo apkApi = new DownInfo(app);

            if (mDownManager == null) {
                mDownManager = HttpDownManager.getInstance();
            }
            apkApi.setListener(((HttpProgressOnNextListener<DownInfo>) httpProgressOnNextListener));
            apkApi.setSavePath(outputFile.getAbsolutePath());
            mDownManager.startDown(apkApi);
       }
    }

    /**
     * 使用默认换肤
     *
     */
    @Override
    public void DefaultLoadingSkin() {
        // Restores the default theme only when a custom skin is active, then continues the startup
        // chain.
        if (!SkinCompatResources.getInstance().isDefaultSkin())
        SkinCompatManager.getInstance().restoreDefaultTheme();
        IntentMainActivity();
    }

    /**
     * The dialog cannot be closed by touching outside it, by back, or by the search key, which the
     * key listener consumes; only its two buttons close it.
     */
    private void UpdateDialog(UpDataApp upDataApp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("更新提示:" + upDataApp.getData().getVersionCode());
        builder.setMessage(Html.fromHtml(upDataApp.getData().getVersionDesc()));
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                DownInfo apkApi = new DownInfo(upDataApp.getData().getDownloadUrl());
                // The file name is the text after the last slash of the download URL with .apk
                // appended, so files/app-2 becomes app-2.apk.
                String AppName = upDataApp.getData().getDownloadUrl().substring((upDataApp.getData().getDownloadUrl().lastIndexOf("/") + 1), upDataApp.getData().getDownloadUrl().length());
                // This overwrites outputFile, so after this button is pressed it no longer refers
                // to a skin file.
                outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppName + ".apk");
                if (mDownManager == null) {
                    mDownManager = HttpDownManager.getInstance();
                }
                // The update is only saved: the skin download's listener is not handed this one.
                apkApi.setSavePath(outputFile.getAbsolutePath());
                mDownManager.startDown(apkApi);
            }
        })
                .setNegativeButton("以后再说", (dialog1, id) -> {
                    dialog1.dismiss();
                });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            } else {
                return false; //默认返回 false
            }
        });
        dialog.show();
    }

    /**
     * 下载进度
     */
    HttpProgressOnNextListener<DownInfo> httpProgressOnNextListener = new HttpProgressOnNextListener<DownInfo>() {
        @Override
        public void onStart() {

        }

        /**
         * 下载进度
         * @param current
         * @param total
         */
        @Override
        public void updateProgress(long current, long total) {
        }

        @Override
        public void onNext(DownInfo baseDownEntity) {
        }

        @Override
        public void onComplete() {
            // the app's update (no skin name) is only saved: the start has already gone on without it
            if (mSkinName == null) {
                return;
            }

            if (mSkinName != null) {
                // The skin is hashed where onDownSkin put it and compared with mSkinMd5 ignoring
                // case. A missing file gives null, and that or a mismatch deletes the file and
                // continues without the skin.
                File skinFile = new File(SkinFileUtils.getSkinDir(SplashActivity.this), mSkinName);
                String fileMd5 = getFileMD5(skinFile);
                if (fileMd5 == null || !fileMd5.equalsIgnoreCase(mSkinMd5)) {
                    skinFile.delete();
                    IntentMainActivity();
                    return;
                }
            }
            // A verified file is loaded; success and failure both continue to IntentMainActivity.
            SkinCompatManager.getInstance().loadSkin(mSkinName, new SkinCompatManager.SkinLoaderListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {

                    IntentMainActivity();


                }

                @Override
                public void onFailed(String errMsg) {
                    onSuccess();
                }
            }, Integer.MAX_VALUE);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Errors in the update download are ignored, while a failed skin download still lets
            // startup continue with the current skin.
            if (mSkinName == null) {
                return;
            }
            IntentMainActivity();
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onStop() {
            super.onStop();
            // A stopped download goes through the same MD5 check as a finished one, so an
            // incomplete file fails the check and is deleted.
            onComplete();
        }
    };
    /**
     * 检查跟新
     */
    @Override
    public void onNotUpdate() {
        LogCat.e("onUpdate", "onNotUpdate");
        // Clears the flag so a value stored by an earlier launch does not remain.
        PrefUtils.putBoolean("isupdata", false, SplashActivity.this);
    }
    /**
     * 加载失败
     *
     * @param error
     */
    @Override
    public void onFailed(String error) {
        // On failure the skin, token and ad steps are skipped: the screen goes straight to the
        // guide or main screen, then shows the message if there is one.
        GoActivity();
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(SplashActivity.this, error, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void dismessDialog() {
    }

    /**
     * Same fiest_app check as initAd, where the default of true sends a fresh install to
     * GuideActivity.
     */
    private void GoActivity() {
        if (PrefUtils.getBoolean("fiest_app", true, this)) {

            startActivity(new Intent(SplashActivity.this, GuideActivity.class));

        } else {

            startActivity(new Intent(SplashActivity.this, MainActivity.class));

        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
                // Only the first result is checked; a denial shows a warning and does not change
                // the flow.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "拒绝权限可能导致你无法更新", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

  /**
   * Token gate. With no token in App, the token presenter is called with CPU, device id, maker,
   * model, IP, MAC, OS version and push id; onShowToken stores a returned token and then calls
   * initAd. With a token already present, initAd runs at once.
   */
  private void IntentMainActivity() {
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
        if (TextUtils.isEmpty(App.token)) {
            IGetTokenPresenter iGetTokenPresenter = new IGetTokenPresenterImpl(this);
            iGetTokenPresenter.getToken(Build.CPU_ABI, "" + DeviceUuidFactory.getUuid(), Build.MANUFACTURER, Build.MODEL, Utils.getIPAddress(this),
                    Utils.getMacAddress(), "安卓", Build.VERSION.RELEASE, App.GTDeviceId, "");
        } else {
           initAd();
        }
    }

    @Override
    public void onShowToken(String token) {
        // Kept in App for this run and in preferences under token.
        App.token = token;
        PrefUtils.putString("token", token, getApplicationContext());
            initAd();
    }

    @Override
    public void showAD(String ad) {
        if (isFinishing()) {
            return;
        }
        // The label starts at 6 to match recLen, and the first tick comes one second later.
        mJump.setText(Html.fromHtml("跳过  " + "<font color='#dd4e40'>6</font>"));
        mJump.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 1000);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // ic_show is both the placeholder and the error image, so the view shows it while the ad
        // loads or if the ad fails.
        options.error(R.mipmap.ic_show);
        options.placeholder(R.mipmap.ic_show);
        Glide.with(this).load(ad).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The logo is hidden only once the ad image is ready; returning false lets Glide
                // still set the image into mBg_image.
                mLogo.setVisibility(View.GONE);
                return false;
            }
        }).into(mBg_image);
    }

    /**
     * Hashes the file in 1024-byte chunks. It returns null when the path is not a regular file or
     * reading fails, and otherwise 32 lowercase hex characters.
     */
    private String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bytesToHexString(digest.digest());
    }

    /**
     * Gives two lowercase hex digits per byte. Masking with 0xFF turns byte -1 into 255, which
     * becomes ff, and a single digit is padded, so 0x0A gives 0a. Null or empty input returns
     * null, not an empty string.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        String hexString = null;
        if (src == null || src.length <= 0) {
            hexString =  null;
        }else {
            for (int i = 0; i < src.length; i++) {
                int v = src[i] & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hv);
            }
            hexString = stringBuilder.toString();
        }
        return hexString;
    }

}
