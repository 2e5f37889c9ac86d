/*
 * Sends a verification code to the user's phone and checks the entered code before ID-card
 * capture. A tap on tv_code, throttled to one per second, asks the presenter to send a code,
 * disables the button and starts a 59-second countdown. The countdown ends at zero or when
 * sendError fires stopCountdown. The screen makes the first send itself by posting a click to
 * tv_code's queue. A complete code in et_code goes to the presenter for checking, and checkSuccess
 * forwards it to IDCheckActivity as the sendcode extra.
 */
package com.example.userinfo.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.example.userinfo.R;
import com.example.userinfo.R2;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.contract.IDCheckSendContract;
import com.example.userinfo.presenter.mian.IDCheckSendPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class IDCheckSendActivity extends BaseActivity<IDCheckSendPresenter> implements IDCheckSendContract.View {

    @BindView(R2.id.et_code)
    VerificationCodeEditText et_code;

    @BindView(R2.id.tv_code)
    TextView tv_code;

    @BindView(R2.id.tv_hint)
    TextView tv_hint;
    /**
     * Countdown length in seconds; the label shows this value at once, before the first tick
     * fires.
     */
    int MAX_COUNT_TIME = 59;
    /** Emits when a send fails: ends the running countdown, not the click stream. */
    PublishSubject<Object> stopCountdown = PublishSubject.create();
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_id_check_send;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mPresenter.getPhone();
        setBar("身份证认证");
        et_code.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Hides the keyboard once all digits are entered, then sends the code to the
                // presenter for checking.
                InputMethodManager imm = (InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                mPresenter.checkCode(et_code.getText().toString());
            }
        });
        // Each accepted tap maps to its own countdown. The button is disabled while a countdown
        // runs, so only one is normally active.
        addDisposable(RxView.clicks(tv_code)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Object o) throws Exception {
                        mPresenter.sendCode();
                        RxView.enabled(tv_code).accept(false);
                        tv_code.setTextColor(getResources().getColor(R.color.black_text));
                        RxTextView.text(tv_code).accept((MAX_COUNT_TIME) + "S后重新获取");
                        // Ticks arrive on the io scheduler; observeOn below moves them to the main
                        // thread before any view is touched.
                        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(MAX_COUNT_TIME)
                                .takeUntil(stopCountdown)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) {
                                        // Tick n, counted from 0, maps to 59 - (n + 1): the first
                                        // tick after one second shows 58, and the 59th tick shows
                                        // 0.
                                        return MAX_COUNT_TIME - (aLong + 1);
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Zero is the last value that take(MAX_COUNT_TIME) lets through, so it
                        // restores the colour, re-enables the button and shows 重新获取.
                        if (aLong == 0) {

                            tv_code.setTextColor(getResources().getColor(R.color.basecolorPrimary));
                            RxView.enabled(tv_code).accept(true);
                            RxTextView.text(tv_code).accept("重新获取");
                        } else {
                            RxTextView.text(tv_code).accept(aLong + "S后重新获取");
                        }
                    }
                }));
        // Posting defers the first send until initialisation has finished and the subscription
        // above exists.
        tv_code.post(new Runnable() {
            @Override
            public void run() {
                tv_code.performClick();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void sendSuccess() {

    }

    @Override
    public void showPhone(String phone) {
        // The phone text is parsed as HTML, so any markup it carries is rendered.
        tv_hint.setText(Html.fromHtml(phone));
    }

    @Override
    public void checkSuccess() {
        // The checked code is passed on so that IDCheckActivity can include it in the
        // certification request.
        startActivity(new Intent(this,IDCheckActivity.class).putExtra("sendcode",et_code.getText().toString()));
        finish();
    }

    @Override
    public void sendError() {
        // Only the countdown stops; the click stream stays, so 重新获取 sends a code again.
        stopCountdown.onNext(0);
            // Restores the same idle state that a finished countdown leaves.
            try{
                RxTextView.text(tv_code).accept("重新获取");
                tv_code.setTextColor(getResources().getColor(R.color.basecolorPrimary));
                RxView.enabled(tv_code).accept(true);
            }catch (Exception e){
                e.printStackTrace();
        }
    }
}
