/*
 * Lets the user create a lock gesture in two passes: a first drawing of at least four cells is
 * remembered, and a second drawing must match it. The pattern listener sends each finished drawing
 * to updateStatus, which shows the Status message and colour and moves the flow on. The field
 * mChosenPattern holds the state between passes: null means the first pass, non-null means
 * confirmation. On a match, the pattern's hash goes to preferences, RESULT_OK is set and the
 * activity finishes. The reset button clears the remembered pattern.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.LockPatternIndicator;
import com.example.sjt.user.ui.view.LockPatternView;
import com.example.sjt.user.utils.LockPatternUtil;
import com.example.sjt.user.utils.PrefUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateGestureActivity extends Activity {
    private final static String TAG = "CreateGestureActivity";

    /**
     * Each state pairs a message string with its text colour, and updateStatus applies both to
     * messageTv.
     */
    private enum Status {
        DEFAULT(R.string.create_gesture_default, R.color.grey_a5a5a5),
        CORRECT(R.string.create_gesture_correct, R.color.grey_a5a5a5),
        LESSERROR(R.string.create_gesture_less_error, R.color.red_f4333c),
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red_f4333c),
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.grey_a5a5a5);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    @BindView(R.id.lockPatterIndicator)
    LockPatternIndicator lockPatternIndicator;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;


    /**
     * Milliseconds an unmatched confirmation stays shown in error mode before the view clears it.
     */
    private static final long DELAYTIME = 600L;
    private List<LockPatternView.Cell> mChosenPattern = null;

    private GreateResult mGreateResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gesture);
        // Tints the status bar white, with 100 passed as the alpha.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        lockPatternView.setOnPatternListener(patternListener);
        // Finishing here sets no result, so the caller gets Activity's default RESULT_CANCELED.
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("设置手势密码");
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels any clear still pending from a CONFIRMERROR, so it can't wipe the drawing
            // that is just starting.
            lockPatternView.removePostClearPatternRunnable();
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // The four-cell minimum only applies to the first pass; in confirmation any length is
            // compared, and a shorter one just fails the match.
            if (mChosenPattern == null && pattern.size() >= 4) {
                // 确认密码
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(Status.CORRECT, pattern);
            } else if (mChosenPattern == null && pattern.size() < 4) {
                // A first drawing of, for example, three cells leaves mChosenPattern null, so the
                // next drawing is treated as a first pass again.
                updateStatus(Status.LESSERROR, pattern);
            } else if (mChosenPattern != null) {
                // List.equals compares the cells pairwise in order, so the same cells drawn in a
                // different order count as a mismatch.
                if (mChosenPattern.equals(pattern)) {
                    updateStatus(Status.CONFIRMCORRECT, pattern);
                } else {
                    updateStatus(Status.CONFIRMERROR, pattern);
                }
            }
        }

    };

    /**
     * The pattern argument is only read for CONFIRMCORRECT, so the other states may be passed
     * null.
     */
    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        messageTv.setTextColor(getResources().getColor(status.colorId));
        messageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                // Shows the first pattern on the small indicator as a guide for the confirmation
                // pass.
                updateLockPatternIndicator();
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);

                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                // The hash is saved before the success step so that it is in preferences when the
                // activity finishes.
                saveChosenPattern(pattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
        }
    }

    /**
     * 当前选中图案(小点)
     */
    private void updateLockPatternIndicator() {
        if (mChosenPattern != null) {
            lockPatternIndicator.setIndicator(mChosenPattern);
        }
    }

    /**
     * 重设图案
     */
    @OnClick(R.id.resetBtn)
    void resetLockPattern() {
        mChosenPattern = null;

        lockPatternIndicator.setDefaultIndicator();
        // Passing null is fine because DEFAULT never reads the pattern.
        updateStatus(Status.DEFAULT, null);
        lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    /**
     * 设置密码成功跳转 true 返回 设置成功
     */
    private void setLockPatternSuccess() {
        Intent intent = new Intent(this, SetGestureActivity.class);
        // The result must be set before finish() so that the caller's onActivityResult receives
        // RESULT_OK.
        setResult(RESULT_OK, intent);
        PrefUtils.putBoolean("isgesture", true, this);
        // A missing "type" extra reads as 0. Both branches set "isgesture" and finish; only a
        // non-zero type also sets "gesture".
        if (getIntent().getIntExtra("type", 0) == 0) {
            finish();
        } else {
            PrefUtils.putBoolean("gesture", true, this);
            finish();
        }

    }

    /**
     * 保存用户选择的图案
     */
    private void saveChosenPattern(List<LockPatternView.Cell> cells) {
        // Only the pattern's hash is kept, so the prefs don't tell the pattern
        PrefUtils.putString("GesturePassword", SplashActivity.bytesToHexString(LockPatternUtil.patternToHash(cells)), this);
    }

    public void setOnGreateResult(GreateResult greateResult) {
        this.mGreateResult = greateResult;
    }

    public interface GreateResult {
        void Succeed();
    }
}
