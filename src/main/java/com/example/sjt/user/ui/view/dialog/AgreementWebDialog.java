/*
 * A dialog that shows a titled web page and gates its OK button on scrolling: the page's scroll
 * callbacks enable the button at the end and disable it at the top. onCreate sets the layout,
 * wires outside-tap dismissal, loads the title and URL, and then attaches the OK handler, which
 * runs the registered listener and closes the dialog.
 */
package com.example.sjt.user.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.ProgressWebView;

public class AgreementWebDialog extends Dialog {

    private String mUrl;
    private OnAgreementOnclickListener mOnAgreementOnclickListener;
    /**
     * Replaced only by the three-argument constructor; the two-argument form keeps this default
     * title.
     */
    private String mTitle = "使用协议";

    public AgreementWebDialog(@NonNull Context context,String url) {
        super(context);
        this.mUrl = url;
    }

    public AgreementWebDialog(@NonNull Context context,String url,String title) {
        super(context);
        this.mUrl = url;
        this.mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the init calls, since each looks its views up in this content and would
        // get null otherwise.
        setContentView(R.layout.dialog_agreement);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        this.findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, tapping OK does nothing and the dialog stays open.
                if(mOnAgreementOnclickListener!=null){
                    mOnAgreementOnclickListener.onClick();
                    dismiss();
                }
            }
        });
    }

    private void initData() {
        final ProgressWebView webView = (ProgressWebView) this.findViewById(R.id.baseweb_webview);
        TextView mName = (TextView) this.findViewById(R.id.tv_name);
        mName.setText(mTitle);
        webView.loadUrl(mUrl);
        if ((float) (webView.getContentHeight()
                * webView.getScale() -
                (webView.getHeight()
                        + webView.getScrollY()))
                == 0) {
        }else{
        };
        webView.setOnScrollChangeListener(new ProgressWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            // Reaching the end of the page enables agreement and scrolling back to the top
            // disables it again, so the button follows the last edge reached.
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                findViewById(R.id.bt_ok).setEnabled(true);
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                findViewById(R.id.bt_ok).setEnabled(false);
            }
        });
    }

    private void initView() {
        this.findViewById(R.id.ll_window).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementWebDialog.this.dismiss();
            }
        });
        // Giving the card a listener makes it clickable, so touches on it are consumed there
        // instead of passing up to a clickable parent.
        this.findViewById(R.id.card_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setOnAgreementOnclickListener(OnAgreementOnclickListener onAgreementOnclickListener) {
        this.mOnAgreementOnclickListener = onAgreementOnclickListener;
    }

    public interface OnAgreementOnclickListener {
        public void onClick();
    }
}
