/*
 * Runs a camera scanner screen that reads QR codes or CODE_128 barcodes and routes each result to
 * another screen or to a shop lookup. onCreate requests the camera permission, builds the scanner
 * view and sets the starting format from the "type" extra. The header toggles switch formats and
 * the torch, and onResume/onPause start and stop the camera. handleResult either opens a screen
 * directly or asks INewPayPresenter for shop data. The presenter then calls back into ShopByCode,
 * onFailed and the dialog methods, which reuse the scanned text saved in mUrl.
 */
package com.example.sjt.user.ui.avtivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.presenter.INewPayPresenter;
import com.example.sjt.user.presenter.implPresenter.INewPayPresenterImpl;
import com.example.sjt.user.presenter.implView.INewPay;
import com.example.sjt.user.sports.activity.SportsMainActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import rx.functions.Action1;

public class CaptureActivity extends Activity implements ZXingScannerView.ResultHandler, INewPay {
    private ZXingScannerView mScannerView;
    private TextView mInfo;
    /**
     * Holds the text of the last QR result only; barcode results leave it unchanged, so it stays
     * null until a QR code has been read.
     */
    private String mUrl;
    private TextView tv_type;
    /**
     * Torch state, flipped on each tap of the flash button and pushed to the scanner so the icon
     * and the lamp stay in step.
     */
    private boolean mFlash;
    private ImageView iv_flash_icon;
    private TextView tv_flash_info;
    private int mScanHeight;
    private LinearLayout mImport;
    private LinearLayout mQr;
    /**
     * True while CODE_128 mode is active and false in QR mode; the format toggle and the "type"
     * extra both keep it matched to the formats set on the scanner.
     */
    private boolean mType_Select = false;
    private ImageView iv_type_icon;
    private INewPayPresenter iNewPayPresenter;
    /**
     * Starting scan mode from the "type" extra: 0 is QR, 1 is CODE_128, and any other value keeps
     * the default QR formats without restyling the toggle.
     */
    private int mType;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scan);
        // The result arrives asynchronously; setup below continues either way, and on denial the
        // user may open the app's settings page or cancel, which closes the screen.
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (!aBoolean) {
                            ///没有权限弹框打开权限页面
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(CaptureActivity.this);
                            alertDialog.setTitle("权限申请");
                            alertDialog.setMessage("如果您想正常使用扫一扫功能必须开启相机权限！");
                            alertDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // Opens this app's details page in system settings, addressed
                                    // by a "package" URI built from the package name. The activity
                                    // stays open, so the camera starts on the next onResume.
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            alertDialog.show();

                        }
                    }
                });
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        mImport = (LinearLayout) findViewById(R.id.bt_import);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        mQr = (LinearLayout) findViewById(R.id.bt_qr);
        tv_type = (TextView) findViewById(R.id.tv_type);
        mInfo = (TextView) findViewById(R.id.tv_info);
        iv_type_icon = (ImageView) findViewById(R.id.iv_type_icon);
        iNewPayPresenter = new INewPayPresenterImpl(this);
        mType = getIntent().getIntExtra("type", 0);
        // Anonymous subclass so the scanner draws CustomViewFinderView instead of the default
        // viewfinder.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };
        // Restricts decoding to QR until the mode switch below or the toggle changes it.
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        formats.add(BarcodeFormat.QR_CODE);
        mScannerView.setFormats(formats);


        mScannerView.setLaserColor(getResources().getColor(R.color.colorHeadBg));

        mScannerView.setBorderColor(getResources().getColor(R.color.colorHeadBg));

        mScannerView.setLaserEnabled(true);
        // Fires on every layout pass and is never removed, so each pass schedules a fresh read of
        // the height 300 ms later, after the size has settled.
        mScannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScannerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScanHeight = mScannerView.getHeight();
                    }
                }, 300);
            }
        });
        iv_flash_icon = (ImageView) findViewById(R.id.iv_flash_icon);
        tv_flash_info = (TextView) findViewById(R.id.tv_flash_info);
        findViewById(R.id.ll_open_flash).setOnClickListener(view -> {
            // The flag flips first so the icon, the text colour and setFlash all use the new
            // state.
            mFlash = !mFlash;
            if (mFlash) {
                iv_flash_icon.setImageResource(R.mipmap.flash_icon_open);
                tv_flash_info.setTextColor(getResources().getColor(R.color.basecolorTextPrimarly));
            } else {
                iv_flash_icon.setImageResource(R.mipmap.flash_icon_close);
                tv_flash_info.setTextColor(getResources().getColor(R.color.white));
            }
            mScannerView.setFlash(mFlash);
        });
        mQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps between the two modes. CODE_128 uses a non-square frame and the
                // red icon; QR uses a square frame and the white icon.
                mType_Select = !mType_Select;
                if (mType_Select) {
                    List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
                    formats.add(BarcodeFormat.CODE_128);
                    mScannerView.setFormats(formats);
                    mInfo.setText("对准条形码");
                    iv_type_icon.setImageResource(R.mipmap.bar_code_type_red);
                    tv_type.setTextColor(getResources().getColor(R.color.basecolorTextPrimarly));
                    mScannerView.setSquareViewFinder(false);
                } else {
                    List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
                    formats.add(BarcodeFormat.QR_CODE);
                    mScannerView.setFormats(formats);
                    mInfo.setText("对准二维码");
                    iv_type_icon.setImageResource(R.mipmap.bar_code_type_white);
                    tv_type.setTextColor(getResources().getColor(R.color.white));
                    mScannerView.setSquareViewFinder(true);
                }
            }
        });
        mImport.setOnClickListener(view -> {
            startActivity(new Intent(CaptureActivity.this, CardImportActivity.class));
            // Finishes so that going back from the import screen skips the scanner.
            finish();
        });
        // set it as the content of our activity
        contentFrame.addView(mScannerView);
        // Applies the starting mode after the toggle is wired, using the same formats and styling
        // as the toggle so the two never disagree.
        switch (mType) {
            case 0:
                mType_Select = false;
                List<BarcodeFormat> formats0 = new ArrayList<BarcodeFormat>();
                formats0.add(BarcodeFormat.QR_CODE);
                mScannerView.setFormats(formats0);
                iv_type_icon.setImageResource(R.mipmap.bar_code_type_white);
                tv_type.setTextColor(getResources().getColor(R.color.white));
                mInfo.setText("对准二维码");
                mScannerView.setSquareViewFinder(true);
                break;
            case 1:
                mType_Select = true;
                List<BarcodeFormat> formats1 = new ArrayList<BarcodeFormat>();
                formats1.add(BarcodeFormat.CODE_128);
                mScannerView.setFormats(formats1);
                iv_type_icon.setImageResource(R.mipmap.bar_code_type_red);
                tv_type.setTextColor(getResources().getColor(R.color.basecolorTextPrimarly));
                mInfo.setText("对准条形码");
                mScannerView.setSquareViewFinder(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        // Registering the handler before startCamera ensures results go to this activity as soon
        // as frames are decoded.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(); // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
        // Releases the camera whenever the activity leaves the foreground; onResume reopens it.
        mScannerView.stopCamera(); // Stop camera on pause
    }

    @Override
    public void handleResult(final Result rawResult) {
        if (BarcodeFormat.QR_CODE == rawResult.getBarcodeFormat()) {
            mUrl = rawResult.getText();
            // QR text starting with "http" counts as a link. Text containing the checked substring
            // is sent to the presenter as its last "/"-separated segment, e.g. "a/b/42" gives
            // "42"; any other link opens in the web view.
            if (rawResult.getText().indexOf("http") == 0) {
                if (rawResult.getText().contains("th.sjto")) {
                    String url = rawResult.getText();
                    String[] params = url.split("\\/");
                    iNewPayPresenter.GetShopInfoByAggRegateQrcode(params[params.length - 1]);
                } else {
                    startActivity(new Intent(CaptureActivity.this, WebViewX5Activity.class).putExtra("url", rawResult.getText()));
                }
            } else if (rawResult.getText().indexOf("sjto_spread") == 0) {
                // Text such as "sjto_spread/7" splits into exactly two parts, so "7" is stored as
                // inviterid. Any other shape stores nothing but still opens SportsMainActivity.
                String[] id = rawResult.getText().split("/");
                if (id.length == 2) {
                    PrefUtils.putString("inviterid", id[1], CaptureActivity.this);
                }
                startActivity(new Intent(CaptureActivity.this, SportsMainActivity.class));
            } else {
                // Any other QR text is treated as a shop code; the presenter answers through
                // ShopByCode or onFailed.
                iNewPayPresenter.getShopByCode(rawResult.getText());
            }
        } else if (rawResult.getText().indexOf("3") == 0) {
            if (rawResult.getText().indexOf("31") == 0) {
                startActivity(new Intent(CaptureActivity.this, CardDetailActivity.class).putExtra("card", rawResult.getText()));
            } else {
                startActivity(new Intent(CaptureActivity.this, WebViewX5Activity.class).putExtra("url", "https://v3.cardservice.example/AppPage/CardHanderOpenTo?barcode=" + rawResult.getText()));
            }
        } else {
            startActivity(new Intent(CaptureActivity.this, CardDetailActivity.class).putExtra("card", rawResult.getText()));
        }
        finish();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(CaptureActivity.this);
            }
        }, 2000);
    }

    @Override
    public void onFailed(String error) {
        if (error.equals("该店铺信息不存在")) {
            startActivity(new Intent(CaptureActivity.this, WebViewX5Activity.class)
                    .putExtra("url", mUrl)

            );
        } else
            UiUtils.showToast(CaptureActivity.this, error);
    }

    @Override
    public void showDialog(String msg) {
        // Keeps the dialog so dismessDialog can close the same instance.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void ShopByCode(ShopByCode.DataBean shopByCode, boolean isGatherPay) {
        PrefUtils.putInt("employeeid", shopByCode.getEmployeeid(), CaptureActivity.this);
        PrefUtils.putInt("sourcetype", shopByCode.getSourceType(), CaptureActivity.this);


        if (isGatherPay) {
            if (shopByCode.isEnabled()) {
                Intent intent = new Intent(CaptureActivity.this, NewPayActivity.class);
                intent.putExtra("isScan", true);
                intent.putExtra("code", shopByCode.getShopId());
                intent.putExtra("shopname", shopByCode.getShopName());
                intent.putExtra("isGatherPay", true);
                intent.putExtra("ClientShopAggPayAvailableFund", shopByCode.getClientShopAggPayAvailableFund());
                startActivity(intent);
            } else {
                //没填写收款信息
                startActivity(new Intent(CaptureActivity.this, WebViewX5Activity.class).putExtra("url", mUrl));
            }
        } else {
            // Source type 4 opens NewPayActivity with a fixed amount taken from getAmount;
            // Float.parseFloat throws unless that is a numeric string such as "12.5". All other
            // types open the shop detail through the "main_main" component call, whose result is
            // ignored.
            switch (shopByCode.getSourceType()) {
                case 4:
                    startActivity(new Intent(CaptureActivity.this, NewPayActivity.class)
                            .putExtra("isScan", false)
                            .putExtra("code", shopByCode.getShopId())
                            .putExtra("cid", shopByCode.getShopId())
                            .putExtra("money", Float.parseFloat(shopByCode.getAmount()))
                            .putExtra("ismoney", true)
                            .putExtra("name", shopByCode.getShopName()));//扫码付
                    break;
                default:
                    CC.obtainBuilder("main_main")
                            .setActionName("ClientDetailActivity")
                            .addParam("merchantinfo", shopByCode.getShopId())
                            .build()
                            .callAsyncCallbackOnMainThread((cc1, result) -> {});
                    break;
            }


        }
    }

    @Override
    public void OrderCreateSuccess(String bill) {

    }


    /**
     * Viewfinder that draws TRADE_MARK_TEXT with PAINT under the framing rectangle after the
     * standard frame and laser.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public static final String TRADE_MARK_TEXT = "";
        public static final int TRADE_MARK_TEXT_SIZE_SP = 10;
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts 10 sp to pixels with the display's scaled density, e.g. a scale of 2.0
            // gives 20 px.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            // Starts square to match the default QR mode; the activity switches it for CODE_128.
            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The base frame is drawn first so the text lands on top of it.
            super.onDraw(canvas);
            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // The text baseline sits one text height plus 10 px below the frame, e.g. bottom
                // 800 with 20 px text gives 830, aligned with the frame's left edge.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
                tradeMarkLeft = framingRect.left;
            } else {
                tradeMarkTop = 10;
                tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }


}
