/*
 * Lets the user enter an exchange card number, asks the presenter for that card's type, and opens
 * a follow-up screen chosen by the returned type. The card-number view reports when input is
 * complete through its listener, which stores the number in mCardNmber and enables the commit
 * button. A click on that button sends the stored number to the presenter. The presenter reports
 * back through the ICardImport methods here: it shows and dismisses the loading dialog, shows a
 * toast on failure, and calls resultCardInfo on success, which starts the next activity and
 * finishes this one.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.CardTypeInfo;
import com.example.sjt.user.presenter.ICardImportPresenter;
import com.example.sjt.user.presenter.implPresenter.CardImportPresenterImpl;
import com.example.sjt.user.presenter.implView.ICardImport;
import com.example.sjt.user.ui.view.EditTextCardNmber16View;
import com.example.sjt.user.utils.UiUtils;

public class CardImportActivity extends BaseActivity implements ICardImport {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_card)
    EditTextCardNmber16View mCard;
    @BindView(R.id.bt_commit)
    Button mCommit;
    /**
     * Only the complete callback writes this, so after a later incomplete edit it still holds the
     * last complete number; it starts as an empty string.
     */
    String mCardNmber = "";

    /**
     * Assigned by showDialog and closed by dismessDialog; each showDialog call replaces the
     * reference.
     */
    private Dialog dialog;


    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("兑换卡兑换");
    }

    @Override
    protected void initDate() {
        // Local to this method; the click lambda below captures it, so it stays reachable for as
        // long as that listener exists.
        ICardImportPresenter iCardImportPresenter = new CardImportPresenterImpl(this);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 18) {
                    mCommit.setEnabled(true);
                } else {
                    mCommit.setEnabled(false);
                }
            }
        };
        // The commit button's enabled state follows these callbacks: a complete number records the
        // value and enables it, and an incomplete one disables it.
        mCard.setOnVerificationCodeCompleteListener(new EditTextCardNmber16View.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String verificationCode) {
                mCardNmber = verificationCode;
                mCommit.setEnabled(true);
            }

            @Override
            public void verificationCodeIncomplete(String verificationCode) {
                mCommit.setEnabled(false);
            }
        });
        mCommit.setOnClickListener(v -> {
            iCardImportPresenter.getCardInfo(mCardNmber);
        });


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardimport;
    }


    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }


    @Override
    public void resultCardInfo(CardTypeInfo cardTypeInfo) {
        // Type 1 opens the native card detail screen with the number as the card extra. Any other
        // type opens WebViewX5Activity with a url whose barcode query parameter is the number.
        if (cardTypeInfo.getData().getType() == 1) {
            startActivity(new Intent(this, CardDetailActivity.class).putExtra("card", mCardNmber));
        } else {
            startActivity(new Intent(this, WebViewX5Activity.class).putExtra("url", "https://v3.apis.cardshop.example/AppPage/CardHanderOpenTo?barcode="+mCardNmber));
        }
        // Finishing takes the import screen off the back stack, so pressing back on the next
        // screen skips it.
        finish();
    }
}
