/*
 * A confirmation dialog with an optional title, content, accept label and cancel label, inflated
 * from movietickets_dialog with ButterKnife binding its four TextViews. Constructors or chained
 * setters store the texts before the dialog is shown. onCreate reads them to set each view's text
 * and visibility, so values changed after the dialog is first created do not reach the views.
 * Tapping accept or cancel calls the optional OkListener and then dismisses the dialog.
 */
package com.example.movietickets.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.movietickets.R;
import com.example.movietickets.R2;

public class DialogView extends Dialog {
    private String title;
    private String accept;
    private String cancel;
    private String content;
    /**
     * Set by every constructor. onCreate and both click handlers check it for null before touching
     * views or the listener.
     */
    private Context mContext;
    private int resource;
    @BindView(R2.id.dialog_tv_title)
    TextView dialogTvTitle;
    @BindView(R2.id.dialog_tv_accept)
    TextView dialogTvAccept;
    @BindView(R2.id.dialog_tv_cancle)
    TextView dialogTvCancle;
    @BindView(R2.id.dialog_tv_content)
    TextView dialogTvContent;

    public DialogView(Context context) {
        super(context);
        mContext = context;
    }

    public DialogView(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected DialogView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public DialogView(Context context, String title, String accept) {
        super(context);
        mContext = context;
        this.title = title;
        this.accept = accept;
    }

    /**
     * Argument order here is title, content, accept. The six-argument constructor puts content
     * after the cancel label instead.
     */
    public DialogView(Context context, String title, String content, String accept) {
        super(context);
        mContext = context;
        this.title = title;
        this.content = content;
        this.accept = accept;
    }

    /**
     * Argument order is title, accept, cancel label, content, listener. This is the only
     * constructor that supplies a cancel label or a listener.
     */
    public DialogView(Context context, String title, String accept, String cancle, String content, DialogView.OkListener oklistener) {
        super(context);
        mContext = context;
        this.title = title;
        this.accept = accept;
        this.content = content;
        this.cancel = cancle;
        this.oklistener = oklistener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside the dialog does not close it, but the back key does, because the dialog
        // stays cancelable.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.setContentView(R.layout.movietickets_dialog);
        // Must follow setContentView so the bound ids exist in the window. It also installs the
        // @OnClick handlers.
        ButterKnife.bind(this);
        if (null != this.mContext) {
            // The accept button shows when its label is non-empty, and cancel also needs its own
            // label; with no accept label both are hidden and the dialog can only be closed with back.
            if (!TextUtils.isEmpty(this.accept)) {
                this.dialogTvCancle.setText(this.cancel);
                this.dialogTvAccept.setText(this.accept);
                this.dialogTvAccept.setVisibility(View.VISIBLE);
                this.dialogTvCancle.setVisibility(TextUtils.isEmpty(this.cancel) ? View.GONE : View.VISIBLE);
            } else {
                this.dialogTvAccept.setVisibility(View.GONE);
                this.dialogTvCancle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.content)) {
                this.dialogTvContent.setVisibility(View.VISIBLE);
                this.dialogTvContent.setText(this.content);
            } else {
                this.dialogTvContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.title)) {
                this.dialogTvTitle.setText(this.title);
                this.dialogTvTitle.setVisibility(View.VISIBLE);
            } else {
                this.dialogTvTitle.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R2.id.dialog_tv_accept})
    public void accept() {
        if (null != this.mContext && null != this.oklistener) {
            this.oklistener.accept();
        }
        this.dismiss();
    }

    @OnClick({R2.id.dialog_tv_cancle})
    public void cancle() {
        if (null != this.mContext && null != this.oklistener) {
            this.oklistener.cancel();
        }
        this.dismiss();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Overloads Dialog.setTitle with a String parameter. It stores the value for onCreate and
     * returns this for chaining, and leaves the window title untouched.
     */
    public DialogView setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getAccept() {
        return this.accept;
    }

    public DialogView setAccept(String accept) {
        this.accept = accept;
        return this;
    }

    public String getContent() {
        return this.content;
    }

    public DialogView setContent(String content) {
        this.content = content;
        return this;
    }


    /**
     * Optional. When it is null, both buttons only dismiss the dialog.
     */
    DialogView.OkListener oklistener;

    public DialogView setOklistener(DialogView.OkListener oklistener) {
        this.oklistener = oklistener;
        return this;
    }



    public int getResource() {
        return this.resource;
    }

    public DialogView setResource(int resource) {
        this.resource = resource;
        return this;
    }

    /**
     * Callback for the two buttons. Each method runs before the dialog is dismissed.
     */
    public interface OkListener {
        void accept();

        void cancel();
    }
}
