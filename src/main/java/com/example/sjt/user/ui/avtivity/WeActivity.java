/*
 * Runs the about screen: it fills in the title and version text, wires rows to web pages, the
 * apply screen and a feedback component, and asks a presenter for update info. The presenter
 * answers through onUpdate or onNotUpdate, which enable or disable the update button. Tapping that
 * button opens a confirmation dialog that downloads the APK through HttpDownManager into the
 * public Downloads folder, and the anonymous progress listener then hands outputFile to the
 * package installer. A shake detector, fed lifecycle calls from onResume and onPause, pops up a
 * dialog with session and device details.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.base.App;
import com.example.sjt.user.R;
import com.example.sjt.user.api.download.DownInfo;
import com.example.sjt.user.api.download.HttpDownManager;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.UpDataApp;
import com.example.sjt.user.presenter.IUpdataAppPresenter;
import com.example.sjt.user.presenter.implPresenter.UpdataAppPresenterImpl;
import com.example.sjt.user.presenter.implView.IUpdataApp;
import com.example.sjt.user.presenter.listener.HttpProgressOnNextListener;
import com.example.baselibrary.base.BaseDialog;
import com.example.sjt.user.ui.sensor.ShakeUtils;

import java.io.File;
import java.io.IOException;

/**
 * Implements IUpdataApp so the presenter built in initDate can report update results back to this
 * activity.
 */
public class WeActivity extends BaseActivity implements IUpdataApp {


    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_versions)
    TextView mVersions;
    @BindView(R.id.tv_versioncode)
    TextView tv_versioncode;
    @BindView(R.id.ll_soft)
    LinearLayout ll_soft;
    @BindView(R.id.ll_help)
    LinearLayout ll_help;
    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;
    @BindView(R.id.ll_opinion_feedback)
    LinearLayout ll_opinion_feedback;
    @BindView(R.id.lay_update)
    LinearLayout lay_update;
    @BindView(R.id.bt_updata)
    Button bt_updata;

    private IUpdataAppPresenter mUpdataAppPresenter;

    /**
     * Created in initDate; onResume and onPause forward the lifecycle to it.
     */
    private ShakeUtils mShakeUtils;//摇一摇加调
    /**
     * Non-null only while the shake dialog is open, so repeated shakes do not stack dialogs; the
     * dismiss handler resets it.
     */
    private BaseDialog.Builder builder;
    /**
     * Set by the download button just before startDown and read by the listener's onComplete to
     * locate the APK to install.
     */
    private File outputFile;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_we;
    }

    @Override
    protected void initDate() {
        mUpdataAppPresenter = new UpdataAppPresenterImpl(this);
        // The answer arrives later through onUpdate, onNotUpdate or onFailed, which is what
        // enables or disables bt_updata.
        mUpdataAppPresenter.getUpDateInfo(360);

        mShakeUtils = new ShakeUtils(this);
        mShakeUtils.setOnShakeListener(new ShakeUtils.OnShakeListener() {
            @Override
            public void onShake() {
                // Guard that keeps a second shake from building another dialog while one is
                // showing.
                if (builder == null){
                    builder = new BaseDialog.Builder(WeActivity.this);
                    final BaseDialog dialog = builder
                            .cancelTouchout(false) //false 不能取消
                            .view(R.layout.dialog_question)
                            .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .widthpx(300).style(R.style.Dialog)
                            .build();
                    TextView tv = (TextView) dialog.getView().findViewById(R.id.tv_content);
                    // Shows the token and device id held in App, plus the manufacturer and OS
                    // release from Build.
                    tv.setText("ToKen:"+App.token+"\n\n"
                            +"DeviceId:"+App.DeviceId+"\n\n"
                            +"DeviceName:"+ Build.MANUFACTURER+"\n\n"
                            +"OsVersion:"+Build.VERSION.RELEASE);
                    dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(v -> {
                        dialog.dismiss();
                        // Clearing the builder lets the next shake build a fresh dialog.
                        builder = null;
                    });
                    dialog.show();
                }
            }
        });

        ll_opinion_feedback.setOnClickListener(v -> {
            // Opens the feedback screen through a CC component call by name; the async result
            // callback does nothing.
            CC.obtainBuilder("userinfo_main")
                    .setActionName("OpinionFeedbackActivity")
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {

                    });
        });

        linea_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("关于我们");
        ll_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WeActivity.this, WebViewX5Activity.class)
                        .putExtra("url", "http://api.portal.example//h5/news/New?type=2")
                        .putExtra("title", "帮助中心"));
            }
        });

        ll_soft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WeActivity.this, WebViewX5Activity.class)
                        .putExtra("url", "https://v3.apis.portal.example/h5/news/New?type=1")
                        .putExtra("title", "星桥用户协议"));
            }
        });

        ll_apply.setOnClickListener(v -> {
            startActivity(new Intent(WeActivity.this,ApplyJoinSJOActivity.class));
        });

        // Falls back to "v1.0.0" if getVersionName cannot find this package.
        mVersions.setText("v"+getVersionName());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        mShakeUtils.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mShakeUtils.onPause();
    }

    /**
     *  获取当前本地apk的版本
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        // Default returned when getPackageInfo throws NameNotFoundException.
        String versionName = "1.0.0";
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            versionName = packageInfo.versionName;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Builds the update prompt from the server data; only its two buttons can close it, and the
     * positive one starts the download.
     */
    private void UpdateDialog(UpDataApp upDataApp){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("更新提示:"+upDataApp.getData().getVersionCode());
        builder.setMessage(Html.fromHtml(upDataApp.getData().getVersionDesc()));
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                DownInfo apkApi =  new DownInfo(upDataApp.getData().getDownloadUrl());
                // Takes the text after the last slash, so a URL ending in "/files/app-v2" gives
                // "app-v2" and the file becomes "app-v2.apk"; with no slash, lastIndexOf gives -1
                // and the whole URL is used.
                String AppName = upDataApp.getData().getDownloadUrl().substring(upDataApp.getData().getDownloadUrl().lastIndexOf("/")+1,upDataApp.getData().getDownloadUrl().length());
                 outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),AppName+".apk");
                // The download manager is fetched lazily on the first download and reused after
                // that.
                if (mDownManager == null){
                    mDownManager = HttpDownManager.getInstance();
                }
                // The listener and save path must be set before startDown so that onStart,
                // progress and completion reach this activity and write to outputFile.
                apkApi.setListener(httpProgressOnNextListener);
                apkApi.setSavePath(outputFile.getAbsolutePath());
                mDownManager.startDown(apkApi);
            }
        }).setNegativeButton("以后再说", (dialog1, id) -> dialog1.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // With touch-outside and cancel both turned off, only the buttons dismiss the dialog.
        dialog.setCancelable(false);
        // Returns true for key code 84, which consumes that key, and false for every other key.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> i == 84 ? true:false);
        dialog.show();
    }

    HttpDownManager mDownManager;

    /**
     * Keeps the progress dialog created in onStart and the last shown percentage across callbacks.
     */
    HttpProgressOnNextListener<DownInfo> httpProgressOnNextListener = new HttpProgressOnNextListener<DownInfo>() {
        private ProgressDialog dialog;
        private int oldprogress;
        @Override
        public void onNext(DownInfo baseDownEntity) {

        }

        @Override
        public void onStart() {
            dialog = new ProgressDialog(WeActivity.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("提示");
            dialog.setMax(100);
            dialog.show();
        }

        @Override
        public void onComplete() {
            // Assumes onStart has already run and created the dialog; installing then uses the
            // outputFile set when the download began.
            dialog.dismiss();
            installAPk(outputFile);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onStop() {
            super.onStop();
            // A stopped download is routed through onComplete, so it also dismisses the dialog and
            // launches the installer on outputFile.
            onComplete();
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
            // 51200/2048 = 25. A countLength of 0 throws ArithmeticException.
            int progress = (int) ((readLength*100)/countLength);
            // The dialog is only touched when the whole percentage changes, not on every chunk.
            if(progress!=oldprogress) {
                oldprogress = progress;
                dialog.setProgress(progress);
            }
        }
    };

    private void installAPk(File apkFile){
        Intent intent = new Intent(Intent.ACTION_VIEW); //android.intent.action.VIEW 的意思是显示用户的东西
        try {
            // Runs chmod 644 on the APK path to make it readable by other processes; the process
            // is not waited on, and an IOException is swallowed so the install intent is sent
            // anyway.
            String[] command = {"chmod","644",apkFile.toString()};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.start();
        }catch (IOException e){ }
        intent.setDataAndType(Uri.fromFile(apkFile),"application/vnd.android.package-archive");
        // Adds FLAG_ACTIVITY_NEW_TASK so the installer starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onUpdate(UpDataApp upDataApp) {
        // Enables the button and binds it to this result, so a later result replaces the dialog
        // data.
        bt_updata.setEnabled(true);
        bt_updata.setOnClickListener(v -> {
            UpdateDialog(upDataApp);
        });
        // Asks the user to update to the server's version code.
        tv_versioncode.setText("请更新到V"+upDataApp.getData().getVersionCode());
    }

    @Override
    public void onDownSkin(String url, String md5) {

    }

    @Override
    public void DefaultLoadingSkin() {

    }

    @Override
    public void onNotUpdate() {
        // With no update available, the button stays off and the local version name is shown
        // instead.
        bt_updata.setEnabled(false);
        tv_versioncode.setText("V"+getVersionName());
    }

    @Override
    public void onFailed(String error) {

    }
}
