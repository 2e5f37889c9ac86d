/*
 * Shows the status of the two real-name checks, ID card and bank card, as loaded by the presenter.
 * showCertificationStatus sets each row. A passed row reads 已认证, hides its icon and gets a no-op
 * click. An open ID row calls the presenter's AdjustIdCardCertificationStatus, whose YEP callback
 * opens IDCheckSendActivity. An open bank row starts a bank-card screen in the main_main component
 * through CC. When a step completes, setResultType reloads the status and reports success to the
 * CC call that navigated here.
 */
package com.example.userinfo.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.model.bean.userinfo.MemberCertificationStatus;
import com.example.userinfo.R;
import com.example.userinfo.R2;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.contract.AuthenticationTypeContract;
import com.example.userinfo.presenter.mian.AuthenticationTypePresenter;

public class AuthenticationTypeActivity extends BaseActivity<AuthenticationTypePresenter> implements AuthenticationTypeContract.View{

    @BindView(R2.id.tv_bank)
    TextView mBank;

    @BindView(R2.id.tv_id)
    TextView  mId;

    @BindView(R2.id.ll_bank)
    LinearLayout ll_bank;

    @BindView(R2.id.ll_id)
    LinearLayout ll_id;

    @BindView(R2.id.iv_id)
    ImageView iv_id;

    @BindView(R2.id.iv_card)
    ImageView iv_card;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_authentication_type;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setBar("实名认证");
        // The rows keep their layout defaults until the presenter answers through
        // showCertificationStatus.
        mPresenter.GetMemberCertificationStatus();
    }

    @Override
    public void showCertificationStatus(MemberCertificationStatus memberCertificationStatus) {
        if(memberCertificationStatus.isIdCardIsPassed()) {
            mId.setText("已认证");
            iv_id.setVisibility(View.INVISIBLE);
            // The empty listener replaces any listener set by an earlier status load, so a row
            // that has since passed no longer reacts to taps.
            ll_id.setOnClickListener(v->{});
        }else{
            mId.setText("未认证");
            ll_id.setOnClickListener(v->{
                mPresenter.AdjustIdCardCertificationStatus();
            });
        }
        if(memberCertificationStatus.isBankcard4IsPassed()) {
            mBank.setText("已认证");
            iv_card.setVisibility(View.INVISIBLE);
            ll_bank.setOnClickListener(v->{});
        }else{
            mBank.setText("未认证");
            ll_bank.setOnClickListener(v->{
                // callAsyncCallbackOnMainThread delivers the result to iComponentCallback on the
                // main thread, so that callback can touch views.
                CC.obtainBuilder("main_main")
                        .setActionName("BankCardRealNameAuthenticationActivity")
                        .build()
                        .callAsyncCallbackOnMainThread(iComponentCallback);
            });

        }
    }

    IComponentCallback iComponentCallback = (cc, result) -> {
        // A failed or cancelled bank-card flow leaves the screen unchanged.
        if(result.isSuccess()){
            setResultType();
        }
    };
    private void  setResultType(){
        mPresenter.GetMemberCertificationStatus();
               // Reports success to the CC call whose navigation opened this activity, identified
               // through getNavigateCallId.
               CCResult result=CCResult.success();
               CC.sendCCResult(CCUtil.getNavigateCallId(this),result);
    }
    @Override
    public void AdjustIdCardCertificationYEP() {
        startActivity(new Intent(this,IDCheckSendActivity.class));
    }

    @Override
    public void AdjustIdCardCertificatioNOP() {

    }

    /**
     * A sent certification leads to the same status refresh and success report as a finished
     * bank-card flow.
     */
    @Override
    public void sendAuthenticationType() {
        setResultType();
    }
}
