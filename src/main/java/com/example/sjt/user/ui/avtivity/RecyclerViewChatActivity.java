/*
 * Shows messages fetched through ChatPresenterImpl, which receives this activity as its IChat
 * view. initViews builds the list and its adapter, initToolBar wires up the back button and the
 * title, and initDate creates the presenter and starts the request. Results come back through
 * showMessage or onFailed, which update the adapter and the empty hint. The presenter is released
 * in onDestroy.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MessageMsgList;
import com.example.sjt.user.presenter.IChatPresenter;
import com.example.sjt.user.presenter.implPresenter.ChatPresenterImpl;
import com.example.sjt.user.presenter.implView.IChat;
import com.example.sjt.user.utils.UiUtils;

/**
 * 服务消息：按时间列出平台发来的消息
 */
public class RecyclerViewChatActivity extends BaseActivity implements IChat {
    private RecyclerView mList;
    private TextView mEmpty;
    /**
     * Starts with no data. Rows arrive only through setNewData in showMessage.
     */
    private BaseQuickAdapter<MessageMsgList.DataBean, BaseViewHolder> mAdapter;
    private IChatPresenter mPresenter;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view_chat;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mList = findViewById(R.id.list);
        mEmpty = findViewById(R.id.tv_empty);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MessageMsgList.DataBean, BaseViewHolder>(R.layout.item_chat_message, null) {
            @Override
            protected void convert(BaseViewHolder helper, MessageMsgList.DataBean item) {
                helper.setText(R.id.tv_time, item.getAddtime());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getContent());
            }
        };
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void initToolBar() {
        findViewById(R.id.linea_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("服务消息");
    }

    @Override
    protected void initDate() {
        mPresenter = new ChatPresenterImpl(this);
        mPresenter.getChat();
    }

    @Override
    public void showMessage(MessageMsgList data) {
        mAdapter.setNewData(data.getData());
        // A null list and an empty list both count as empty. For example, five messages and no
        // extra adapter rows give getItemCount() 5, so the list scrolls to position 4, the last
        // one.
        boolean empty = data.getData() == null || data.getData().isEmpty();
        mEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            mList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onFailed(String message) {
        UiUtils.showToast(this, message);
        // Rows loaded earlier stay on screen, so the empty hint comes back only if nothing was
        // ever loaded.
        mEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog(String message) {
        // Only the latest dialog is kept, so each show should be paired with one dismiss before
        // the next show.
        dialog = LoadingDialog.createLoadingDialog(this, message);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unsubcrible();
        super.onDestroy();
    }
}
